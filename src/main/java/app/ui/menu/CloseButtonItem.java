/*
 * Menu row that hosts a CloseButton: it adds the button as its only child, places it at the start
 * of a three-slot row, and wires ButtonAnimator instances to its touch events for press feedback.
 */
package app.ui.menu;

import android.content.Context;

import app.ui.BaseView;
import app.ui.TouchEventSet;
import geometry.Constraints;
import geometry.ConstraintsBuilder;
import metrics.Dimens;
import views.ViewLayout;

public final class CloseButtonItem extends BaseView {
	public final CloseButton button;

	
	public final CloseButton getButton() {
		return this.button;
	}
	
	@Override
	public void layoutContent() {
		Constraints constraints = ViewLayout.frameOf(this);
		ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
		final CloseButton closeButton = this.button;
		// Row slots: the button in an 84dp slot, an empty middle slot given Integer.MIN_VALUE
		// instead of a dp width, and a final empty 84dp slot.
		constraintsBuilder.add(closeButton.button, Dimens.dp(84), null);
		constraintsBuilder.add(null, Integer.MIN_VALUE, null);
		constraintsBuilder.add(null, Dimens.dp(84), null);
		constraints.layoutRow(constraintsBuilder.items, null);
	}

	@Override
	public void onReleasedState() {
		final TouchEventSet touchEvents = this.button.button.addDownListener(new ButtonAnimator(this, 0));
		touchEvents.onUpInside(new ButtonAnimator(this, 1));
		touchEvents.onUpOutside(new ButtonAnimator(this, 2));
	}
	
	@Override
	public void attachChildren() {
		ViewLayout.addSubviews(this, this.button.button);
	}
	
	public CloseButtonItem(Context context) {
		super(context);
		this.button = new CloseButton(context);
	}
}
