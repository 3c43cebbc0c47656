// Stand-in for a Play services/Firebase interface under its R8 name that FontFlagHelper implements (the code calls none of its members).
package I1;

public interface G {
}
