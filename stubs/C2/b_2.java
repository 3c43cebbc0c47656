// Stand-in for Firebase Crashlytics' disabled breadcrumb source under its R8 name: registers nothing.
package C2;

import D2.q_2;

public final class b_2 implements a_2 {
    @Override
    public void m(q_2 handler) {
    }
}
