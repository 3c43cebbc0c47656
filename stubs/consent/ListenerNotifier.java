// Stand-in for the UMP consent SDK's privacy-options result poster: hands the listener the error its code names (no form is shown).
package consent;

import errors.ConsentError;
import listeners.DismissListener;

public final class ListenerNotifier implements Runnable {
    private static final String[] MESSAGES = {
        "No consent information.",
        "Privacy options form is not required.",
        "Privacy options form is not available.",
        "No available form can be built.",
    };

    public final DismissListener listener;
    public final int code;

    public ListenerNotifier(DismissListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.a(new ConsentError(code, MESSAGES[code]));
    }
}
