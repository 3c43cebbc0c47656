// Stand-in for the UMP consent SDK's update-failure callback (never called here: the stand-in request always succeeds).
package failures;

import consent.ConsentInfo;

public final class FailureHandler {
    public final int kind;
    public final ConsentInfo info;

    public FailureHandler(int kind, ConsentInfo info) {
        this.kind = kind;
        this.info = info;
    }
}
