/*
 * Fragment for the export screen that builds its views on demand, colours and lays them out, and
 * drives their content through a StateMachine of UiState values. Each view is created by an
 * ExportStatusUpdater held in a Lazy (modes 4 to 7). initStateHandlers registers updaters in modes
 * 8 to 10 and 0 to 3 as the handlers for the seven states. setupData wires the action button and
 * the back callback to ActionHandler, and reset clears the button listeners, the dialog and all
 * handler maps.
 */
package app.export;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.graphics.Insets;
import android.view.Gravity;
import android.widget.TextView;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.TouchEventSet;
import app.ui.ViewPair;
import app.ui.menu.ColorPair;
import app.ui.menu.LayoutCallback;

import metrics.Dimens;
import views.ViewLayout;

import java.util.ArrayList;
import java.util.List;

import k.Q0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ExportFragment extends BaseFragment {

    /**
     * Each view holder wraps an ExportStatusUpdater of the given mode, and the getters cast its
     * value to the view type.
     */
    public final Lazy actionButton = LazyKt.lazy(new ExportStatusUpdater(this, 6));
    public final ColorScheme colors = new ColorScheme();
    /**
     * animations.w holds the transition set in the constructor; t fills u with the slide-in
     * animator and v with the slide-out one.
     */
    public final Q0_2 animations = new Q0_2(6);
    public AlertDialog dialog;
    public final Lazy dialogView = LazyKt.lazy(new ExportStatusUpdater(this, 7));
    public final Lazy durationLabel = LazyKt.lazy(new ExportStatusUpdater(this, 4));
    public final Lazy progressHolder = LazyKt.lazy(new ExportStatusUpdater(this, 5));
    public final StateMachine stateMachine;

    public ExportFragment() {
        // The machine starts in Preparing with no handler maps; initStateHandlers adds them later.
        StateMachine machine = new StateMachine();
        machine.state = UiState.Preparing;
        machine.handlerMaps = new ArrayList<>();
        this.stateMachine = machine;
        // t casts this transition, so it must be set before t runs.
        this.animations.w = new SlideTransition();
    }

    /**
     * Rebuilds both animators from the current window height on every call, then returns u when z4
     * is true and v otherwise.
     */
    @Override
    public final Animator t(boolean z4) {
        Q0_2 animations = this.animations;
        ((u.m_2) animations.w).a(animations, this);
        return z4 ? (ObjectAnimator) animations.u : (ObjectAnimator) animations.v;
    }

    @Override
    public final void x() {
        this.X = true;
        reset();
    }

    @Override
    public final void setupViews() {
        ViewLayout.addSubviews(getContentView(), getDialogView().first, getDialogView().second, getDurationLabel(), getProgressHolder(), getActionButton());
    }

    @Override
    public final void setupBindings() {
        ColorScheme colors = this.colors;
        colors.normalColors.applyTo(getContentView());
        colors.normalColors.applyTo(getDialogView().first);
        ColorPair accentColors = colors.accentColors;
        ActionButton actionButton2 = getActionButton();
        actionButton2.getBackdrop().setColor(accentColors.top);
        actionButton2.updateBackdrop();
        actionButton2.setTitleColor(accentColors.left);
        colors.accentColors.applyTo(getDialogView().second);
        getDurationLabel().setTextColor(colors.normalColors.left);
        getDurationLabel().setGravity(Gravity.CENTER);
        getDurationLabel().setTextSize(Dimens.textSize(7));
        getProgressHolder().set(colors);
    }

    @Override
    public void setupData() {
        // Handlers are registered, and the machine is moved to Preparing, before the tap and back
        // listeners below can reach them.
        initStateHandlers();
        getActionButton().setTextSize(8.0f);
        getActionButton().addUpInsideListener(new ActionHandler(this, 0));
        androidx.activity.u_2 dispatcher = F().h();
        dispatcher.b(new androidx.activity.v_2(true, new ActionHandler(this, 1)));
    }

    @Override
    public final void onLayoutDone() {
        f.h activity = F();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // Without a BaseActivity, including a null result, the layout uses zero insets on all
        // sides.
        Insets safeInsets = baseActivity != null ? baseActivity.getSafeInsets() : Insets.of(0, 0, 0, 0);
        ViewLayout.frameOf(getContentView()).vstack(new LayoutCallback(this, 2, safeInsets));
    }

    public void reset() {
        ActionButton actionButton2 = getActionButton();
        // Clears every listener in each touch event set rather than the sets themselves, then
        // drops the click listener.
        for (TouchEventSet eventSet : (List<TouchEventSet>) actionButton2.eventSets) {
            eventSet.listeners.clear();
        }
        actionButton2.setOnClickListener(null);
        this.dialog = null;
        ArrayList handlerMaps = (ArrayList) this.stateMachine.handlerMaps;
        // Each map's handlers are emptied before the list is cleared, so a map still referenced
        // elsewhere no longer dispatches anything.
        for (StateHandlerMap stateHandlerMap : (ArrayList<StateHandlerMap>) handlerMaps) {
            stateHandlerMap.handlers.clear();
        }
        handlerMaps.clear();
    }

    public final ActionButton getActionButton() {
        return (ActionButton) this.actionButton.getValue();
    }

    public final TextView getDurationLabel() {
        return (TextView) this.durationLabel.getValue();
    }

    public final ProgressView getProgressHolder() {
        return (ProgressView) this.progressHolder.getValue();
    }

    public final ViewPair getDialogView() {
        return (ViewPair) this.dialogView.getValue();
    }

    public void handleBackCallback(androidx.activity.v_2 callback) {
        callback.c();
    }

    public void initStateHandlers() {
        StateMachine stateMachine = this.stateMachine;
        // addHandlerMap takes the Preparing handler, and the other six states are put into the
        // same LinkedHashMap, which keeps this order. moveTo runs only after all seven handlers
        // are in place.
        StateHandlerMap a = stateMachine.addHandlerMap(UiState.Preparing, new ExportStatusUpdater(this, 8));
        a.handlers.put(UiState.Exporting, new ExportStatusUpdater(this, 9));
        a.handlers.put(UiState.Saving, new ExportStatusUpdater(this, 10));
        a.handlers.put(UiState.Done, new ExportStatusUpdater(this, 0));
        a.handlers.put(UiState.ExportError, new ExportStatusUpdater(this, 1));
        a.handlers.put(UiState.SavingError, new ExportStatusUpdater(this, 2));
        a.handlers.put(UiState.Canceled, new ExportStatusUpdater(this, 3));
        stateMachine.moveTo(UiState.Preparing);
    }

    /**
     * Empty and overridable, so in this class a tap during Preparing or Exporting has no effect.
     */
    public void onStateIdle() {
    }
}
