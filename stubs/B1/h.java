// Stand-in for an AppSet source object under its R8 name (FontFlagHelper's constructor takes one and does not read it).
package B1;

public final class h {
}
