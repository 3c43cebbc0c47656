// Stand-in for androidx.fragment.app.Fragment under its R8 names: a fragment that the mini host (FragmentManager) shows.
package androidx.fragment.app;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import host.HostActivity;

public class Fragment {
    /** The host while the fragment is added; u is the host's context. */
    public w_2 N;
    /** Set by x() (super.onDestroyView() called). */
    public boolean X;
    public final androidx.lifecycle.u_2 h0 = new androidx.lifecycle.u_2();
    int containerId;
    View view;

    /** The host activity (requireActivity). */
    public final HostActivity F() {
        return (HostActivity) G();
    }

    /** The host's context (requireContext). */
    public final Context G() {
        if (this.N == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return this.N.u;
    }

    /** The animator run when the fragment is shown (true) or removed (false); none by default. */
    public Animator t(boolean enter) {
        return null;
    }

    /** Called once the fragment's view has been removed. */
    public void x() {
        this.X = true;
    }

    /** The fragment's view, put into its container when the fragment is added. */
    public View onCreateView() {
        return null;
    }

    /** Called once the view is in its container. */
    public void onViewCreated(View view) {
    }
}
