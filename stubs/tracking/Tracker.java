// Stand-in for the analytics event tracker: records nothing.
package tracking;

public final class Tracker {
    public static void track(String event) {
    }
}
