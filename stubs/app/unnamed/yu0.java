/* Stand-in for a parcelable entry of RecognitionOptions; it carries no fields. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class yu0 extends a0 {
    public static final Parcelable.Creator<yu0> CREATOR = new Parcelable.Creator<yu0>() {
        @Override
        public yu0 createFromParcel(Parcel parcel) {
            return new yu0();
        }

        @Override
        public yu0[] newArray(int size) {
            return new yu0[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
