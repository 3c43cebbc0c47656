package app.player;

import binding.Binding;
import callback.Slot;
import gradient.Holder;

/**
 * Every listener is optional. Null fields are skipped during dispatch.
 */
public final class PlayerEvent {

	public Binding renderListener;
	public Holder stateListener;
	public Slot timeListener;

}
