package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes safe parcels: an object is a header (its magic and its size) and its fields, each a
 * header (its id and its size) and its value, so a reader can skip the fields it does not know.
 * A null value writes no field.
 */
public final class gu1 {
    /** Begins the object (or a field) with id; returns where its content starts. */
    public static int e(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of a field whose size is known. */
    public static void g(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Finishes the object (or field) begun at start by writing its size into its header. */
    public static void f(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = e(parcel, id);
        value.writeToParcel(parcel, flags);
        f(parcel, start);
    }

    public static void b(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = e(parcel, id);
        parcel.writeString(value);
        f(parcel, start);
    }

    public static void c(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) return;
        int start = e(parcel, id);
        parcel.writeTypedArray(values, flags);
        f(parcel, start);
    }
}
