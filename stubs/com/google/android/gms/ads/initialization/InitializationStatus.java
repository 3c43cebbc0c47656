// Stand-in for the Google Mobile Ads SDK's InitializationStatus (no adapters).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
