package geometry;

/**
 * A width and a height.
 */
public final class Span {
    public final int width;
    public final int height;

    public Span(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final Constraints withAnchor(Anchor anchor) {
        return new Constraints(anchor, this, false);
    }
}
