package holders;

/**
 * A box of one listener, filled after construction.
 */
public final class ListenerHolder {

	public Object listener;
}
