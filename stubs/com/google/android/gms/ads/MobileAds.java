// Stand-in for the Google Mobile Ads SDK's MobileAds: initialisation completes at once and calls the listener with its status.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener synchronously here; the real SDK calls it once initialisation
        // finishes.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
