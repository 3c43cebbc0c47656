/*
 * Builds Typefaces from font files opened through a ContentResolver, sends a request over Binder,
 * and returns a value chosen by the kind field. createTypeface turns the first array of font
 * entries into the primary family and later arrays into fallbacks via buildFontFamily. It then
 * sets the typeface style from the primary family's font nearest to the requested bold and italic
 * bits, as scored by styleDistance. k writes an interface token, a callback binder and some fields
 * into a parcel and runs a synchronous transaction. zza_2 switches on kind; most branches call
 * get() on a static field, then read a value and cast it or narrow it to int.
 */
package app.compat.bridge;

import E1.L_2;
import E1.O_2;
import E1.y_2;

import I.i_2;

import I1.G;

import L1.g;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.measurement.A3;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.y3;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import consent.MainThread;

import r1.h;

import s1.f_2;

import z1.e_2;

public final class FontFlagHelper implements h, L_2, G {
    /**
     * Fixed by the constructors; the no-argument constructor gives 2, the B1.h constructor gives
     * 1, and both, like 0 and 5, fall through to the default branch of zza_2.
     */
    public final int kind;

    public FontFlagHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The source argument is not read; only kind is set.
     */
    public FontFlagHelper(B1.h source) {
        this.kind = 1;
    }

    public FontFlagHelper() {
        this.kind = 2;
        new ConcurrentHashMap<>();
    }

    // Picks the font of the family whose weight and slant are nearest to the requested style.
    public static Font findClosestFont(FontFamily family, int style) {
        // Bit 1 of style picks weight 700 over 400 and bit 2 picks slant 1 over 0, so style 3
        // targets a bold italic at weight 700.
        FontStyle target = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        // Font 0 seeds the search, so the family must hold at least one font; one built by
        // buildFontFamily always does.
        Font best = family.getFont(0);
        int bestDistance = styleDistance(target, best.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int distance = styleDistance(target, candidate.getStyle());
            // The strict comparison keeps the earliest font on ties, e.g. fonts at 600 and 800 for
            // a 700 target both score 1 and the first one wins.
            if (distance < bestDistance) {
                best = candidate;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * Each entry is opened read-only by its URI in field a, with weight c, italic flag d and
     * collection index b. A null descriptor or an IOException skips the entry, and null is
     * returned when none opens. The descriptor is closed when each iteration ends. An
     * IllegalArgumentException from addFont, which FontFamily.Builder throws for a repeated style,
     * is not caught here and reaches createTypeface's catch.
     */
    public static FontFamily buildFontFamily(i_2[] fonts, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (i_2 fontInfo : fonts) {
            try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(fontInfo.a, "r", null)) {
                if (descriptor == null) {
                    continue;
                }
                Font font = new Font.Builder(descriptor).setWeight(fontInfo.c).setSlant(fontInfo.d ? 1 : 0)
                        .setTtcIndex(fontInfo.b).build();
                if (builder == null) {
                    // The first font that opens seeds the builder, because FontFamily.Builder
                    // requires one font at construction.
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException e) {
                // Fonts that cannot be opened are skipped.
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public static int styleDistance(FontStyle style, FontStyle other) {
        // Weight gap in whole hundreds plus 2 for a slant mismatch: 700 upright against 400 italic
        // scores 3 + 2 = 5, and 700 against 650 scores 0 because 50 / 100 truncates.
        return Math.abs(style.getWeight() - other.getWeight()) / 100 + (style.getSlant() == other.getSlant() ? 0 : 2);
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper and so returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Each list element is an array of font entries; index 0 is the primary family, and an empty
     * list throws inside the try and yields null.
     */
    public Typeface createTypeface(Context context, List list, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily family = buildFontFamily((i_2[]) list.get(0), contentResolver);
            // Without any openable primary font no typeface is built; fallback families that open
            // nothing are simply skipped.
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            for (int i = 1; i < list.size(); i++) {
                FontFamily fallback = buildFontFamily((i_2[]) list.get(i), contentResolver);
                if (fallback != null) {
                    builder.addCustomFallback(fallback);
                }
            }
            return builder.setStyle(findClosestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void k(Object arg1, Object arg2) {
        try {
            // arg1 is cast to a client whose service exposes the remote binder, and arg2 is
            // wrapped in a callback binder written into the request.
            f_2 client = (B1.b_2) arg1;
            g taskSource = (g) arg2;
            B1.c_2 service = (B1.c_2) client.getService();
            B1.g callback = new B1.g(taskSource);
            // Sends the request to IAppSetService over Binder.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = B1.a_2.a;
            data.writeInt(1);
            e_2.F(data, e_2.D(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a blocking two-way call; readException rethrows any exception
                // the remote side wrote into the reply.
                service.t.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when the transaction or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Returns the measurement flag selected by kind.
    @Override
    public Object zza_2() {
        // Kinds 3 and 4 build a new object on every call; every other kind returns a flag value,
        // with 1, 2 and any unlisted kind landing in default.
        switch (kind) {
            case 3:
                return new E1.a_2();
            case 4:
                {
                    Handler value = MainThread.handler;
                    y_2.c(value);
                    return new O_2(value);
                }
            case 6:
                Z2_2.u.get();
                return (Long) b3_2.a.a();
            case 7:
                D3_2.u.get();
                return (Boolean) F3_2.j.a();
            case 8:
                D3_2.u.get();
                return (Boolean) F3_2.i.a();
            case 9:
                r3_2.u.get();
                return (Boolean) t3_2.a.a();
            case 10:
                J3_2.u.get();
                return (Boolean) L3_2.a.a();
            case 11:
                Z2_2.u.get();
                // Narrowing keeps only the low 32 bits of the long, so values beyond the int range
                // wrap.
                return (int) ((Long) b3_2.c0.a()).longValue();
            case 12:
                Z2_2.u.get();
                return (int) ((Long) b3_2.i0.a()).longValue();
            case 13:
                Z2_2.u.get();
                return (String) b3_2.F.a();
            case 14:
                Z2_2.u.get();
                return (Long) b3_2.L.a();
            case 15:
                Z2_2.u.get();
                return (Long) b3_2.K.a();
            case 16:
                Z2_2.u.get();
                return (Long) b3_2.J.a();
            case 17:
                Z2_2.u.get();
                return (Long) b3_2.Z.a();
            case 18:
                Z2_2.u.get();
                return (Long) b3_2.C.a();
            case 19:
                Z2_2.u.get();
                return (Long) b3_2.N.a();
            case 20:
                Z2_2.u.get();
                return (Long) b3_2.D.a();
            case 21:
                Z2_2.u.get();
                return (Long) b3_2.h0.a();
            case 22:
                Z2_2.u.get();
                return (Long) b3_2.k.a();
            case 23:
                y3.u.get();
                return (Boolean) A3.a.a();
            case 24:
                y3.u.get();
                return (String) A3.f.a();
            case 25:
                y3.u.get();
                return (Double) A3.c.a();
            case 26:
                Z2_2.u.get();
                return (int) ((Long) b3_2.q.a()).longValue();
            case 27:
                Z2_2.u.get();
                return (Long) b3_2.V.a();
            case 28:
                T2_2.u.get();
                return (Boolean) V2_2.a.a();
            default:
                Z2_2.u.get();
                return (String) b3_2.Q.a();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, and T is inferred as RuntimeException at the call
        // site, so a checked exception leaves k undeclared.
        throw (T) thrown;
    }
}
