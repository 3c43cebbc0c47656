package app.ui.menu;

import android.view.View;

import recycler.ViewHolderBase;

/**
 * Recycler holder that LabelRow wraps itself in. It adds nothing to ViewHolderBase.
 */
public final class LabelRowHolder extends ViewHolderBase {
	public LabelRowHolder(View view) {
		super(view);
	}
}
