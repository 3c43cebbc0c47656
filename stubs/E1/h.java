// Stand-in for the consent SDK's form-loading task under its R8 name: no consent form is ever available, so b reports that to the failure callback.
package E1;

import com.google.android.gms.internal.consent_sdk.zzg;

public final class h {
    public void b(Object onLoaded, Object onFailure) {
        ((common.MergedCallbacks) onFailure).e(new zzg(3, "No available form can be built.").a());
    }
}
