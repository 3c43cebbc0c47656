// Stand-in for androidx.fragment.app.FragmentManager: a small working fragment host over the activity's views.
package androidx.fragment.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    public final w_2 host;
    public final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final f.h activity;

    public FragmentManager(f.h activity) {
        this.activity = activity;
        this.host = new w_2(activity);
    }

    final void enqueue(Runnable action) {
        this.pending.add(action);
        // Every enqueue posts its own run, where the real manager posts once per batch.
        this.handler.post(() -> z(true));
    }

    /** Enqueues a pop of the back stack. */
    public final void x(H_2 pop, boolean allowStateLoss) {
        enqueue(pop);
    }

    /** Runs the pending transactions and pops now, in order. */
    public final void z(boolean force) {
        while (!this.pending.isEmpty()) {
            this.pending.remove(0).run();
        }
    }

    /** Runs postponed transactions; this host postpones none. */
    public final void C() {
    }

    /** Adds the fragment's view over what its container holds, then runs its enter animator. */
    final void show(Fragment fragment) {
        fragment.N = this.host;
        fragment.view = fragment.onCreateView();
        ((ViewGroup) this.activity.findViewById(fragment.containerId)).addView(fragment.view);
        fragment.onViewCreated(fragment.view);
        Animator animator = fragment.t(true);
        if (animator != null) {
            animator.start();
        }
    }

    /** Pops the top back stack entry: exit animator, then its views go and x() runs. False when empty. */
    public final boolean popTop() {
        if (this.backStack.isEmpty()) {
            return false;
        }
        ArrayList<Fragment> fragments = this.backStack.remove(this.backStack.size() - 1).fragments;
        for (int index = fragments.size() - 1; index >= 0; index--) {
            Fragment fragment = fragments.get(index);
            Animator animator = fragment.t(false);
            if (animator == null) {
                remove(fragment);
            } else {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        remove(fragment);
                    }
                });
                animator.start();
            }
        }
        return true;
    }

    private static void remove(Fragment fragment) {
        View view = fragment.view;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.view = null;
        fragment.x();
        fragment.h0.destroy();
        fragment.N = null;
    }
}
