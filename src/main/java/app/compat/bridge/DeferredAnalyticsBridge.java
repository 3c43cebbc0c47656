/*
 * When a deferred provider resolves, this bridge registers a listener with the connector it
 * yields. It then moves the handlers buffered so far into a new receiver and installs that
 * receiver and a new blocking logger in the shared state object. The state's fields c, b and a are
 * read and written under the state's own monitor by c and m; n reads a without locking. Handlers
 * passed to m before c succeeds are kept in state.c, and are always forwarded to whatever state.b
 * currently holds.
 */
package app.compat.bridge;

import D2.q_2;

import H0.i_2;

import I1.E_2;

import android.os.Bundle;
import android.util.Log;

import androidx.emoji2.text.e_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import s1.r_2;

import common.MergedCallbacks;

public final class DeferredAnalyticsBridge implements C2.a_2, B2.a_2, W2.a_2 {
    public final e_2 state;

    public DeferredAnalyticsBridge(e_2 handlerState) {
        this.state = handlerState;
    }

    @Override
    public void c(W2.b_2 deferredProvider) {
        e_2 state = this.state;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        // get() on the deferred provider yields the connector, which is used both as t2.a_2 for
        // the logger and as t2.b_2 for registration.
        t2.a_2 connector = (t2.a_2) deferredProvider.get();
        MergedCallbacks originLogger = new MergedCallbacks(3, connector);
        r_2 listener = new r_2();
        t2.b_2 connectorImpl = (t2.b_2) connector;
        // Registers under the "clx" origin first and falls back to "crash".
        E_2 handle = connectorImpl.a("clx", listener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            handle = connectorImpl.a("crash", listener);
        }
        // If both registrations return null, the state is left untouched, so m keeps buffering and
        // forwarding to the old receiver.
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            d3.c_2 receiver = new d3.c_2(2);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The logger gets a fresh lock object, the origin logger and a millisecond time unit
            // before it is published to the listener and the state.
            i_2 blockingLogger = new i_2();
            blockingLogger.v = new Object();
            blockingLogger.t = originLogger;
            blockingLogger.u = unit;
            // Replay and swap happen under one lock, so an m call cannot slip between them and
            // leave a handler out of the new receiver.
            synchronized (state) {
                for (q_2 handler : (ArrayList<q_2>) state.c) {
                    receiver.m(handler);
                }
                // The listener and the state end up pointing at the same receiver and logger
                // instances.
                listener.b = receiver;
                listener.a = blockingLogger;
                state.b = receiver;
                state.a = blockingLogger;
            }
        }
    }

    /**
     * Buffering depends on the type of state.b at call time; after c swaps in the new receiver,
     * handlers go only to that receiver.
     */
    @Override
    public void m(q_2 event) {
        e_2 state = this.state;
        synchronized (state) {
            // Handlers added before analytics is available are kept to be registered later.
            if ((C2.a_2) state.b instanceof C2.b_2) {
                ((ArrayList) state.c).add(event);
            }
            ((C2.a_2) state.b).m(event);
        }
    }

    /**
     * The bundle goes to whatever state.a holds at that moment, before or after c replaces it.
     */
    @Override
    public void n(Bundle bundle) {
        ((B2.a_2) this.state.a).n(bundle);
    }
}
