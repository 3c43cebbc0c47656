// Stand-in for a consent SDK value object under its R8 name; FontFlagHelper kind 3 provides a new one.
package E1;

public final class a_2 {
}
