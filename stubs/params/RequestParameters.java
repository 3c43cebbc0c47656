// Stand-in for the UMP consent SDK's ConsentRequestParameters (no settings).
package params;

public final class RequestParameters {
}
