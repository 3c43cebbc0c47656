// Stand-in for an AppSet internal holder under its R8 name: a is a marker int read before the request is written.
package B1;

public final class a_2 {
    public static int a;
}
