package unnamed;

import android.os.Parcelable;

/** Base of the safe parcelables, which gu1 writes field by field. */
public abstract class a0 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
