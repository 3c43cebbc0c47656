// Stand-in for an R8-merged three-field holder under its R8 name (the export screen's enter/exit animators u, v and their transition w).
package k;

public final class Q0_2 {
    public Object u;
    public Object v;
    public Object w;

    public Q0_2(int kind) {
    }
}
