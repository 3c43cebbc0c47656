/*
 * Groups three optional listener holders; null ones are skipped when dispatching.
 */
package app.player;

import holders.ListenerHolder;

public final class PlayerEvent {

	public ListenerHolder renderListener;
	public ListenerHolder stateListener;
	public ListenerHolder timeListener;

}
