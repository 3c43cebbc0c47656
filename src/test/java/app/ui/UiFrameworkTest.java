/*
 * Robolectric tests check the layout arithmetic of Constraints, the touch callbacks of TextButton,
 * the one-time attach hook of BaseView and the locale fallback of LocalizedText. Each test builds
 * its views against the test application or a set-up Activity and compares results as strings or
 * counts, so a changed layout rule shows up as a differing frame string. frame and touch are
 * shared helpers, and the only shared state is the default Locale, which the locale test puts
 * back.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.i18n.LocalizedText;
import geometry.Anchor;
import geometry.Constraints;
import geometry.ConstraintsBuilder;
import geometry.Span;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class UiFrameworkTest {

    /**
     * Renders a laid-out view as "left,top widthxheight" so one string comparison checks position
     * and size together.
     */
    private static String frame(View v) {
        return v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
    }

    @Test
    public void layoutRowGivesFixedSizesAndSharesTheRest() {
        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());
        View c = new View(RuntimeEnvironment.getApplication());
        ConstraintsBuilder row = new ConstraintsBuilder();
        row.add(a, 50, null);
        // A null view with Integer.MIN_VALUE is a spacer: it takes a share of the leftover width
        // but places nothing.
        row.add(null, Integer.MIN_VALUE, null);
        row.add(b, Integer.MIN_VALUE, null);
        // c gets a fixed 40, and its transform then insets that slot by 5 on each side, so 270,20
        // 40x60 becomes 275,25 30x50.
        row.add(c, 40, it -> ((Constraints) it).inset(5, 5));
        // 300 - 50 - 40 = 210 shared by the spacer and b.
        new Constraints(new Anchor(10, 20), new Span(300, 60), false).layoutRow(row.items, null);
        assertEquals("10,20 50x60", frame(a));
        // The spacer and b split the 210 into 105 each, so b starts at 10 + 50 + 105 = 165.
        assertEquals("165,20 105x60", frame(b));
        assertEquals("275,25 30x50", frame(c));

        // vstack runs the same split top to bottom.
        new Constraints(new Anchor(0, 0), new Span(80, 200), false).vstack(it -> {
            ((ConstraintsBuilder) it).add(a, 50, null);
            ((ConstraintsBuilder) it).add(b, Integer.MIN_VALUE, null);
            // The builder lambda's result is not used, so it returns null.
            return null;
        });
        assertEquals("0,0 80x50", frame(a));
        // b takes what a leaves of the height: 200 - 50 = 150, starting at y 50.
        assertEquals("0,50 80x150", frame(b));
    }

    @Test
    public void withinCentresTheSpan() {
        Constraints outer = new Constraints(new Anchor(10, 20), new Span(300, 150), false);
        // within centres the span in the outer frame: x = 10 + (300 - 100) / 2 = 110 and y = 20 +
        // (150 - 50) / 2 = 70.
        Constraints centred = new Span(100, 50).withAnchor(new Anchor(0, 0)).within(outer);
        assertEquals(110, centred.origin.x);
        assertEquals(70, centred.origin.y);
        assertEquals(100, centred.size.width);
    }

    private static void touch(View v, int action, float x) {
        long t = SystemClock.uptimeMillis();
        // Only x varies between calls; y stays at 10, inside the 40-pixel-high button, so x alone
        // decides inside or outside.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, 10f, 0);
        v.dispatchTouchEvent(e);
        // The event is handed back to the pool once it has been dispatched.
        e.recycle();
    }

    @Test
    public void textButtonFiresUpInsideOrOutsideOnlyWhenEnabled() {
        TextButton button = new TextButton(RuntimeEnvironment.getApplication());
        button.layout(0, 0, 100, 40);
        List<String> log = new ArrayList<>();
        Function1 down = it -> log.add(it == button ? "down" : "?");
        // The listeners are chained on the builder, and their order of registration sets the order
        // of the log entries; the down listener receives the button itself.
        button.addDownListener(down).onUpInside(it -> log.add("inside")).onUpOutside(it -> log.add("outside"));
        button.addUpInsideListener(it -> log.add("tap"));

        touch(button, MotionEvent.ACTION_DOWN, 50f);
        touch(button, MotionEvent.ACTION_UP, 50f);
        touch(button, MotionEvent.ACTION_DOWN, 50f);
        // An up at x 150 lies outside the 100-wide button, so only "outside" is logged and the
        // up-inside "tap" listener stays silent.
        touch(button, MotionEvent.ACTION_UP, 150f);
        assertEquals("[down, inside, tap, down, outside]", log.toString());

        button.setEnabled(false);
        touch(button, MotionEvent.ACTION_DOWN, 50f);
        touch(button, MotionEvent.ACTION_UP, 50f);
        // A disabled button ignores both events, so the log keeps its 5 entries.
        assertEquals(5, log.size());
    }

    @Test
    public void oneTimeHooksRunOnceOnFirstAttach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] calls = new int[1];
        BaseView view = new BaseView(activity) {
            @Override
            public void attachChildren() {
                calls[0]++;
            }
        };
        // Constructing the view does not run attachChildren.
        assertEquals(0, calls[0]);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        root.removeView(view);
        root.addView(view);
        // The second attach does not run the hook again.
        assertEquals(1, calls[0]);
    }

    @Test
    public void localizedTextFallsBackToEnglish() {
        // The default Locale is process-wide, so it is saved here and restored in finally to keep
        // other tests unaffected.
        Locale saved = Locale.getDefault();
        try {
            LocalizedText text = new LocalizedText();
            text.english = "Close";
            text.japanese = "閉じる";
            text.chineseTraditional = "關閉";
            Locale.setDefault(Locale.JAPAN);
            assertEquals("閉じる", text.resolve());
            Locale.setDefault(Locale.TAIWAN);
            assertEquals("關閉", text.resolve());
            // German has no field set, so resolve falls back to the English text.
            Locale.setDefault(Locale.GERMANY);
            assertEquals("Close", text.resolve());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
