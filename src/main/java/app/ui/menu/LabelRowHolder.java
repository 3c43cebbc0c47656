package app.ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler holder that LabelRow wraps itself in. It adds nothing to RecyclerView.ViewHolder.
 */
public final class LabelRowHolder extends RecyclerView.ViewHolder {
	public LabelRowHolder(View view) {
		super(view);
	}
}
