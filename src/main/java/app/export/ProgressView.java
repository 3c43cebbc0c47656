/*
 * Compound view that shows an integer percentage as both a progress bar and a centred label.
 * attachChildren adds the label and the bar, and layoutContent stacks them vertically through
 * ProgressStack. set colours both from a ColorScheme, and setProgress writes one value to both.
 */
package app.export;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.BaseView;
import views.ViewLayout;

public final class ProgressView extends BaseView {
    public final ProgressBar bar;
    public final TextView label;

    public ProgressView(Context context) {
        super(context);
        this.label = new TextView(context);
        this.bar = new ProgressBar(context, null, 16842872);
    }

    @Override
    public final void layoutContent() {
        ViewLayout.frameOf(this).vstack(new ProgressStack(this));
    }

    @Override
    public final void onPressedState() {
        this.label.setGravity(Gravity.CENTER);
        // The size scales with scaledDensity; at a scaledDensity of 2.0 the call passes 14.0.
        this.label.setTextSize(7.0f * getContext().getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public final void attachChildren() {
        ViewLayout.addSubviews(this, this.label, this.bar);
    }

    public final void setProgress(int progress) {
        this.bar.setProgress(progress);
        // For 42 the bar gets 42 and the label reads "42%".
        this.label.setText(progress + "%");
    }

    public final ProgressBar getBar() {
        return this.bar;
    }

    public final TextView getLabel() {
        return this.label;
    }

    public final void set(ColorScheme colorScheme) {
        // The label uses normalColors.left, and the bar tint uses accentColors.top.
        this.label.setTextColor(colorScheme.normalColors.left);
        this.bar.getProgressDrawable().setTint(colorScheme.accentColors.top);
    }
}
