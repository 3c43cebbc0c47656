package app.ui.menu;

import android.content.Context;

import app.ui.BaseView;
import views.ViewLayout;

public class BackdropView extends BaseView {

	/**
	 * Both the backdrop and its outline are fitted to the current frame before the backdrop
	 * becomes the background drawable.
	 */
	@Override
	public void updateBackdrop() {

		getBackdrop().outline.setFrame(ViewLayout.frameOf(this));
		getBackdrop().setFrame(ViewLayout.frameOf(this));
		setBackground(getBackdrop().toDrawable());
		
	}
	

	
	public BackdropView(Context context) {
		super(context);
	}
}
