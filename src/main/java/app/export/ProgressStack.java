package app.export;

import geometry.ConstraintsBuilder;

import metrics.Dimens;

import kotlin.Unit;

/**
 * Stacks a ProgressView's parts: the percentage label above the bar.
 */
public final class ProgressStack implements P3.l_2 {

    public final ProgressView progressView;

    public ProgressStack(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final Object h(Object obj) {
        ConstraintsBuilder builder = (ConstraintsBuilder) obj;
        builder.add(progressView.label, Integer.MIN_VALUE, null);
        builder.add(progressView.bar, Dimens.dp(12), null);
        return Unit.INSTANCE;
    }
}
