/*
 * Menu row showing only a text label on the normal color pair: the title sits at inset(8dp, 0) of
 * the frame and the background view is stretched over the whole frame.
 */
package app.ui.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import geometry.Constraints;
import metrics.Dimens;
import util.NullChecks;
import views.ViewLayout;

public final class LabelRow extends BaseRow {
	public final TextView title;
	public final LabelRowHolder holder;
	
	@Override
	public void set(ColorScheme colors) {
		NullChecks.checkParameter("colors", colors);
		TextView title = this.title;
		ColorPair colorPair = colors.normalColors;
		// left colors the text; top goes to both this row's backdrop and the background view's
		// backdrop.
		title.setTextColor(colorPair.left);
		getBackdrop().setColor(colorPair.top);
		getBackgroundView().getBackdrop().setColor(colorPair.top);
	}


	@Override
	public void layoutContent() {
		ViewLayout.place(getBackgroundView(), ViewLayout.frameOf(this));
		Constraints constraints = ViewLayout.frameOf(this);
		int k = Dimens.dp(8);
		// The title's gravity aligns its text left and centers it vertically within this inset
		// frame.
		ViewLayout.place(this.title, constraints.inset(k, 0));
	}
	
	public final LabelRowHolder getHolder() {
		return this.holder;
	}
	
	public final TextView getTitle() {
		return this.title;
	}
	
	
	@Override
	public void configure() {
		setPenetrableTouch(false);
	}

	
	@Override
	public void attachChildren() {
		ViewLayout.prepare(this);
		ViewLayout.addSubviews(this, (View) this.title);
	}
	
	
	public LabelRow(Context context) {
		super(context);
		
		final TextView view = new TextView(context);
		view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		view.setTextSize(Dimens.textSize(8));
		view.setClickable(false);
		view.setFocusable(false);
		this.title = view;
		this.holder = new LabelRowHolder(this);
	}
}
