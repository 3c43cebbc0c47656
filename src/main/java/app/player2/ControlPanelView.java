/*
 * Lays out the gear button and the save button in one row, each given 84 dp with a flexible spacer
 * between them. The pressed hook styles the gear button with a transparent backdrop, white title
 * and 10 sp text. The released hook attaches touch callbacks that animate the gear title through
 * SaveButtonLambda. Both buttons are added as subviews in attachChildren.
 */
package app.player2;

import android.content.Context;

import buttons.IconButton;
import geometry.Constraints;
import geometry.ConstraintsBuilder;
import theme.ThemeColors;
import app.ui.BaseView;
import app.ui.TouchEventSet;
import metrics.Dimens;
import views.ViewLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ControlPanelView extends BaseView {
    public final ControlButtons controls;

    public ControlPanelView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.controls = new ControlButtons(context);
    }

    @Override
    public final void layoutContent() {
        Constraints constraintBuilderM;
        constraintBuilderM = ViewLayout.frameOf(this);
        ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
        ControlButtons controlButtons = this.controls;
        // Both buttons get the same 84 dp slot, so with the spacer they sit at opposite ends of
        // the row.
        constraintsBuilder.add(controlButtons.button, Dimens.dp(84), null);
        // Flexible space between the two buttons.
        constraintsBuilder.add(null, Integer.MIN_VALUE, null);
        constraintsBuilder.add(controlButtons.saveButton, Dimens.dp(84), null);
        constraintBuilderM.layoutRow(constraintsBuilder.items, null);
    }

    @Override
    public final void onPressedState() {
        this.controls.button.setTextSize(10.0f);
        int base = ThemeColors.primary.left;
        IconButton iconButton = this.controls.button;
        Intrinsics.checkNotNullParameter(iconButton, "button");
        // Colour 0 is fully transparent ARGB; updateBackdrop then applies it to the button's
        // backdrop.
        iconButton.getBackdrop().setColor(0);
        iconButton.updateBackdrop();
        iconButton.setTitleColor(-1);
    }

    @Override
    public final void onReleasedState() {
        // Index 0 grows the title on touch down, index 1 bounces it back when the touch lifts
        // outside, and index 2 does the same when it lifts inside.
        TouchEventSet fullTouchEventHandlerAddDownListener = this.controls.button.addDownListener(new SaveButtonLambda(this.controls, 0));
        fullTouchEventHandlerAddDownListener.onUpOutside(new SaveButtonLambda(this.controls, 1));
        fullTouchEventHandlerAddDownListener.onUpInside(new SaveButtonLambda(this.controls, 2));
    }

    @Override
    public final void attachChildren() {
        ViewLayout.addSubviews(this, this.controls.button, this.controls.saveButton);
    }

    /**
     * Returns the whole ControlButtons holder, so callers reach both the gear button and the save
     * button through it.
     */
    public final ControlButtons getButton() {
        return this.controls;
    }
}
