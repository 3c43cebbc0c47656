/*
 * Transition that builds the export screen's two slide animators on the content view's vertical
 * translation, each lasting 450 ms. u moves the view from the full window height to 0, and v moves
 * it from 0 back to that height. For a window 2400 px tall, u runs from 2400 to 0, so the view
 * enters from the bottom edge and leaves through it.
 */
package app.export;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import k.Q0_2;

public final class SlideTransition extends u.m_2 {

    @Override
    public final void a(Q0_2 animations, ExportFragment exportFragment) {
        WindowMetrics currentWindowMetrics = exportFragment.F().getWindowManager().getCurrentWindowMetrics();
        currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
        currentWindowMetrics.getBounds().width();
        float height = (float) currentWindowMetrics.getBounds().height();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(exportFragment.getContentView(), View.TRANSLATION_Y, height, 0.0f);
        ofFloat.setDuration(450);
        animations.u = ofFloat;
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(exportFragment.getContentView(), View.TRANSLATION_Y, 0.0f, height);
        ofFloat2.setDuration(450);
        animations.v = ofFloat2;
    }
}
