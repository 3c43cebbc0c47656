/*
 * Function1 used as a save controller's export listeners, chosen by kind. Kind 0 shows an Integer
 * percentage on the progress view, and kind 1 moves the state machine to ExportError whatever the
 * argument. Any other kind takes the finished File, moves to Saving and launches
 * SaveFileTaskKt.saveFile in the lifecycle's coroutine scope.
 */
package app.export;

import Z3.h0_2;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExportCallbacks implements Function1 {

	public final int kind;
	public final SaveController fragment;

	public ExportCallbacks(SaveController fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;

		switch (kind) {
			case 0:
				// The argument must be an Integer; a null fails when it is unboxed.
				fragment.getProgressHolder().setProgress((Integer) obj);
				return unit;

			case 1:
				SaveController saveController = fragment;
				saveController.stateMachine.moveTo(UiState.ExportError);
				return unit;

			default:
				File file = (File) obj;
				SaveController saveController2 = fragment;
				saveController2.stateMachine.moveTo(UiState.Saving);
				androidx.lifecycle.u_2 lifecycle = saveController2.h0;
				// Get the lifecycle's coroutine scope, creating and registering it on first use
				LifecycleCoroutineScopeImpl scope;
				outer:
				while (true) {
					AtomicReference scopeRef = lifecycle.a;
					scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
					if (scope != null) {
						break;
					}
					G3.i_2 context = new h0_2(null);
					G3.a_2 mainDispatcher = e4.n_2.a.y;
					if (mainDispatcher != G3.j_2.t) {
						context = (G3.i_2) mainDispatcher.g(context, new G3.b_2(1));
					}
					scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
					do {
						// compareAndSet lets only one creator win. A loser leaves the inner loop
						// once the reference is set, and the outer loop then returns the winner's
						// scope.
						if (scopeRef.compareAndSet(null, scope)) {
							BuildersKt.launch(scope, e4.n_2.a.y, CoroutineStart.DEFAULT, new androidx.lifecycle.n_2(scope, null));
							break outer;
						}
					} while (scopeRef.get() == null);
				}
				// The state is already Saving by the time the save starts.
				BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SaveFileTaskKt.saveFile(saveController2, file, c));
				return unit;
		}
	}
}
