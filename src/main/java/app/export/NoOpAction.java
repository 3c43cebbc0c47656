package app.export;

import kotlin.Unit;

/**
 * Action that does nothing and returns unit, for places that require a callback.
 */
public final class NoOpAction implements P3.a_2 {

    @Override
    public final Object c() {
        return Unit.INSTANCE;
    }
}
