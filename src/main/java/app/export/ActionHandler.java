/*
 * Function1 behind two ExportFragment callbacks, picked by mode. Mode 0 reacts to the action
 * button tap according to the fragment's current UiState. Every other mode hands its argument,
 * cast to androidx.activity.v_2, to handleBackCallback.
 */
package app.export;

import androidx.fragment.app.H_2;
import androidx.fragment.app.J_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {

	public final int mode;
	public final ExportFragment fragment;

	public ActionHandler(ExportFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (mode) {
			case 0:
				ExportFragment ctx = fragment;

				// Preparing and Exporting defer to onStateIdle, and Saving ignores the tap. The
				// four end states fall through to the shared branch below.
				switch ((UiState) ctx.stateMachine.state) {
					case Preparing:
					case Exporting:
						ctx.onStateIdle();
						break;

					case Saving:
						break;

					case Done:
					case ExportError:
					case SavingError:
					case Canceled:
						J_2 tx = ctx.F().m();
						tx.x(new H_2(tx, -1, 0), false);
						break;

					default:
						throw new NoWhenBranchMatchedException();
				}

				return Unit.INSTANCE;

			default:
				androidx.activity.v_2 callback = (androidx.activity.v_2) obj;
				fragment.handleBackCallback(callback);
				return Unit.INSTANCE;
		}
	}
}
