package app.ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler holder that IconRow wraps itself in. It adds nothing to RecyclerView.ViewHolder.
 */
public final class TitleRowHolder extends RecyclerView.ViewHolder {
	public TitleRowHolder(View view) {
		super(view);
	}
}
