/*
 * Per-state handler table whose LinkedHashMap keeps the handlers in insertion order.
 */
package app.export;

import java.util.LinkedHashMap;

public final class StateHandlerMap {

    public LinkedHashMap handlers;
}
