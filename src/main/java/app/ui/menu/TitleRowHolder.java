package app.ui.menu;

import android.view.View;

import recycler.ViewHolderBase;

/**
 * Recycler holder that IconRow wraps itself in. It adds nothing to ViewHolderBase.
 */
public final class TitleRowHolder extends ViewHolderBase {
	public TitleRowHolder(View view) {
		super(view);
	}
}
