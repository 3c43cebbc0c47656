// Stand-in for Firebase Crashlytics' analytics event listener under its R8 name: a the origin event logger, b the breadcrumb receiver.
package s1;

public final class r_2 {
    public Object a;
    public Object b;
}
