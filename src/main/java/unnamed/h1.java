/*
 * Walks the fields of one parcel object by id until its end, keeping an int from field 1 and a
 * flag from field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of kind 24: reads a ParcelableFlagState from what gu1 wrote. */
public final class h1 implements Parcelable.Creator<ParcelableFlagState> {
    public final int kind;

    public h1(int kind) {
        this.kind = kind;
    }

    /** Reads an object's header; returns where the object ends. */
    static int objectEnd(Parcel parcel) {
        // Skips the magic. The size counts only the content after the header: with content
        // starting at 108 and size 8, the end is 116.
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    @Override
    public ParcelableFlagState createFromParcel(Parcel parcel) {
        int end = objectEnd(parcel);
        // Absent fields leave these defaults, 0 and false.
        int value = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // next is fixed before the value is read, so each field, known or not, is passed over
            // by its recorded size.
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                value = parcel.readInt();
            } else if (id == 2) {
                flag = parcel.readInt() != 0;
            }
            // Jumping to next keeps the loop aligned even when a field holds more or less than one
            // int.
            parcel.setDataPosition(next);
        }
        // Leaves the parcel exactly at the object's end for whatever follows.
        parcel.setDataPosition(end);
        return new ParcelableFlagState(value, flag);
    }

    @Override
    public ParcelableFlagState[] newArray(int size) {
        return new ParcelableFlagState[size];
    }
}
