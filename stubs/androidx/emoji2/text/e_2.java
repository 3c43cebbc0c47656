// Stand-in for Firebase Crashlytics' deferred analytics state under an R8 name: a the event logger, b the breadcrumb source, c the handlers kept until analytics resolves.
package androidx.emoji2.text;

import java.util.ArrayList;

public final class e_2 {
    public volatile Object a = (B2.a_2) bundle -> {
    };
    public volatile Object b = new C2.b_2();
    public final Object c = new ArrayList<>();
}
