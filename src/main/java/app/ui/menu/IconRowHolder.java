package app.ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler holder that HolderItemView wraps itself in. It adds nothing to RecyclerView.ViewHolder.
 */
public final class IconRowHolder extends RecyclerView.ViewHolder {
	public IconRowHolder(View view) {
		super(view);

	}
}
