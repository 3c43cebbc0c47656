/*
 * The background view is created with the row but not added to it here; subclasses add and place
 * it along with their content.
 */
package app.ui.menu;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.BaseView;

/**
 * A menu row: a background view under its content, colors from a ColorScheme, and the action of
 * the item bound to it.
 */
public abstract class BaseRow extends BaseView {
	public final BackdropView backgroundView;

	public final BackdropView getBackgroundView() {
		return this.backgroundView;
	}

	public abstract void set(ColorScheme colors);

	/**
	 * Rows are recycled, so the click action is set or cleared on every bind. A row is clickable
	 * only when its item is enabled and has a listener, which gets the list the row sits in.
	 */
	public final void setActionIfNeed(BaseItem item) {
		if (item.enabled && item.listener != null) {
			// The listener receives the row's parent, the list, at click time.
			setOnClickListener(v -> item.listener.invoke((ViewGroup) getParent()));
		} else {
			setOnClickListener(null);
			// setOnClickListener makes a view clickable even when given null, so clickable is
			// turned off after it.
			setClickable(false);
		}
	}

	public BaseRow(Context context) {
		super(context);
		this.backgroundView = new BackdropView(context);
	}
}
