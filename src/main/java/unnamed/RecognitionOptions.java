/*
 * Parcelable holding an ay0 array, three yu0 parts, two strings, a float, three ints and a
 * boolean, created through an sn0 built with 2. writeToParcel writes them as numbered fields 2 to
 * 12 in declaration order between gu1.e and gu1.f; no field 1 is written, so a reader must use
 * these same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecognitionOptions extends a0 {
    public static final Parcelable.Creator<RecognitionOptions> CREATOR = new sn0(2);

    public final ay0[] entries;

    public final yu0 firstPart;

    public final yu0 secondPart;

    public final yu0 thirdPart;

    public final String text;

    public final float floatValue;

    public final String secondText;

    public final int firstNumber;

    public final boolean flag;

    public final int secondNumber;

    public final int thirdNumber;

    public RecognitionOptions(ay0[] entries, yu0 firstPart, yu0 secondPart, yu0 thirdPart, String text, float floatValue, String secondText, int firstNumber, boolean flag, int secondNumber, int thirdNumber) {
        this.entries = entries;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.text = text;
        this.floatValue = floatValue;
        this.secondText = secondText;
        this.firstNumber = firstNumber;
        this.flag = flag;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = gu1.e(parcel, 20293);
        // The array goes through gu1.c and each yu0 through gu1.a, both passing the caller's flags
        // on; the strings go through gu1.b.
        gu1.c(parcel, 2, this.entries, flags);
        gu1.a(parcel, 3, this.firstPart, flags);
        gu1.a(parcel, 4, this.secondPart, flags);
        gu1.a(parcel, 5, this.thirdPart, flags);
        gu1.b(parcel, 6, this.text);
        // Each fixed-size field is preceded by gu1.g with its id and 4, then written directly to
        // the parcel.
        gu1.g(parcel, 7, 4);
        parcel.writeFloat(this.floatValue);
        gu1.b(parcel, 8, this.secondText);
        gu1.g(parcel, 9, 4);
        parcel.writeInt(this.firstNumber);
        gu1.g(parcel, 10, 4);
        // flag is stored as the int 1 or 0.
        parcel.writeInt(this.flag ? 1 : 0);
        gu1.g(parcel, 11, 4);
        parcel.writeInt(this.secondNumber);
        gu1.g(parcel, 12, 4);
        parcel.writeInt(this.thirdNumber);
        gu1.f(parcel, header);
    }
}
