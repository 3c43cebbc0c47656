// Stand-in for kotlin.Unit under its R8 name: the one value of calls that return nothing.
package E3;

public final class h {
    public static final h a = new h();
}
