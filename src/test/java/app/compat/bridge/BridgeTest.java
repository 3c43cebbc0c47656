package app.compat.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import androidx.emoji2.text.e_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import D2.q_2;
import I.i_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BridgeTest {
    // Fonts of Debian's fonts-dejavu-core; the italic entry is a face declared italic.
    static final String DIR = "/usr/share/fonts/truetype/dejavu/";

    /** Serves the files of the cache directory by their last path segment. */
    public static final class FontProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            if (!file.exists()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FontProvider.class, "bridge.fonts");
        for (String name : new String[] {"DejaVuSans.ttf", "DejaVuSans-Bold.ttf", "DejaVuSansMono.ttf", "DejaVuSerif.ttf"}) {
            Files.copy(new File(DIR + name).toPath(), new File(context.getCacheDir(), name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static i_2 font(String name, int weight, boolean italic) {
        return new i_2(Uri.parse("content://bridge.fonts/" + name), 0, weight, italic);
    }

    static final i_2 REGULAR = font("DejaVuSans.ttf", 400, false);
    static final i_2 BOLD = font("DejaVuSans-Bold.ttf", 700, false);
    static final i_2 ITALIC = font("DejaVuSansMono.ttf", 400, true);
    static final i_2 MISSING = font("missing.ttf", 400, false);
    static final i_2 SERIF = font("DejaVuSerif.ttf", 400, false);

    @Test
    public void createTypefaceBuildsThePrimaryFamilyStyledByTheNearestFont() {
        List<i_2[]> families = Arrays.asList(new i_2[] {MISSING, REGULAR, BOLD, ITALIC}, new i_2[] {SERIF});
        Typeface bold = new FontFlagHelper().createTypeface(context, families, 1);
        assertEquals(700, bold.getWeight());
        assertFalse(bold.isItalic());
        Typeface italic = new FontFlagHelper().createTypeface(context, families, 2);
        assertEquals(400, italic.getWeight());
        assertTrue(italic.isItalic());
    }

    @Test
    public void createTypefaceIsNullWhenNoPrimaryFontOpens() {
        List<i_2[]> families = Arrays.asList(new i_2[] {MISSING}, new i_2[] {SERIF});
        assertNull(new FontFlagHelper().createTypeface(context, families, 0));
    }

    @Test
    public void closestFontWeighsWeightStepsAndSlant() {
        assertEquals(5, FontFlagHelper.styleDistance(new FontStyle(700, 0), new FontStyle(400, 1)));
        assertEquals(0, FontFlagHelper.styleDistance(new FontStyle(400, 1), new FontStyle(450, 1)));
        FontFamily family = FontFlagHelper.buildFontFamily(new i_2[] {REGULAR, BOLD, ITALIC}, context.getContentResolver());
        assertEquals(new FontStyle(700, 0), FontFlagHelper.findClosestFont(family, 3).getStyle());
        assertEquals(new FontStyle(400, 1), FontFlagHelper.findClosestFont(family, 2).getStyle());
        // 600 upright and 400 italic are both 2 away from 400 upright: the earlier one wins.
        FontFamily tie = FontFlagHelper.buildFontFamily(new i_2[] {font("DejaVuSans-Bold.ttf", 600, false), ITALIC}, context.getContentResolver());
        assertEquals(new FontStyle(600, 0), FontFlagHelper.findClosestFont(tie, 0).getStyle());
    }

    /** The AppSet service's side: checks the request and answers with reply, or with error. */
    static final class Peer extends Binder {
        final RuntimeException error;
        int code = -1;
        int marker;
        int header;
        int length;
        IBinder callback;

        Peer(RuntimeException error) {
            this.error = error;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
            marker = data.readInt();
            header = data.readInt();
            length = data.readInt();
            data.setDataPosition(data.dataPosition() + length);
            callback = data.readStrongBinder();
            if (error == null) {
                reply.writeNoException();
            } else {
                reply.writeException(error);
            }
            return true;
        }
    }

    @Test
    public void appSetRequestGoesOverBinder() {
        Peer peer = new Peer(null);
        L1.g taskSource = new L1.g();
        new FontFlagHelper(1).k(new B1.b_2(peer), taskSource);
        assertEquals(1, peer.code);
        assertEquals(1, peer.marker);
        assertEquals(0xFFFF0000 | 20293, peer.header);
        assertEquals(0, peer.length);
        assertSame(taskSource, ((B1.g) peer.callback).a);
    }

    @Test
    public void appSetRemoteExceptionIsRethrown() {
        Peer peer = new Peer(new SecurityException("not allowed"));
        SecurityException thrown = assertThrows(SecurityException.class,
                () -> new FontFlagHelper(1).k(new B1.b_2(peer), new L1.g()));
        assertEquals("not allowed", thrown.getMessage());
    }

    @Test
    public void flagKindsGiveTheirTypedValues() {
        // One letter per kind 0..29: S String, L Long, B Boolean, I Integer, D Double, A/O objects.
        String types = "SSSAOSLBBBBIISLLLLLLLLLBSDILBS";
        for (int kind = 0; kind < types.length(); kind++) {
            Object value = new FontFlagHelper(kind).zza_2();
            Class<?> expected;
            switch (types.charAt(kind)) {
                case 'S': expected = String.class; break;
                case 'L': expected = Long.class; break;
                case 'B': expected = Boolean.class; break;
                case 'I': expected = Integer.class; break;
                case 'D': expected = Double.class; break;
                case 'A': expected = E1.a_2.class; break;
                default: expected = E1.O_2.class;
            }
            assertSame("kind " + kind, expected, value.getClass());
        }
    }

    /** A connector that notes the origins asked for and the bundles logged. */
    static final class Connector extends t2.b_2 {
        final List<String> asked = new ArrayList<>();
        final List<Object> logged = new ArrayList<>();

        @Override
        public I1.E_2 a(String origin, Object listener) {
            asked.add(origin);
            return super.a(origin, listener);
        }

        @Override
        public void b(String origin, Bundle params) {
            logged.add(origin);
            logged.add(params);
        }
    }

    @Test
    public void analyticsHandlersAreReplayedOnceClxRegisters() {
        e_2 state = new e_2();
        DeferredAnalyticsBridge bridge = new DeferredAnalyticsBridge(state);
        q_2 early = new q_2();
        bridge.m(early);
        Connector connector = new Connector();
        bridge.n(new Bundle());
        assertTrue(connector.logged.isEmpty());

        bridge.c(() -> connector);
        assertEquals(Arrays.asList("clx"), connector.asked);
        d3.c_2 receiver = (d3.c_2) state.b;
        assertSame(early, receiver.u);
        q_2 late = new q_2();
        bridge.m(late);
        assertSame(late, receiver.u);
        assertEquals(Arrays.asList(early), state.c);
        Bundle bundle = new Bundle();
        bridge.n(bundle);
        assertEquals(Arrays.asList("clx", bundle), connector.logged);
    }

    @Test
    public void analyticsFallsBackToCrashAndKeepsStateWhenNeitherRegisters() {
        Connector crash = new Connector();
        crash.a("clx", new Object());
        e_2 state = new e_2();
        new DeferredAnalyticsBridge(state).c(() -> crash);
        assertEquals(Arrays.asList("clx", "clx", "crash"), crash.asked);
        assertTrue(state.b instanceof d3.c_2);

        Connector neither = new Connector();
        neither.a("clx", new Object());
        neither.a("crash", new Object());
        e_2 kept = new e_2();
        Object logger = kept.a;
        Object source = kept.b;
        DeferredAnalyticsBridge bridge = new DeferredAnalyticsBridge(kept);
        q_2 handler = new q_2();
        bridge.m(handler);
        bridge.c(() -> neither);
        assertSame(logger, kept.a);
        assertSame(source, kept.b);
        assertEquals(Arrays.asList(handler), kept.c);
    }
}
