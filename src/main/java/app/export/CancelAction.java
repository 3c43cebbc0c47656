/*
 * Function0 with three actions chosen by kind. Kind 0 moves the save controller's state machine to
 * Canceled, kind 1 stops a running export, and any other kind schedules ExportStarter. Kind 1
 * changes the session only while it is running and in the Exporting phase, then notifies the
 * session's cancel listener.
 */
package app.export;

import android.os.Handler;
import android.os.Looper;

import holders.ListenerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {

    public final int kind;
    public final SaveController fragment;

    public CancelAction(SaveController fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.stateMachine.moveTo(UiState.Canceled);
                return Unit.INSTANCE;

            case 1:
                ExportSession session = fragment.session;

                // Any other phase, or a stopped session, leaves everything as it is, so a second
                // cancel does nothing.
                if (session.running && session.phase == ExportPhase.Exporting) {
                    session.exportJob.cancel(null);
                    session.progressJob.cancel(null);
                    session.running = false;
                    session.phase = ExportPhase.Canceled;

                    ListenerHolder listener = session.callbacks.cancel;
                    if (listener != null) {
                        ((CancelAction) listener.listener).invoke();
                    }
                }
                return Unit.INSTANCE;

            default:
                // Runs ExportStarter with the fragment on the main thread after 800 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new ExportStarter(fragment), 800L);
                return Unit.INSTANCE;
        }
    }
}
