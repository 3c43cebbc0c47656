package parceling;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Parcelable written after a presence int (0 = null).
 */
public final class TypedParcels {
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }
}
