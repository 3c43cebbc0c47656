// Stand-in for Firebase Analytics' FirebaseAnalytics (records nothing).
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}
