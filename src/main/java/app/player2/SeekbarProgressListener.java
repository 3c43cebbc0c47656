/*
 * Mirrors a playback time and progress fraction onto the player panel, setting the seekbar to that
 * fraction of its max and the time label to the time.
 */
package app.player2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import io.reafo.app.vsilencer.main.MainActivity;

public final class SeekbarProgressListener implements Function2 {
    public final MainActivity activity;

    public SeekbarProgressListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long time = (Long) obj;
        float fraction = (Float) obj2;
        int flags = MainActivity.DEFAULT_STATE;
        MainActivity mainActivity = this.activity;
        int max = mainActivity.getPlayerPanel().getPlayerControl().getSeekbar().getMax();
        // With max 1000 and fraction 0.25 progress becomes 250; the int cast truncates, so 0.9999
        // gives 999, and the fraction is not clamped here.
        mainActivity.getPlayerPanel().getPlayerControl().getSeekbar().setProgress((int) (max * fraction));
        mainActivity.getPlayerPanel().getPlayerControl().getTimeLabel().setTime(time);
        return Unit.INSTANCE;
    }
}
