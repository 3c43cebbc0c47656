/*
 * Heading row for the menu with the same layout as LabelRow, a title at inset(8dp, 0) over a
 * full-frame background view, but colored from the scheme's accentColors.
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

public final class TitleRow extends BaseRow {
	public static final int DEFAULT_TYPE = 0;
	
	public final android.widget.TextView title;
	public final TitleRowHolder holder;
	
	public final TitleRowHolder getHolder() {
		return this.holder;
	}
	
	public final android.widget.TextView getTitle() {
		return this.title;
	}
	
	@Override
	public void set(ColorScheme colors) {
		NullChecks.checkParameter("colors", colors);
		TextView title = this.title;
		// Accent colors are used here, whereas LabelRow and IconRow read normalColors; left tints
		// the text and top both backdrops.
		ColorPair colorPair = colors.accentColors;
		title.setTextColor(colorPair.left);
		getBackdrop().setColor(colorPair.top);
		getBackgroundView().getBackdrop().setColor(colorPair.top);
	}
	
	@Override
	public void attachChildren() {
		ViewLayout.prepare(this);
		ViewLayout.addSubviews(this, (View) this.title);
	}
	
	@Override
	public void layoutContent() {
		ViewLayout.place(getBackgroundView(), ViewLayout.frameOf(this));
		Constraints constraints = ViewLayout.frameOf(this);
		int k = Dimens.dp(8);
		ViewLayout.place(this.title, constraints.inset(k, 0));
	}
	
	public TitleRow(Context context) {
		super(context);
		final android.widget.TextView view = new android.widget.TextView(context);
		view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		view.setTextSize(Dimens.textSize(8));
		// Unlike LabelRow, the title's focusable flag is left at its default.
		view.setClickable(false);
		this.title = view;
		this.holder = new TitleRowHolder(this);
	}
}
