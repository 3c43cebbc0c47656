package F3;

import app.export.ProgressView;

import geometry.ConstraintsBuilder;

import metrics.Dimens;

/**
 * Stacks a ProgressView's parts: the percentage label above the bar.
 */
public final class a_2 implements P3.l_2 {

    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object obj) {
        ConstraintsBuilder builder = (ConstraintsBuilder) obj;
        ProgressView progressView = (ProgressView) this.target;
        builder.add(progressView.label, Integer.MIN_VALUE, null);
        builder.add(progressView.bar, Dimens.dp(12), null);
        return E3.h.a;
    }
}
