// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its R8 member names.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord implements Runnable {
    public final FragmentManager manager;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /** Allowed on the back stack. */
    public boolean h = true;
    /** Added to the back stack. */
    public boolean g;
    /** The back stack entry's name. */
    public String i;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Puts the fragment into the container (op 2, replace); here it is shown over what is there. */
    public final void f(int containerId, Fragment fragment, String tag, int op) {
        fragment.containerId = containerId;
        this.fragments.add(fragment);
    }

    /** Commits: the manager runs the transaction with its pending actions. */
    public final void e(boolean allowStateLoss, boolean reordering) {
        // State loss is not checked here; the real commit throws after onSaveInstanceState unless
        // loss is allowed.
        this.manager.enqueue(this);
    }

    @Override
    public void run() {
        for (Fragment fragment : this.fragments) {
            this.manager.show(fragment);
        }
        if (this.g) {
            this.manager.backStack.add(this);
        }
    }
}
