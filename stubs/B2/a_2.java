// Stand-in for Firebase Crashlytics' AnalyticsEventLogger under its R8 name: n logs an event bundle.
package B2;

import android.os.Bundle;

public interface a_2 {
    void n(Bundle bundle);
}
