/*
 * Dialog button listener that carries an int type; onClick branches on it, with types 0 and 1
 * sharing one branch.
 */
package app.ui.menu;

import android.content.DialogInterface;

import dialogs.DialogHost;
import io.reafo.app.vsilencer.main.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    private final void onPositive(DialogInterface d, int w) {}
	
	private final void onNegative(DialogInterface d, int w) {}

	
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
			case 1:
                break;
				
            default: {
                int defaultState = MainActivity.DEFAULT_STATE;
                break;
			}
		}
	}
		
	public DialogClickListener(int type) {
		this.type = type;
	}

	/**
	 * The host is not stored; a listener built from a DialogHost is always type 1.
	 */
	public DialogClickListener(DialogHost host) {
		this.type = 1;
	}
}
