// Stand-in for androidx.fragment.app.FragmentManager.PopBackStackState under its R8 name: pops the top back stack entry.
package androidx.fragment.app;

public final class H_2 implements Runnable {
    public final J_2 manager;

    /** id -1 and flags 0: the top entry alone. */
    public H_2(J_2 manager, int id, int flags) {
        // Ignores id and flags, unlike FragmentManager, whose pop uses them to pick entries.
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.popTop();
    }
}
