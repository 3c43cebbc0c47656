package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.c_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.E_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.H_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostTest {
    private final List<String> log = new ArrayList<>();
    private BaseActivity activity;
    private ViewGroup content;

    /** A screen that logs its hooks; its enter and exit animators run 100 ms. */
    private final class Screen extends BaseFragment {
        final String name;

        Screen(String name) {
            this.name = name;
        }

        @Override public void setupViews() { log.add(name + ":views"); }
        @Override public void setupBindings() { log.add(name + ":bindings"); }
        @Override public void setupData() { log.add(name + ":data"); }

        @Override
        public Animator t(boolean enter) {
            log.add(name + ":t" + enter);
            return ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        }

        @Override
        public void x() {
            super.x();
            log.add(name + ":x");
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /** Pushes the way MainActions does: replace into android.R.id.content, on the back stack. */
    private Screen push(String name) {
        Screen screen = new Screen(name);
        FragmentManager manager = activity.getSupportFragmentManager();
        BackStackRecord record = new BackStackRecord(manager);
        record.f(android.R.id.content, screen, null, 2);
        record.g = true;
        record.e(false, true);
        manager.z(true);
        manager.C();
        return screen;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void pushShowsOnTopAndPopRemovesTopAfterItsExitAnimation() {
        Screen first = push("a");
        Screen second = push("b");
        assertEquals(Arrays.asList("a:views", "a:bindings", "a:data", "a:ttrue",
                "b:views", "b:bindings", "b:data", "b:ttrue"), log);
        assertSame(second.getContentView(), content.getChildAt(content.getChildCount() - 1));
        assertSame(first.getContentView(), content.getChildAt(content.getChildCount() - 2));
        assertSame(activity, first.F());
        log.clear();

        activity.m().x(new H_2(activity.m(), -1, 0), false);
        idle();
        assertEquals(Arrays.asList("b:tfalse", "b:x"), log);
        assertNull(second.getContentView().getParent());
        assertNull(second.N);
        assertTrue(second.h0.destroyed);
        assertSame(content, first.getContentView().getParent());
        assertEquals(1, activity.m().backStack.size());
    }

    @Test
    public void backPressGoesToCallbacksFirstThenPopsThenFinishes() {
        Screen screen = push("a");
        activity.h().b(new androidx.activity.v_2(true, callback -> {
            log.add("back");
            ((androidx.activity.v_2) callback).c();
            return E3.h.a;
        }));
        log.clear();

        activity.onBackPressed();
        assertEquals(Arrays.asList("back"), log);
        assertEquals(1, activity.m().backStack.size());

        activity.onBackPressed();
        idle();
        assertEquals(Arrays.asList("back", "a:tfalse", "a:x"), log);
        assertNull(screen.getContentView().getParent());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickResultReachesTheRegisteredCallbackAndCancelGivesNull() {
        List<Object> results = new ArrayList<>();
        c_2 launcher = activity.registerForActivityResult(new E_2(), uri -> results.add(uri));
        ActivityResultRegistry registry = launcher.e;
        int requestCode = (Integer) registry.b.get(launcher.c);
        ShadowActivity shadow = shadowOf((Activity) activity);

        registry.d.add(launcher.c);
        registry.b(requestCode, launcher.d, "video/*");
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("video/*", request.getType());
        Uri picked = Uri.parse("content://media/video/7");
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Arrays.asList(picked), results);
        assertFalse(registry.d.contains(launcher.c));

        registry.b(requestCode, launcher.d, "video/*");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList(picked, null), results);
    }
}
