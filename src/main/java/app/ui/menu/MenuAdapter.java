/*
 * RecyclerView calls getItemViewType for each position, creates a row from that type, then asks
 * the item at the position to bind itself with the shared ColorScheme. items is the caller's list,
 * not a copy, so the caller must notify the adapter after changing it.
 */
package app.ui.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The menu list's adapter. An item's type picks its row: 0 IconRow, 1 TitleRow, 2 LabelRow, and
 * any other a plain HolderItemView. The item binds itself to the row.
 */
public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final List<BaseItem> items;
	public final ColorScheme colors;

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return this.items.get(position).type;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		switch (viewType) {
			case 0:
				// Each row builds its own ViewHolder, which is returned as it is.
				return new IconRow(context).holder;
			case 1:
				return new TitleRow(context).holder;
			case 2:
				return new LabelRow(context).holder;
			default:
				return new HolderItemView(context).holder;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		this.items.get(position).bind(holder, this.colors, position);
	}

	public MenuAdapter(List<BaseItem> items, ColorScheme colors) {
		this.items = items;
		this.colors = colors;
	}
}
