// Stand-in for Firebase Crashlytics' breadcrumb handler under its R8 name (what a breadcrumb receiver registers).
package D2;

public class q_2 {
}
