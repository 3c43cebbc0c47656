// Stand-in for Firebase Crashlytics' BreadcrumbSource under its R8 name: m registers a breadcrumb handler.
package C2;

import D2.q_2;

public interface a_2 {
    void m(q_2 handler);
}
