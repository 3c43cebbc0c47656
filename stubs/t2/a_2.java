// Stand-in for Firebase's AnalyticsConnector interface under its R8 name.
package t2;

public interface a_2 {
}
