// Stand-in for the UMP consent SDK's internal error under its R8 name: a() gives it as a ConsentError.
package com.google.android.gms.internal.consent_sdk;

import errors.ConsentError;

public final class zzg extends Exception {
    public final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }

    public ConsentError a() {
        return new ConsentError(code, getMessage());
    }
}
