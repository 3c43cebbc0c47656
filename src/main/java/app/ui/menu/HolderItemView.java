/*
 * View that creates its own IconRowHolder in a field initializer, so getHolder returns a holder
 * wrapping this view.
 */
package app.ui.menu;

import android.content.Context;

import app.ui.BaseView;

public final class HolderItemView extends BaseView {
    public final IconRowHolder holder = new IconRowHolder(this);

    public final IconRowHolder getHolder() {
        return this.holder;
    }

    public HolderItemView(Context context) {
        super(context);
    }
}
