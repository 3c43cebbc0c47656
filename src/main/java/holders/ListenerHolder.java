package holders;

/**
 * A box of one listener, filled at or after construction.
 */
public final class ListenerHolder {

	public Object listener;

	public ListenerHolder() {
	}

	public ListenerHolder(Object listener) {
		this.listener = listener;
	}
}
