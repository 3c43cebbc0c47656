// Stand-in for androidx.core's FontsContractCompat.FontInfo under its R8 name: a font file's Uri, ttc index, weight and italic flag.
package I;

import android.net.Uri;

public final class i_2 {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;

    public i_2(Uri uri, int ttcIndex, int weight, boolean italic) {
        this.a = uri;
        this.b = ttcIndex;
        this.c = weight;
        this.d = italic;
    }
}
