/*
 * Function1 callbacks bound to a MenuFragment and keyed by type. Type 0 disables the tapped
 * TextButton and passes a new H_2 to the fragment manager's x; type 1 opens the system share sheet
 * for the app; any other type runs the consent-form flow. That flow reports outcomes to a
 * DismissListener through ListenerNotifier posts on the main handler, or shows the loaded form
 * directly.
 */
package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;

import androidx.fragment.app.H_2;
import androidx.fragment.app.J_2;

import app.ui.TextButton;
import callbacks.ErrorCallback;
import consent.BackgroundExecutor;
import consent.ConsentComponent;
import consent.ConsentForm;
import consent.ConsentInfo;
import consent.ConsentRequest;
import consent.FormLoader;
import consent.LazyProvider;
import consent.ListenerNotifier;
import consent.MainThread;
import failures.FailureHandler;
import handlers.SuccessHandler;
import host.HostActivity;
import listeners.DismissListener;
import params.RequestParameters;
import tasks.FormTask;
import util.NullChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareAction implements Function1 {
	public final MenuFragment fragment;
	public final int type;

	@Override
	public Object invoke(Object obj) {
		switch (this.type) {

			case 0:
				TextButton textButton = (TextButton) obj;
				NullChecks.checkParameter("button", textButton);
				textButton.setEnabled(false);

				HostActivity activity = this.fragment.F();
				J_2 fragmentManager = activity.fragmentManager();
				fragmentManager.getClass();
				fragmentManager.x(new H_2(fragmentManager, -1, 0), false);
				return Unit.INSTANCE;

			case 1:
				ViewGroup viewGroup = (ViewGroup) obj;
				NullChecks.checkParameter("parent", viewGroup);
				// Any Exception while building or starting the chooser is caught and dropped, so
				// none escapes and Unit is returned.
				try {
					Intent intent = new Intent("android.intent.action.SEND");
					intent.setType("text/plain");
					NullChecks.checkExpression("getContext(...)", viewGroup.getContext());
					Context context = viewGroup.getContext();
					NullChecks.checkExpression("getContext(...)", context);
					ApplicationInfo applicationInfo = context.getApplicationInfo();
					int labelRes = applicationInfo.labelRes;
					// The subject is the app label: the string resource when labelRes is non-zero,
					// otherwise nonLocalizedLabel.
					String string = labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(labelRes);
					NullChecks.checkExpression("getString(...)", string);
					intent.putExtra("android.intent.extra.SUBJECT", string);
					intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + "com.example.app");
					Intent chooser = Intent.createChooser(intent, "Share this app.");
					androidx.fragment.app.w_2 host = this.fragment.N;
					// This exception is thrown inside the try, so the catch below swallows it and
					// the chooser is not started.
					if (host == null) {
						throw new IllegalStateException("Fragment " + this.fragment + " not attached to Activity");
					}
					NullChecks.checkParameter("intent", chooser);
					host.u.startActivity(chooser, null);
				} catch (Exception e) {
				}
				return Unit.INSTANCE;
			default:
				NullChecks.checkParameter("parent", (ViewGroup) obj);
				// MenuLambda 2 only null-checks the error, and the DismissListener wraps this
				// callback.
				ErrorCallback errorCallback = new ErrorCallback();
				errorCallback.onError = new MenuLambda(2);
				HostActivity hostActivity = this.fragment.F();
				DismissListener listener = new DismissListener(1, errorCallback);
				FormLoader loader = (FormLoader) ((LazyProvider) ConsentComponent.from(hostActivity).formLoaderProvider).get();
				loader.getClass();
				// MainThread.check() runs before the consent info is fetched; each result below is
				// posted through MainThread.handler.
				MainThread.check();
				ConsentInfo info = (ConsentInfo) ((LazyProvider) ConsentComponent.from(hostActivity).consentInfoProvider).get();
				// No consent info: the listener is notified with code 0.
				if (info == null) {
					MainThread.handler.post(new ListenerNotifier(listener, 0));
				} else if (info.formState.pendingForm.get() != null || info.getPrivacyStatus() == 2) {
					if (info.getPrivacyStatus() == 2) {
						MainThread.handler.post(new ListenerNotifier(listener, 2));
					} else {
						ConsentForm form = (ConsentForm) loader.form.get();
						if (form == null) {
							MainThread.handler.post(new ListenerNotifier(listener, 3));
						} else {
							form.show(hostActivity, listener);
							FormTask formTask = new FormTask(3, loader);
							loader.executor.execute(formTask);
						}
					}
				} else {
					// Otherwise code 1 is posted first, then a ConsentRequest is started only when
					// isRequestNeeded() is true and no request is flagged as running.
					MainThread.handler.post(new ListenerNotifier(listener, 1));
					if (info.isRequestNeeded()) {
						boolean requesting;
						synchronized (info.lock) {
							requesting = info.requesting;
						}
						if (!requesting) {
							synchronized (info.lock) {
								// Setting requesting before submitting makes a later call that
								// sees the flag skip the request.
								info.requesting = true;
							}
							RequestParameters params = info.params;
							SuccessHandler onSuccess = new SuccessHandler(6, info);
							FailureHandler onFailure = new FailureHandler(8, info);
							ConsentComponent component = info.component;
							ConsentRequest request = new ConsentRequest(component, hostActivity, params, onSuccess, onFailure, 0);
							((BackgroundExecutor) component.executor).execute(request);
							return Unit.INSTANCE;
						}
					}
					info.isRequestNeeded();
					synchronized (info.lock) {
					}
				}
				return Unit.INSTANCE;
		}
		
	}
	
	public ShareAction(MenuFragment menuFragment, int type) {
		this.type = type;
		this.fragment = menuFragment;
	}
}
