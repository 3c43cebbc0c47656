package geometry;

import java.util.List;

import views.ViewLayout;

import kotlin.jvm.functions.Function1;

/**
 * A frame: origin and size. flipped rows run along the vertical axis instead of the horizontal one.
 */
public final class Constraints {
    public final Anchor origin;
    public final Span size;
    public final boolean flipped;

    public Constraints(Anchor origin, Span size, boolean flipped) {
        this.origin = origin;
        this.size = size;
        this.flipped = flipped;
    }

    /**
     * Shrinks each side by dx horizontally and dy vertically; negative values grow the frame.
     */
    public final Constraints inset(int dx, int dy) {
        return new Constraints(new Anchor(origin.x + dx, origin.y + dy), new Span(size.width - 2 * dx, size.height - 2 * dy), flipped);
    }

    /**
     * Moves the frame by d along its row axis.
     */
    public final Constraints offset(int d) {
        return new Constraints(flipped ? new Anchor(origin.x, origin.y + d) : new Anchor(origin.x + d, origin.y), size, flipped);
    }

    /**
     * The same size centred inside outer.
     */
    public final Constraints within(Constraints outer) {
        Anchor anchor = new Anchor(outer.origin.x + (outer.size.width - size.width) / 2, outer.origin.y + (outer.size.height - size.height) / 2);
        return new Constraints(anchor, size, flipped);
    }

    /** The same frame with a horizontal row axis. */
    public static Constraints normalize(Constraints constraints) {
        return new Constraints(constraints.origin, constraints.size, false);
    }

    /**
     * Splits the frame along its row axis: fixed sizes as given, Integer.MIN_VALUE items share the
     * rest evenly (the last one takes the remainder). Each view is placed in its slot, mapped by the
     * item's transform; a null view is a spacer. gap, when not null, separates the slots.
     */
    public final void layoutRow(List<ConstraintsBuilder.Item> items, Integer gap) {
        int spacing = gap != null ? gap : 0;
        int length = flipped ? size.height : size.width;
        int rest = length - spacing * Math.max(0, items.size() - 1);
        int shares = 0;
        for (ConstraintsBuilder.Item item : items) {
            if (item.size == Integer.MIN_VALUE) {
                shares++;
            } else {
                rest -= item.size;
            }
        }
        int share = shares > 0 ? Math.max(0, rest) / shares : 0;
        int lastShare = shares > 0 ? Math.max(0, rest) - share * (shares - 1) : 0;
        int position = 0;
        int seen = 0;
        for (ConstraintsBuilder.Item item : items) {
            int itemLength = item.size;
            if (itemLength == Integer.MIN_VALUE) {
                itemLength = ++seen == shares ? lastShare : share;
            }
            Constraints slot = flipped
                    ? new Constraints(new Anchor(origin.x, origin.y + position), new Span(size.width, itemLength), true)
                    : new Constraints(new Anchor(origin.x + position, origin.y), new Span(itemLength, size.height), false);
            if (item.view != null) {
                ViewLayout.place(item.view, item.transform != null ? (Constraints) item.transform.invoke(slot) : slot);
            }
            position += itemLength + spacing;
        }
    }

    /**
     * fn fills a builder, whose items are then laid out top to bottom.
     */
    public final void vstack(Function1 fn) {
        ConstraintsBuilder builder = new ConstraintsBuilder();
        fn.invoke(builder);
        new Constraints(origin, size, true).layoutRow(builder.items, null);
    }
}
