/*
 * Base model for one menu row: it carries the row type, height, enabled flag and listener, and its
 * bind sizes the holder's view before subclasses fill it.
 */
package app.ui.menu;

import android.view.View;
import android.view.ViewGroup;

import metrics.Dimens;
import androidx.recyclerview.widget.RecyclerView;
import util.NullChecks;

import kotlin.jvm.functions.Function1;

public abstract class BaseItem {
    public boolean enabled;
    public int height;
    public Function1 listener;
    public final int type;

    public void bind(RecyclerView.ViewHolder holder, ColorScheme colorScheme, int position) {
        NullChecks.checkParameter("colors", colorScheme);
        View view = holder.itemView;
        NullChecks.checkExpression("itemView", view);
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the row spans the list width at this
        // item's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, this.height));
    }

    public BaseItem(int type) {
        int k = Dimens.dp(50);
        this.type = type;
        this.enabled = false;
        this.height = k;
        this.listener = null;
    }
}
