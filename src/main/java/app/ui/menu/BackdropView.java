package app.ui.menu;

import android.content.Context;

import app.ui.BaseView;
import views.ViewLayout;

public class BackdropView extends BaseView {

	/**
	 * The backdrop's corners are fitted to the current frame before the backdrop becomes the
	 * background drawable.
	 */
	@Override
	public void updateBackdrop() {

		getBackdrop().applyCornerRadius(ViewLayout.frameOf(this));
		setBackground(getBackdrop().createDrawable());
		
	}
	

	
	public BackdropView(Context context) {
		super(context);
	}
}
