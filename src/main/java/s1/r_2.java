package s1;

import app.export.StateHandlerMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * State machine: a is the current state and b the list of StateHandlerMaps. Moving to a state runs
 * that state's handler in every map, in the order the maps were created.
 */
public final class r_2 {
    public Object a;
    public Object b;

    /**
     * Creates a handler map holding handler for state, adds it to b and returns it.
     */
    public final StateHandlerMap a(Object state, P3.a_2 handler) {
        StateHandlerMap map = new StateHandlerMap();
        map.handlers = new LinkedHashMap();
        map.handlers.put(state, handler);
        ((List) this.b).add(map);
        return map;
    }

    /**
     * Sets the current state, then runs each map's handler for it. A map without one is skipped.
     */
    public final void d(Object state) {
        this.a = state;
        for (StateHandlerMap map : new ArrayList<StateHandlerMap>((List<StateHandlerMap>) this.b)) {
            P3.a_2 handler = (P3.a_2) map.handlers.get(state);
            if (handler != null) {
                handler.c();
            }
        }
    }
}
