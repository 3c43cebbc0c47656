// Stand-in for Play services' SafeParcelWriter under its R8 name: D writes an object header and returns where its body starts, F back-patches the body length.
package z1;

import android.os.Parcel;

public final class e_2 {
    // Header: the id in the low 16 bits over 0xFFFF, then a length placeholder.
    public static int D(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void F(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
