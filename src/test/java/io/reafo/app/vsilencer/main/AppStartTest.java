/*
 * Starts MainActivity under Robolectric with native graphics on a 360x640dp xxhdpi screen and
 * checks that the main screen's controls are really on screen. The test dumps the view tree
 * through the recursive print helper and checks each expected view with assertShown. Only after
 * every check passes does it draw the content root into a PNG, so a failed check writes no
 * screenshot.
 */
package io.reafo.app.vsilencer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.player2.PlayerControlView;

/**
 * The app's start (README: "Start the app"): MainActivity through create, start and resume; prints
 * what the main screen holds and writes a screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {

    @Test
    public void startsToMainScreen() throws Exception {
        // setup() also makes the window visible, so the views are laid out; zero sizes would fail
        // assertShown and make createBitmap throw.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        print(root, "");

        PlayerControlView control = activity.getPlayerPanel().getPlayerControl();
        assertShown(activity.controlPanel.controls.button);
        assertShown(activity.controlPanel.controls.saveButton);
        assertShown(activity.getPlayerView());
        assertShown(control.getButton().button);
        assertShown(control.getSeekbar());
        assertShown(control.getTimeLabel());
        assertShown(activity.getPlayerPanel().getButton().button);
        assertEquals("00:00", control.getTimeLabel().getText().toString());

        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Passes only when the view and every ancestor are visible and attached, and a non-empty part
     * of the view lies on screen.
     */
    private static void assertShown(View view) {
        Rect frame = new Rect();
        assertTrue(view + " is not shown", view.isShown() && view.getGlobalVisibleRect(frame) && !frame.isEmpty());
    }

    /**
     * Walks depth first, indenting two more spaces per level; left and top are relative to the
     * parent.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " [" + view.getLeft() + "," + view.getTop()
                + " " + view.getWidth() + "x" + view.getHeight() + "]" + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
