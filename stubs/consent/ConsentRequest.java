// Stand-in for the UMP consent SDK's consent info update request: consent is not required, so it succeeds at once on the main thread.
package consent;

import android.app.Activity;

import failures.FailureHandler;
import handlers.SuccessHandler;
import params.RequestParameters;

public final class ConsentRequest implements Runnable {
    public final SuccessHandler onSuccess;

    public ConsentRequest(ConsentComponent component, Activity activity, RequestParameters params, SuccessHandler onSuccess, FailureHandler onFailure, int kind) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        // Always succeeds, unlike the real update, which can report failure.
        MainThread.handler.post(onSuccess);
    }
}
