package geometry;

import android.view.View;

import functions.Function1Ref;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the items of one row for Constraints.layoutRow.
 */
public final class ConstraintsBuilder {
    public final List<Item> items = new ArrayList<>();

    /**
     * A null view keeps its slot empty. Integer.MIN_VALUE as size shares the space that the fixed
     * sizes leave; transform, when not null, maps the slot to the view's frame.
     */
    public final void add(View view, int size, Function1Ref transform) {
        this.items.add(new Item(view, size, transform));
    }

    public static final class Item {
        public final View view;
        public final int size;
        public final Function1Ref transform;

        public Item(View view, int size, Function1Ref transform) {
            this.view = view;
            this.size = size;
            this.transform = transform;
        }
    }
}
