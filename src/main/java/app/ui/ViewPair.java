/*
 * Creates two BackdropViews on one context for a caller that adds and places them separately, as
 * MenuFragment does.
 */
package app.ui;

import android.content.Context;

import app.ui.menu.BackdropView;

/**
 * Two backdrop views made together; it is not a view itself.
 */
public final class ViewPair {
    public final BackdropView first;
    public final BackdropView second;

    public ViewPair(Context context) {
        this.first = new BackdropView(context);
        this.second = new BackdropView(context);
    }
}
