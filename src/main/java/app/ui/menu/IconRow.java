/*
 * Menu row with a square icon slot on the left and a title filling the rest, both colored from the
 * scheme's normalColors. layoutContent stretches the background view over the frame, then lays the
 * icon and title out in one row whose slot adjusters are MenuLambda types 0 and 1.
 */
package app.ui.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import gradient.RippleBackground;
import geometry.Constraints;
import geometry.ConstraintsBuilder;
import geometry.Span;
import metrics.Dimens;
import util.NullChecks;
import views.ViewLayout;

public final class IconRow extends BaseRow {
	public final TextView title;
	public final IconView icon;
	public final TitleRowHolder holder;
	
	

	@Override
	public void configure() {
		setPenetrableTouch(false);
	}

	
	public final TitleRowHolder getHolder() {
		return this.holder;
	}
	
	public final IconView getIcon() {
		return this.icon;
	}
	
	public final TextView getTitle() {
		return this.title;
	}
	
	
	@Override
	public void set(ColorScheme colors) {
		NullChecks.checkParameter("colors", colors);
		TextView title = this.title;
		ColorPair colorPair = colors.normalColors;
		// left is the text color; top colors both this row's backdrop and its background view's
		// backdrop.
		title.setTextColor(colorPair.left);
		getBackdrop().setColor(colorPair.top);
		getBackgroundView().getBackdrop().setColor(colorPair.top);
		
	}
	

	
	@Override
	public void attachChildren() {
		ViewLayout.prepare(this);
		ViewLayout.addSubviews(this, (View) this.title, (View) this.icon);
	}
	
	
	@Override
	public void layoutContent() {
		ViewLayout.place(getBackgroundView(), ViewLayout.frameOf(this));
		Constraints constraints = ViewLayout.frameOf(this);
		ConstraintsBuilder builder = new ConstraintsBuilder();
		
		// A row bound at BaseItem's default 50dp height thus gives the icon a 50dp slot, which
		// MenuLambda 0 then insets by 14dp.
		Span span = ViewLayout.frameOf(this).size;
		
		// The icon gets a slot as wide as the row is high.
		builder.add(this.icon, span.height, new MenuLambda(0));
		// The title slot gets Integer.MIN_VALUE rather than a dp width, like CloseButtonItem's
		// middle slot.
		builder.add(this.title, Integer.MIN_VALUE, new MenuLambda(1));
		constraints.layoutRow(builder.items, null);
	}
	
	public IconRow(Context context) {
		super(context);
		
		final TextView view = new TextView(context);
		view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		view.setTextSize(Dimens.textSize(8));
		view.setClickable(false);
		view.setFocusable(false);
		this.title = view;
		
		final IconView view1 = new IconView(context);
		
		
		view1.background = new RippleBackground();
		this.icon = view1;
		this.holder = new TitleRowHolder(this);
	}
}
