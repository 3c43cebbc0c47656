// Stand-in for androidx.appcompat.app.AlertController.AlertParams under its R8 name: f message, i positive text, j positive listener.
package f;

import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final Context a;
    public CharSequence f;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public b_2(Context a) {
        this.a = a;
    }
}
