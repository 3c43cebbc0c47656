// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under its R8 name: builds a platform AlertDialog from its params u.
package X1;

import android.content.Context;
import android.content.DialogInterface;
import android.app.AlertDialog;

public final class b_2 {
    public final f.b_2 u;

    public b_2(Context context) {
        this.u = new f.b_2(context);
    }

    /** Creates the dialog. */
    public final AlertDialog e() {
        // Only the message and positive button are set, and no Material theme is applied.
        AlertDialog dialog = new AlertDialog.Builder(this.u.a).create();
        dialog.setMessage(this.u.f);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.u.i, this.u.j);
        return dialog;
    }
}
