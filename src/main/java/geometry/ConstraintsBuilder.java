package geometry;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Collects the items of one row for Constraints.layoutRow.
 */
public final class ConstraintsBuilder {
    public final List<Item> items = new ArrayList<>();

    /**
     * A null view keeps its slot empty. Integer.MIN_VALUE as size shares the space that the fixed
     * sizes leave; transform, when not null, maps the slot to the view's frame.
     */
    public final void add(View view, int size, Function1 transform) {
        this.items.add(new Item(view, size, transform));
    }

    public static final class Item {
        public final View view;
        public final int size;
        public final Function1 transform;

        public Item(View view, int size, Function1 transform) {
            this.view = view;
            this.size = size;
            this.transform = transform;
        }
    }
}
