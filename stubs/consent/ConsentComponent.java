// Stand-in for the UMP consent SDK's component (one per application): providers of the consent info and form loader; u, v, w, y, A are the form graph's parts, which this stand-in never builds.
package consent;

import android.content.Context;

import E1.M_2;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Context context;
    public final BackgroundExecutor executor = new BackgroundExecutor();
    public final LazyProvider consentInfoProvider;
    public final LazyProvider formLoaderProvider;
    public final M_2 u;
    public Object v;
    public Object w;
    public Object y;
    public Object A;

    private ConsentComponent(Context context) {
        this.context = context;
        this.u = new M_2(context);
        this.consentInfoProvider = LazyProvider.of(() -> new ConsentInfo(this));
        this.formLoaderProvider = LazyProvider.of(() -> new FormLoader(this));
    }

    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
