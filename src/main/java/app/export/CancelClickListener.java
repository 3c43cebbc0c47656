/*
 * Dialog click listener that runs its CancelAction on any click, ignoring the dialog and which
 * button was pressed.
 */
package app.export;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final CancelAction action;

    public CancelClickListener(CancelAction cancelAction) {
        this.action = cancelAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.invoke();
    }
}
