/*
 * Robolectric tests drive the menu of MainActivity from end to end. Tapping the gear adds the
 * menu's content view as the second child of the activity's content frame; the tests then read its
 * header and RecyclerView rows, click them and check the intents that the shadow activity records.
 * start builds a fresh activity before each test, and restoreLocale resets the default Locale that
 * the privacy test changes. Most steps post work to the main looper, so helpers idle it before
 * asserting. The last tests call MenuAdapter, TextItem binding and the MenuLambda frame transforms
 * directly, without the activity.
 */
package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.TextButton;
import geometry.Anchor;
import geometry.Constraints;
import geometry.Span;
import io.reafo.app.vsilencer.main.MainActivity;
import metrics.Dimens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private MainActivity activity;
    private ViewGroup content;
    /**
     * JUnit creates a new instance for each test, so this holds the default locale as it was
     * before that test ran.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's content frame holds the main screen as child 0; the menu is added as
        // child 1.
        content = activity.findViewById(android.R.id.content);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted work such as the menu's opening is
        // done before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch down and up inside the view. */
    private static void tap(View view) {
        // Both events use point 2,2, inside any laid-out view, and the up comes 10 ms after the
        // down.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 2, 2, 0));
        idle();
    }

    /** Taps the gear and returns the menu's content view, laid out over the main screen. */
    private ViewGroup openMenu() {
        tap(activity.controlPanel.controls.button);
        assertEquals(2, content.getChildCount());
        // Child 0 is the main screen, so the menu is the view at index 1.
        return (ViewGroup) content.getChildAt(1);
    }

    /**
     * Searches direct children only and returns the first match; with no match it fails the test
     * instead of returning null.
     */
    private static <T> T child(ViewGroup parent, Class<T> type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                return type.cast(parent.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<BaseRow> rows(ViewGroup menu) {
        RecyclerView list = child(menu, RecyclerView.class);
        List<BaseRow> rows = new ArrayList<>();
        // Covers only the rows the RecyclerView has attached, that is the ones it has laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((BaseRow) list.getChildAt(i));
        }
        return rows;
    }

    /** The fill color of the view's background drawable (a ripple over the gradient shape). */
    private static int backdropColor(View view) {
        // Layer 0 of the ripple is the gradient shape, and the first entry of its colors array is
        // taken as the fill.
        return ((GradientDrawable) ((RippleDrawable) view.getBackground()).getDrawable(0)).getColors()[0];
    }

    @Test
    public void gearOpensTheMenuOverItsRows() {
        ViewGroup menu = openMenu();
        assertTrue(child(menu, CloseButtonItem.class).button.button.isEnabled());
        assertEquals("×", child(menu, CloseButtonItem.class).button.button.getTitle().getText().toString());
        List<BaseRow> rows = rows(menu);
        // One title row and three label rows.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0) instanceof TitleRow);
        assertEquals("Menu", ((TitleRow) rows.get(0)).getTitle().getText().toString());
        assertFalse(rows.get(0).isClickable());
        String[] labels = {"Share this app", "Privacy policy", "Privacy settings"};
        for (int i = 1; i < 4; i++) {
            LabelRow row = (LabelRow) rows.get(i);
            assertEquals(labels[i - 1], row.getTitle().getText().toString());
            assertEquals(Color.parseColor("#353535"), row.getTitle().getCurrentTextColor());
            assertTrue(row.isClickable());
            // Label rows share one backdrop colour, while the title row at 258 stays white.
            assertEquals(Color.parseColor("#38FFD7"), backdropColor(row));
        }
        assertEquals(Color.WHITE, backdropColor(rows.get(0)));
        for (BaseRow row : rows) {
            assertEquals(backdropColor(row), backdropColor(row.getBackgroundView()));
            assertEquals(Dimens.dp(50), row.getHeight());
            assertEquals(content.getWidth(), row.getWidth());
            // Each row holds its own background view as a direct child, painted in the same colour
            // as the row.
            assertSame(row, row.getBackgroundView().getParent());
        }
        assertEquals(Dimens.dp(50), child(menu, CloseButtonItem.class).getHeight());
        // The list starts right at the bottom of the header, with no gap.
        assertEquals(child(menu, CloseButtonItem.class).getBottom(), child(menu, RecyclerView.class).getTop());
    }

    @Test
    public void shareRowStartsAChooser() {
        // Row 1 is the share row.
        rows(openMenu()).get(1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share this app.", chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("V Silencer", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the prefix of the shared text is checked, so the identifier appended after it can
        // vary.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void privacyRowOpensTheLocalizedPage() {
        BaseRow privacy = rows(openMenu()).get(2);
        // The locale is changed after the menu is built, and the same row later opens a different
        // page, so the page is chosen from the locale at click time.
        Locale.setDefault(Locale.ENGLISH);
        privacy.performClick();
        Intent english = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, english.getAction());
        assertEquals(Uri.parse("https://policies.vendor.example/privacy/en/"), english.getData());
        Locale.setDefault(Locale.JAPAN);
        privacy.performClick();
        assertEquals(Uri.parse("https://policies.vendor.example/privacy/jp/"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void privacySettingsRowRunsTheConsentFlowWithoutAForm() {
        ViewGroup menu = openMenu();
        rows(menu).get(3).performClick();
        idle();
        // The consent flow without a form starts no activity, shows no dialog and leaves the menu
        // in place.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(menu, content.getChildAt(1));
    }

    @Test
    public void closeButtonClosesTheMenuAndStaysDisabled() {
        CloseButtonItem header = child(openMenu(), CloseButtonItem.class);
        // Lays out the header once more, so the count at the end can show that a re-layout adds no
        // second press animator set.
        header.requestLayout();
        idle();
        TextButton close = header.button.button;
        close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
        // Advances the clock 200 ms while the button is held, so the press animation has scaled
        // the title to about 1.24.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1.24f, close.getTitle().getScaleX(), 0.01f);
        close.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 2, 2, 0));
        // The button is disabled as soon as the up arrives, before the looper runs, so a second
        // tap cannot close the menu twice.
        assertFalse(close.isEnabled());
        idle();
        assertEquals(1, content.getChildCount());
        // Closing removes the menu view and leaves nothing on the fragment back stack.
        assertEquals(0, activity.getSupportFragmentManager().backStack.size());
        // One press animator set only, however often the header is laid out again.
        assertEquals(2, close.eventSets.size());
    }

    @Test
    public void backClosesTheMenu() {
        openMenu();
        // Back removes the menu instead of finishing the activity.
        activity.onBackPressed();
        idle();
        assertEquals(1, content.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void textItemStylePicksTheRow() {
        MenuAdapter adapter = new MenuAdapter(new ArrayList<>(), new ColorScheme());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(1, new TextItem("t", 0).type);
        assertEquals(2, new TextItem("t", 1).type);
        // Style 1 maps to type 2 and other styles map to type 1, so 0 gives 1, 1 gives 2 and 2
        // gives 1; the no-argument item gets type 2.
        assertEquals(1, new TextItem("t", 2).type);
        assertEquals(2, new TextItem().type);
        assertTrue(adapter.onCreateViewHolder(parent, 0).itemView instanceof IconRow);
        assertTrue(adapter.onCreateViewHolder(parent, 1).itemView instanceof TitleRow);
        assertTrue(adapter.onCreateViewHolder(parent, 2).itemView instanceof LabelRow);
        // View types 0, 1 and 2 give icon, title and label rows, and an unknown type such as 7
        // falls back to HolderItemView.
        assertTrue(adapter.onCreateViewHolder(parent, 7).itemView instanceof HolderItemView);
        // A style-0 item bound to a label row sets only the height.
        RecyclerView.ViewHolder label = adapter.onCreateViewHolder(parent, 2);
        TextItem title = new TextItem("Title", 0);
        title.bind(label, new ColorScheme(), 0);
        assertEquals("", ((LabelRow) label.itemView).getTitle().getText().toString());
        assertEquals(Dimens.dp(50), label.itemView.getLayoutParams().height);
        // The title text stays empty, and the width is set to MATCH_PARENT alongside the 50 dp
        // height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label.itemView.getLayoutParams().width);
    }

    @Test
    public void rowIsClickableOnlyWhenEnabledWithAListener() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        LabelRow row = new LabelRow(parent.getContext());
        parent.addView(row);
        List<Object> calls = new ArrayList<>();
        TextItem item = new TextItem("a", 1);
        item.bind(row.holder, new ColorScheme(), 0);
        assertFalse(row.isClickable());
        item.listener = calls::add;
        item.bind(row.holder, new ColorScheme(), 0);
        // A listener alone does not make the row clickable; the item must also be enabled.
        assertFalse(row.isClickable());
        item.enabled = true;
        item.bind(row.holder, new ColorScheme(), 0);
        assertTrue(row.performClick());
        assertEquals(1, calls.size());
        // The listener receives the row's parent, not the row.
        assertSame(parent, calls.get(0));
        // A recycled row loses the action of its previous item.
        item.listener = null;
        item.bind(row.holder, new ColorScheme(), 0);
        assertFalse(row.isClickable());
        // With no click listener left, performClick returns false and the listener count does not
        // change.
        assertFalse(row.performClick());
        assertEquals(1, calls.size());
    }

    /**
     * MenuLambda.invoke returns Object, so results are cast back to Constraints.
     */
    private static Constraints frame(Object transformed) {
        return (Constraints) transformed;
    }

    private static void assertFrame(int x, int y, int width, int height, Constraints c) {
        assertEquals(x + "," + y + " " + width + "x" + height,
                c.origin.x + "," + c.origin.y + " " + c.size.width + "x" + c.size.height);
    }

    @Test
    public void menuLambdaFrameTransforms() {
        // d is the pixel size of 1 dp, so the expected frames are written in dp and hold at any
        // screen density.
        int d = Dimens.dp(1);
        Constraints box = new Constraints(new Anchor(10, 20), new Span(300 * d, 50 * d), true);
        // Style 0 insets 14 dp on every side: 300 - 28 = 272 wide and 50 - 28 = 22 high.
        assertFrame(10 + 14 * d, 20 + 14 * d, 272 * d, 22 * d, frame(new MenuLambda(0).invoke(box)));
        // Style 1 insets 8 dp on every side: 284 by 34.
        assertFrame(10 + 8 * d, 20 + 8 * d, 284 * d, 34 * d, frame(new MenuLambda(1).invoke(box)));
        // Style 7 insets 16 dp on the left and right only, so the height stays 50 and y stays 20.
        assertFrame(10 + 16 * d, 20, 268 * d, 50 * d, frame(new MenuLambda(7).invoke(box)));
    }
}
