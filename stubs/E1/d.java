// Stand-in for a consent SDK dependency under its R8 name; this stand-in builds no consent form, so it holds nothing.
package E1;

public final class d {
}
