// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under its R8 name: builds an f.e_2 from its params u.
package X1;

import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final f.b_2 u;

    public b_2(Context context) {
        this.u = new f.b_2(context);
    }

    /** Creates the dialog. */
    public final f.e_2 e() {
        f.e_2 dialog = new f.e_2(this.u.a);
        dialog.setMessage(this.u.f);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.u.i, this.u.j);
        return dialog;
    }
}
