/*
 * The content view is built on first request, reused, and its layoutContent hook is redirected to
 * onLayoutDone, so subclasses do all their placing there. onViewCreated then runs the three setup
 * hooks in order. So children exist before they are styled and before data is bound to them.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens. Its content view is a BaseView, made with the host's context; once it
 * is in place the hooks setupViews, setupBindings and setupData run in that order, and
 * onLayoutDone runs on every layout pass of the content view.
 */
public class BaseFragment extends Fragment {
    private BaseView contentView;

    public BaseView getContentView() {
        if (this.contentView == null) {
            this.contentView = new BaseView(G()) {
                @Override
                public void layoutContent() {
                    // BaseView calls this before redrawing its backdrop on each layout pass.
                    onLayoutDone();
                }
            };
            // The screen covers the views beneath it, so touches stop here.
            this.contentView.setPenetrableTouch(false);
        }
        return this.contentView;
    }

    @Override
    public View onCreateView() {
        return getContentView();
    }

    @Override
    public void onViewCreated(View view) {
        setupViews();
        setupBindings();
        setupData();
    }

    /** Adds the child views to the content view. */
    public void setupViews() {
    }

    /** Styles the views. */
    public void setupBindings() {
    }

    /** Sets the listeners and the data. */
    public void setupData() {
    }

    /** Lays the children out in the content view. */
    public void onLayoutDone() {
    }
}
