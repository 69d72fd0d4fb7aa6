/* Stand-in for a parcelable entry of RecognitionOptions; it carries no fields. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ay0 extends a0 {
    public static final Parcelable.Creator<ay0> CREATOR = new Parcelable.Creator<ay0>() {
        @Override
        public ay0 createFromParcel(Parcel parcel) {
            return new ay0();
        }

        @Override
        public ay0[] newArray(int size) {
            return new ay0[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
