/*
 * Parcelable pair of an int and a boolean, created through an h1 built with 24. writeToParcel
 * brackets its fields between gu1.e and gu1.f, writing value as field 1 and flag as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagState extends a0 {
    public static final Parcelable.Creator<ParcelableFlagState> CREATOR = new h1(24);

    public final int value;

    public final boolean flag;

    public ParcelableFlagState(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = gu1.e(parcel, 20293);
        gu1.g(parcel, 1, 4);
        parcel.writeInt(this.value);
        gu1.g(parcel, 2, 4);
        // Each field is preceded by gu1.g with its id and 4; flag is written as the int 1 or 0.
        parcel.writeInt(this.flag ? 1 : 0);
        gu1.f(parcel, header);
    }
}
