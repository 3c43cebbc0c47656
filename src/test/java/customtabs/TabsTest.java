/*
 * Robolectric tests exercise the custom tabs client against fake browsers, along with the web view
 * factory adapter, icon glyph text and the ripple background drawable. RemotePeer plays a browser
 * that only reads parcels, Recorder logs every SessionCallback call, and call writes transactions
 * into the callback binder as a remote side would, so both directions of the wire format are
 * checked. Connection captures the client that onServiceConnected builds, which works only once
 * appContext is set. Callback events reach the Recorder through the main looper, so they appear
 * only after it is idled.
 */
package customtabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import aidl.TabsCallback;
import aidl.TabsService;
import aidl.TabsServiceStub;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.export.WebViewFactoryAdapter;
import app.icons.IconGlyph;
import gradient.RippleBackground;
import icons.IconFont;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same package is registered both as a web browser activity and, in the round trip, as the
     * service's owner.
     */
    private static final ComponentName BROWSER = new ComponentName("com.browser", "com.browser.Tabs");

    /** A browser in another process: it only sees parcels. */
    static final class RemotePeer extends Binder {
        /**
         * accept decides the newSession answer; the other fields record what the last transaction
         * carried.
         */
        final boolean accept;
        IBinder callback;
        String event;
        Bundle extras;

        RemotePeer(boolean accept) { this.accept = accept; }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects a parcel whose interface token does not match the service descriptor.
            data.enforceInterface(TabsService.DESCRIPTOR);
            // Every transaction is read as starting with the callback binder, right after the
            // token.
            callback = data.readStrongBinder();
            if (code == 8) {
                event = data.readString();
                // For code 8 the peer also reads an event string and an optional Bundle, where a
                // leading int 0 means null.
                extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            }
            reply.writeNoException();
            // Replies 1 only for code 3 when accept is set; a 0 makes newSession return null, as
            // at 579.
            reply.writeInt(code == 3 && accept ? 1 : 0);
            return true;
        }
    }

    static final class Recorder extends SessionCallback {
        final List<String> calls = new ArrayList<>();

        /**
         * Each entry joins the call description with the bundle's "k" value, so the log shows
         * which bundle reached which callback.
         */
        void add(String s, Bundle b) { calls.add(s + "/" + b.getString("k")); }
        @Override public void onNavigationEvent(int n, Bundle b) { add("nav " + n, b); }
        @Override public void extraCallback(String n, Bundle b) { add("extra " + n, b); }
        @Override public void onMessageChannelReady(Bundle b) { add("ready", b); }
        @Override public void onPostMessage(String m, Bundle b) { add("post " + m, b); }
        @Override public void onRelationshipValidationResult(int r, Uri o, boolean ok, Bundle b) { add("rel " + r + " " + o + " " + ok, b); }
        @Override public void onActivityResized(int h, int w, Bundle b) { add("resized " + h + " " + w, b); }
        @Override public void onWarmupCompleted(Bundle b) { add("warm", b); }
        @Override public void onActivityLayout(int l, int t, int r, int bo, int s, Bundle b) { add("layout " + l + t + r + bo + s, b); }
        @Override public void onMinimized(Bundle b) { add("min", b); }
        @Override public void onUnminimized(Bundle b) { add("unmin", b); }
        @Override public Bundle callWithResult(Bundle args, String name) {
            // Null args give a null result, which arrives as a 0 flag in the reply at 559.
            if (args == null) return null;
            Bundle r = new Bundle();
            r.putString("answer", name + args.getString("k"));
            return r;
        }
    }

    static final class Connection extends CustomTabsServiceConnection {
        CustomTabsClient client;

        @Override public void onCustomTabsServiceConnected(CustomTabsClient client) { this.client = client; }
        @Override public void onServiceDisconnected(ComponentName name) { }
    }

    private CustomTabsClient connect(IBinder service) {
        Connection connection = new Connection();
        // appContext must be set before onServiceConnected, which otherwise throws
        // IllegalStateException, as at 600.
        connection.appContext = context;
        connection.onServiceConnected(BROWSER, service);
        return connection.client;
    }

    /** A transaction to the callback binder as the browser sends it; a Bundle or Uri travels typed. */
    private static Parcel call(IBinder callback, int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(TabsCallback.DESCRIPTOR);
        // Integers and booleans go as ints (true is 1), strings as strings, null as int 0, and any
        // other object as Parcelable behind an int flag of 1.
        for (Object a : args) {
            if (a instanceof Integer) data.writeInt((Integer) a);
            else if (a instanceof Boolean) data.writeInt((Boolean) a ? 1 : 0);
            else if (a instanceof String) data.writeString((String) a);
            else if (a == null) data.writeInt(0);
            else { data.writeInt(1); ((android.os.Parcelable) a).writeToParcel(data, 0); }
        }
        // transact returns true only when the binder handled the code.
        assertTrue(callback.transact(code, data, reply, 0));
        return reply;
    }

    private static Bundle bundle(String k) {
        Bundle b = new Bundle();
        b.putString("k", k);
        return b;
    }

    @Test
    public void customTabsRoundTrip() throws Exception {
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(BROWSER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(BROWSER, web);
        // A browser activity alone is not enough; without a matching custom tabs service no
        // package is found.
        assertNull(CustomTabsClientBase.getCustomTabsPackage(context));
        ComponentName service = new ComponentName("com.browser", "com.browser.TabsService");
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        assertEquals("com.browser", CustomTabsClientBase.getCustomTabsPackage(context));

        RemotePeer peer = new RemotePeer(true);
        CustomTabsClient client = connect(peer);
        assertSame(BROWSER, client.componentName);
        Recorder recorder = new Recorder();
        CustomTabsSession session = client.newSession(recorder);
        assertNotNull(session);
        // The session keeps the same callback binder that was sent to the peer.
        assertSame(session.callback, peer.callback);
        session.sendEvent("opened");
        assertEquals("opened", peer.event);
        // sendEvent with no extras sends an empty Bundle, not null.
        assertTrue(peer.extras.isEmpty());

        IBinder cb = peer.callback;
        Parcel reply = call(cb, 7, "ask", bundle("7"));
        reply.readException();
        // Code 7 replies with flag 1 and then the result bundle, whose answer is name + "k", that
        // is "ask" + "7".
        assertEquals(1, reply.readInt());
        assertEquals("ask7", Bundle.CREATOR.createFromParcel(reply).getString("answer"));
        reply = call(cb, 7, "ask", null);
        reply.readException();
        assertEquals(0, reply.readInt());

        call(cb, 2, 5, bundle("2"));
        call(cb, 3, "x", bundle("3"));
        call(cb, 4, bundle("4")).readException();
        call(cb, 5, "m", bundle("5")).readException();
        call(cb, 6, 2, Uri.parse("https://a.b"), true, bundle("6"));
        call(cb, 8, 300, 400, bundle("8"));
        call(cb, 9, bundle("9"));
        call(cb, 10, 1, 2, 3, 4, 5, bundle("10"));
        call(cb, 11, bundle("11"));
        call(cb, 12, bundle("12"));
        // None of the callbacks has run yet, because delivery is posted to the main looper.
        assertTrue(recorder.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the calls arrive in the order they were sent, each with its own bundle
        // key.
        assertEquals(Arrays.asList("nav 5/2", "extra x/3", "ready/4", "post m/5", "rel 2 https://a.b true/6",
                "resized 300 400/8", "warm/9", "layout 12345/10", "min/11", "unmin/12"), recorder.calls);
    }

    @Test
    public void sessionBranches() throws Exception {
        assertNull(connect(new RemotePeer(false)).newSession(new Recorder()));
        Binder failing = new Binder() {
            @Override protected boolean onTransact(int c, Parcel d, Parcel r, int f) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        // A RemoteException from the service also yields a null session.
        assertNull(connect(failing).newSession(new Recorder()));

        List<String> seen = new ArrayList<>();
        // A stub in the same process: connect keeps it as the service object itself, as 596
        // checks.
        TabsServiceStub local = new TabsServiceStub() {
            @Override public boolean newSession(TabsCallback callback) { return callback != null; }
            @Override public int postEvent(TabsCallback callback, String event, Bundle extras) {
                seen.add(event + extras.size());
                return 0;
            }
        };
        CustomTabsClient client = connect(local);
        assertSame(local, client.service);
        client.newSession(new Recorder()).sendEvent("e");
        // The event arrives with an empty extras bundle, so its size adds "0".
        assertEquals(Arrays.asList("e0"), seen);

        assertThrows(IllegalStateException.class, () -> new Connection().onServiceConnected(BROWSER, local));
    }

    private static WindowInsets top(int top) {
        // Insets with only the top system window inset set.
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void adapterStoresNewInsetsOnly() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        View child = new View(context);
        child.setFitsSystemWindows(true);
        layout.addView(child);
        WebViewFactoryAdapter adapter = new WebViewFactoryAdapter(layout);
        // The first layout pass leaves no pending request, so isLayoutRequested afterwards
        // reflects only what the insets call did.
        layout.layout(0, 0, 100, 100);
        L.c0_2 insets = new L.c0_2(top(24));
        assertSame(insets, adapter.b(layout, insets));
        assertSame(insets, layout.G);
        assertTrue(layout.H);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());

        // Another layout pass clears the request, so the next call can show that equal insets do
        // not request a new one.
        layout.layout(0, 0, 100, 100);
        adapter.b(layout, new L.c0_2(top(24)));
        assertSame(insets, layout.G);
        assertFalse(layout.isLayoutRequested());

        adapter.b(layout, new L.c0_2(top(0)));
        assertFalse(layout.H);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void adapterTypesProviderObjects() {
        // Each handler returns a fixed string, so a call through the proxy shows which handler
        // backs it.
        InvocationHandler webViewHandler = (p, m, a) -> "webview";
        InvocationHandler staticsHandler = (p, m, a) -> "statics";
        WebViewFactoryAdapter adapter = new WebViewFactoryAdapter(new WebViewProviderFactoryBoundaryInterface() {
            @Override public String[] getSupportedFeatures() { return new String[]{"VISUAL_STATE_CALLBACK"}; }
            @Override public Object createWebView(WebView webView) { return webViewHandler; }
            @Override public Object getStatics() { return staticsHandler; }
        });
        assertArrayEquals(new String[]{"VISUAL_STATE_CALLBACK"}, adapter.a());
        Object provider = adapter.createWebView(new WebView(context));
        // The object from the boundary factory is wrapped in a Proxy whose handler is that same
        // object.
        assertSame(webViewHandler, Proxy.getInvocationHandler(provider));
        assertEquals("webview", provider.toString());
        assertSame(staticsHandler, Proxy.getInvocationHandler(adapter.getStatics()));
    }

    @Test
    public void glyphsInDeclarationOrderAsText() {
        // allGlyphs returns the glyphs in declaration order.
        assertArrayEquals(IconGlyph.values(), IconGlyph.allGlyphs());
        assertEquals("\ue901", IconFont.text(IconGlyph.Play));
        assertEquals("\ue908", new app.player2.ControlButtons(context).button.getTitle().getText().toString());
    }

    private static Bitmap paint(Drawable drawable) {
        // The drawable's bounds match the 200 x 80 bitmap, so the whole bitmap is painted.
        Bitmap bitmap = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 200, 80);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rippleBackgroundPaintsRoundedColour() {
        RippleBackground background = new RippleBackground();
        background.setColor(Color.RED);
        background.cornerRatio = 1.0f;
        Drawable drawable = background.createDrawable();
        assertTrue(drawable instanceof RippleDrawable);
        Bitmap pill = paint(drawable);
        assertEquals(Color.RED, pill.getPixel(100, 40));
        assertEquals(Color.RED, pill.getPixel(100, 1));
        // With cornerRatio 1 the ends are rounded, so a pixel near the top-left corner is
        // transparent while the centre and top edge are red.
        assertEquals(0, Color.alpha(pill.getPixel(3, 3)));

        background.cornerRatio = -1.0f;
        // A negative ratio leaves the per-corner radii in force; only the top-left gets 30, so the
        // top-right and bottom-left corners stay square and red.
        background.corners.topLeft = 30.0f;
        Bitmap corner = paint(background.createDrawable());
        assertEquals(0, Color.alpha(corner.getPixel(3, 3)));
        assertEquals(Color.RED, corner.getPixel(196, 3));
        assertEquals(Color.RED, corner.getPixel(3, 76));
    }
}
