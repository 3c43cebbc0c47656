// Stand-in for the UMP consent SDK's ConsentInformation: consent is not required here, so ads may be requested, no privacy options form is required and no update request is needed.
package consent;

import java.util.concurrent.atomic.AtomicReference;

import params.RequestParameters;

public final class ConsentInfo {
    public final ConsentComponent component;
    public final FormState formState = new FormState();
    public final Object lock = new Object();
    public final RequestParameters params = new RequestParameters();
    public boolean requesting;

    public ConsentInfo(ConsentComponent component) {
        this.component = component;
    }

    public boolean canRequestAds() {
        // Always true here; the real ConsentInformation needs consent obtained or not required.
        return true;
    }

    // 1: the privacy options form is not required.
    public int getPrivacyStatus() {
        return 1;
    }

    public boolean isRequestNeeded() {
        return false;
    }

    public static final class FormState {
        public final AtomicReference<Object> pendingForm = new AtomicReference<>();
    }
}
