/*
 * Used as a layout block: it receives a ConstraintsBuilder and adds the ProgressView's label and
 * bar in top-to-bottom order, returning Unit as a Kotlin lambda must.
 */
package app.export;

import geometry.ConstraintsBuilder;

import metrics.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stacks a ProgressView's parts: the percentage label above the bar.
 */
public final class ProgressStack implements Function1 {

    public final ProgressView progressView;

    public ProgressStack(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintsBuilder builder = (ConstraintsBuilder) obj;
        // Integer.MIN_VALUE is the size the menu list also gets under its fixed header; only the
        // bar has a fixed height.
        builder.add(progressView.label, Integer.MIN_VALUE, null);
        builder.add(progressView.bar, Dimens.dp(12), null);
        return Unit.INSTANCE;
    }
}
