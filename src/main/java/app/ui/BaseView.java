/*
 * A ViewGroup that places nothing itself: onLayout only calls layoutContent, where subclasses
 * place their children, then repaints the RippleBackground as the background. The prepared flag
 * limits the one-time hooks to the first attach, so detaching and reattaching never adds children
 * twice. Touches pass through unless setPenetrableTouch(false) is called.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import gradient.RippleBackground;

/**
 * Base of the app's views. Subclasses fill the hooks: the one-time ones (attachChildren, configure,
 * onPressedState, onReleasedState) run once, on the first attach to a window; layoutContent and
 * updateBackdrop run on every layout pass.
 */
public class BaseView extends ViewGroup {
    private final RippleBackground backdrop = new RippleBackground();
    private boolean penetrableTouch = true;
    private boolean prepared;

    public BaseView(Context context) {
        super(context);
    }

    /** Adds the children. */
    public void attachChildren() {
    }

    /** One-time setup. */
    public void configure() {
    }

    /** One-time style. */
    public void onPressedState() {
    }

    /** One-time setup (listeners, renderers). */
    public void onReleasedState() {
    }

    /** Places the children inside this view's frame. */
    public void layoutContent() {
    }

    /** Makes the backdrop this view's background. */
    public void updateBackdrop() {
        RippleBackground backdrop = getBackdrop();
        Drawable drawable = backdrop.createDrawable();
        // alpha runs from 0 to 1 and is scaled to 0–255; 0.25 gives 64.
        drawable.setAlpha(Math.round(backdrop.alpha * 255));
        setBackground(drawable);
    }

    public RippleBackground getBackdrop() {
        return this.backdrop;
    }

    /**
     * With false, touches that reach this view stop here instead of passing to the views beneath.
     */
    public void setPenetrableTouch(boolean penetrable) {
        this.penetrableTouch = penetrable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.prepared) {
            this.prepared = true;
            attachChildren();
            configure();
            onPressedState();
            onReleasedState();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutContent();
        updateBackdrop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ViewGroup's own handling returns false for a view that is not clickable, letting the
        // event go on to the views beneath. With penetrableTouch false the view claims the event
        // anyway.
        return super.onTouchEvent(event) || !this.penetrableTouch;
    }
}
