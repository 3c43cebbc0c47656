/*
 * A BaseView holding one TextView title that fills the button's frame on every layout; the text
 * setters just forward to it. Each add call appends a new TouchEventSet. onTouchEvent maps the
 * gesture to a phase and fires that phase in every set, in the order the sets were added.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import views.ViewLayout;

import kotlin.jvm.functions.Function1;

/**
 * A button with a title. Touches fire the down, up-inside and up-outside listeners of its event
 * sets with the button as argument, only while it is enabled.
 */
public class TextButton extends BaseView {
    public final TextView title;
    public final List<TouchEventSet> eventSets = new ArrayList<>();

    public TextButton(Context context) {
        super(context);
        TextView view = new TextView(context);
        // The title takes neither clicks nor focus, so touches land on the button's onTouchEvent.
        view.setClickable(false);
        view.setFocusable(false);
        this.title = view;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final void setText(CharSequence text) {
        this.title.setText(text);
    }

    public final void setTextSize(float size) {
        this.title.setTextSize(size);
    }

    public final void setGravity(int gravity) {
        this.title.setGravity(gravity);
    }

    public final void setTitleColor(int color) {
        this.title.setTextColor(color);
    }

    /**
     * Listeners accumulate: calling this twice adds two sets, and both fire.
     */
    public final TouchEventSet addDownListener(Function1 listener) {
        TouchEventSet eventSet = new TouchEventSet();
        eventSet.listeners.put(TouchEventSet.DOWN, listener);
        this.eventSets.add(eventSet);
        return eventSet;
    }

    public final TouchEventSet addUpInsideListener(Function1 listener) {
        TouchEventSet eventSet = new TouchEventSet().onUpInside(listener);
        this.eventSets.add(eventSet);
        return eventSet;
    }

    public final void applyStyle(Function1 style) {
        style.invoke(this);
    }

    @Override
    public void attachChildren() {
        ViewLayout.addSubviews(this, this.title);
    }

    @Override
    public void layoutContent() {
        ViewLayout.place(this.title, ViewLayout.frameOf(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled button falls back to ViewGroup handling and fires nothing.
            return super.onTouchEvent(event);
        }
        int phase;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                phase = TouchEventSet.DOWN;
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // Coordinates are relative to the button; with width 200, a release at x = 200 or
                // x = -1 counts as outside.
                boolean inside = x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
                phase = inside ? TouchEventSet.UP_INSIDE : TouchEventSet.UP_OUTSIDE;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture fires the up-outside listeners, so up-inside never runs for
                // it.
                phase = TouchEventSet.UP_OUTSIDE;
                break;
            default:
                // Moves and other actions are consumed without firing; returning true, as for
                // DOWN, keeps the gesture's later events coming here.
                return true;
        }
        for (TouchEventSet eventSet : new ArrayList<>(this.eventSets)) {
            eventSet.fire(phase, this);
        }
        return true;
    }
}
