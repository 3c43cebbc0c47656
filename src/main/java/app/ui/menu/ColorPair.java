/*
 * Pair of ints that the rows use as colors, left for title text and top for the backdrop;
 * captureBounds and resolveMode read the same fields as a view's left/top position and as a lookup
 * key.
 */
package app.ui.menu;

import android.view.View;

import app.ui.BaseView;
import androidx.recyclerview.widget.RecyclerView;
import util.NullChecks;

public final class ColorPair {
	public int left;
	public int top;
	
	public void captureBounds(RecyclerView.ViewHolder holder) {
		View view = holder.itemView;
		this.left = view.getLeft();
		this.top = view.getTop();
		view.getRight();
		view.getBottom();
	}

	public void applyTo(BaseView baseView) {
		NullChecks.checkParameter("view", baseView);
		baseView.getBackdrop().setColor(this.top);
		baseView.updateBackdrop();
	}

	public int resolveMode() {
		int value = this.top;

		switch (value) {
			case 2:
				return 10;
			case 5:
				return 11;
			case 22:
				return 1073741824;
			case 23:
				return 15;
			case 29:
				return 12;
			case 42:
				return 16;
			default:
				return 0;
		}
	}

	public ColorPair() {
	}

	public ColorPair(int left, int top) {
		this.left = left;
		this.top = top;
	}
}
