package app.ui.menu;

import android.view.View;

import recycler.ViewHolderBase;

/**
 * Recycler holder that HolderItemView wraps itself in. It adds nothing to ViewHolderBase.
 */
public final class IconRowHolder extends ViewHolderBase {
	public IconRowHolder(View view) {
		super(view);

	}
}
