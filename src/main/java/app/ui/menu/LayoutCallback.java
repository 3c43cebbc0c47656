/*
 * Instances are Function1 blocks handed to a ConstraintsBuilder, and all kinds share the insets
 * given at construction. Kind 2 receives the builder and adds the panel's slots top to bottom. It
 * passes a kind 0 or kind 1 instance as each slot's third argument to reshape it. Those two
 * receive the slot's Constraints and return new ones.
 */
package app.ui.menu;

import android.graphics.Insets;

import app.export.ExportFragment;

import geometry.Constraints;
import geometry.ConstraintsBuilder;
import geometry.Span;

import metrics.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lays out a fragment's content inside the safe insets. Kind 2 stacks the export panel: message,
 * progress, accent line and action button, centred vertically. Kinds 0 and 1 map the panel's slots
 * to a full-width row and to the button.
 */
public final class LayoutCallback implements Function1 {

    public final Object fragment;
    public final int kind;
    public final Insets insets;

    public LayoutCallback(Object fragment, int kind, Insets insets) {
        this.fragment = fragment;
        this.kind = kind;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Constraints slot = (Constraints) obj;
                // Both sides get the larger side inset plus 24 dp, keeping content centred; with
                // insets left 0 and right 30 px, each side is inset 30 px + dp(24).
                return slot.inset(Math.max(this.insets.left, this.insets.right) + Dimens.dp(24), 0);
            }
            case 1: {
                Constraints slot = (Constraints) obj;
                // The button is at most 200 dp wide, takes the full slot height and is anchored at
                // the slot origin; a slot 150 dp wide keeps its width.
                return new Span(Math.min(Dimens.dp(200), slot.size.width), slot.size.height).withAnchor(slot.origin).within(slot);
            }
            default: {
                ConstraintsBuilder builder = (ConstraintsBuilder) obj;
                ExportFragment exportFragment = (ExportFragment) this.fragment;
                LayoutCallback row = new LayoutCallback(exportFragment, 0, this.insets);
                // This first slot keeps the content below the top inset.
                builder.add(null, this.insets.top, null);
                builder.add(null, Integer.MIN_VALUE, null);
                builder.add(exportFragment.getDurationLabel(), Dimens.dp(96), row);
                builder.add(exportFragment.getProgressHolder(), Dimens.dp(48), row);
                builder.add(exportFragment.getDialogView().second, Dimens.dp(2), row);
                builder.add(null, Dimens.dp(24), null);
                builder.add(exportFragment.getActionButton(), Dimens.dp(52), new LayoutCallback(exportFragment, 1, this.insets));
                builder.add(null, Integer.MIN_VALUE, null);
                // The bottom inset gets the panel's own backdrop.
                builder.add(exportFragment.getDialogView().first, this.insets.bottom, null);
                return Unit.INSTANCE;
            }
        }
    }
}
