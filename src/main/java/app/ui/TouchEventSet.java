/*
 * Maps each phase to at most one Function1. TextButton calls fire for every phase, and a phase
 * with no listener is ignored.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The listeners of one touch sequence of a TextButton, by phase.
 */
public final class TouchEventSet {
    public static final int DOWN = 0;
    public static final int UP_INSIDE = 1;
    public static final int UP_OUTSIDE = 2;

    /**
     * Putting a listener for a phase that already has one replaces it.
     */
    public final Map<Integer, Function1> listeners = new HashMap<>();

    public final TouchEventSet onUpInside(Function1 listener) {
        this.listeners.put(UP_INSIDE, listener);
        return this;
    }

    public final TouchEventSet onUpOutside(Function1 listener) {
        this.listeners.put(UP_OUTSIDE, listener);
        return this;
    }

    final void fire(int phase, TextButton button) {
        Function1 listener = this.listeners.get(phase);
        if (listener != null) {
            listener.invoke(button);
        }
    }
}
