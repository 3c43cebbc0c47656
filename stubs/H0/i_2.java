// Stand-in for Firebase Crashlytics' blocking analytics event logger under its R8 name: hands each event to t under lock v, without waiting for it (u is the wait's unit).
package H0;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class i_2 implements B2.a_2 {
    public B2.a_2 t;
    public TimeUnit u;
    public Object v;

    @Override
    public void n(Bundle bundle) {
        synchronized (v) {
            t.n(bundle);
        }
    }
}
