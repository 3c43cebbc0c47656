// Stand-in for Firebase's AnalyticsConnectorHandle under its R8 name: what a successful listener registration returns.
package I1;

public final class E_2 {
}
