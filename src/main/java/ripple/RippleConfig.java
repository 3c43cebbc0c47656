package ripple;

/**
 * The ripple over a RippleBackground: its colour (a ColorStateList), radius and whether it is drawn.
 */
public final class RippleConfig {
    public Object color;
    public int radius;
    public boolean enabled;
}
