/*
 * Mutable per-corner radii that RippleBackground fills and GradientShapeDrawable reads.
 */
package gradient;

public final class CornerRadii {
    public float topLeft;
    public float topRight;
    public float bottomLeft;
    public float bottomRight;
}
