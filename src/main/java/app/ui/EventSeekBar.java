/*
 * Fans the SeekBar's single change listener out to a list of listeners. The list can change at any
 * time, and each event goes to the entries present when it fires.
 */
package app.ui;

import android.content.Context;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A SeekBar that hands its seek events to every listener in listeners. Run (posted) it connects
 * itself as its own change listener.
 */
public final class EventSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener, Runnable {
    public List<SeekBar.OnSeekBarChangeListener> listeners = new ArrayList<>();

    public EventSeekBar(Context context) {
        super(context);
    }

    @Override
    public final void run() {
        // Until this has run, no change listener is attached and events reach none of listeners.
        setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each dispatch iterates over a copy, so a listener may add or remove listeners during the
        // callback without a ConcurrentModificationException; changes apply from the next event.
        for (SeekBar.OnSeekBarChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        for (SeekBar.OnSeekBarChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        for (SeekBar.OnSeekBarChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onStopTrackingTouch(seekBar);
        }
    }
}
