// Stand-in for androidx.appcompat.app.AlertDialog under its R8 name: a platform AlertDialog.
package f;

import android.app.AlertDialog;
import android.content.Context;

public class e_2 extends AlertDialog {
    public e_2(Context context) {
        super(context);
    }
}
