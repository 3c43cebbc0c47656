/*
 * Menu item shown as an IconRow with a text and an image resource.
 */
package app.ui.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import util.NullChecks;

public final class IconItem extends BaseItem {
    public String text;
    public int iconRes;

    @Override
    public final void bind(RecyclerView.ViewHolder holder, ColorScheme colorScheme, int position) {
        NullChecks.checkParameter("colors", colorScheme);
        super.bind(holder, colorScheme, position);
        View view = holder.itemView;
		// A view of any other class keeps only the sizing from BaseItem.bind and gets no text,
		// icon or colors.
		IconRow iconRow = view instanceof IconRow ? (IconRow) view : null;
		if (iconRow == null) {
            return;
        }
        iconRow.getTitle().setText(this.text);
		iconRow.getIcon().setImageResource(this.iconRes);
		iconRow.getIcon().setNormalizedCornerRadius(1.0f);
		// Colors come from the scheme's normalColors, which IconRow.set reads.
		iconRow.set(colorScheme);
		iconRow.setActionIfNeed(this);
    }

    public IconItem(int type) {
        super(type);
    }
}
