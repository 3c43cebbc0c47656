/*
 * Each handler is registered by wrapping it in its own single-entry map. So several handlers for
 * one state coexist, and all of them run, in registration order, when moveTo reaches that state.
 */
package app.export;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * State machine: state is the current state and handlerMaps the list of StateHandlerMaps. Moving to
 * a state runs that state's handler in every map, in the order the maps were created.
 */
public final class StateMachine {
    public Object state;
    public List<StateHandlerMap> handlerMaps;

    /**
     * Creates a handler map holding handler for state, adds it to handlerMaps and returns it.
     */
    public final StateHandlerMap addHandlerMap(Object state, Function0 handler) {
        StateHandlerMap map = new StateHandlerMap();
        map.handlers = new LinkedHashMap();
        map.handlers.put(state, handler);
        this.handlerMaps.add(map);
        return map;
    }

    /**
     * Sets the current state, then runs each map's handler for it. A map without one is skipped.
     */
    public final void moveTo(Object state) {
        this.state = state;
        // Iterates over a copy, so a handler that adds maps during the pass causes no
        // ConcurrentModificationException; maps added then wait for the next move.
        for (StateHandlerMap map : new ArrayList<StateHandlerMap>(this.handlerMaps)) {
            Function0 handler = (Function0) map.handlers.get(state);
            if (handler != null) {
                handler.invoke();
            }
        }
    }
}
