/*
 * Text-only menu item: style 0 binds into a TitleRow, any other style into a LabelRow, and the
 * style also picks the item type passed to BaseItem.
 */
package app.ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import util.NullChecks;

public final class TextItem extends BaseItem {
	public int style;
	public String text;

	
	@Override
	public void bind(RecyclerView.ViewHolder holder, ColorScheme colors, int position) {
		// A holder whose view does not match the style keeps only BaseItem's sizing.
		switch (this.style) {
			case 0:
				NullChecks.checkParameter("colors", colors);
				super.bind(holder, colors, position);
				View itemView = holder.itemView;
				TitleRow titleRow = null;
				if (itemView instanceof TitleRow) {
					titleRow = (TitleRow) itemView;
				}
				if (titleRow == null) {
					return;
				}
				titleRow.getTitle().setText(this.text);
				titleRow.set(colors);
				titleRow.setActionIfNeed(this);
				return;

			default:
				NullChecks.checkParameter("colors", colors);
				super.bind(holder, colors, position);
				View itemView2 = holder.itemView;
				LabelRow labelRow = null;
				if (itemView2 instanceof LabelRow) {
					labelRow = (LabelRow) itemView2;
				}
				if (labelRow == null) {
					return;
				}
				labelRow.getTitle().setText(this.text);
				labelRow.set(colors);
				labelRow.setActionIfNeed(this);
				return;
		}
	}

	public TextItem() {
		this("", 1);
	}

	public TextItem(String text, int style) {
		// Style 1 gives item type 2 and every other style type 1; the no-argument constructor
		// builds "" with style 1, so type 2.
		super(style == 1 ? 2 : 1);
		this.style = style;
		NullChecks.checkParameter("text", text);
		this.text = text;
	}
}
