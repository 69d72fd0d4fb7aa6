/*
 * Rebuilds a RecognitionOptions from the field-by-field layout gu1 writes. It walks the field
 * headers up to the object's end and dispatches on each field id. Unknown ids are passed over by
 * their size, and absent fields keep their defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of kind 2: reads a RecognitionOptions from what gu1 wrote. */
public final class sn0 implements Parcelable.Creator<RecognitionOptions> {
    public final int kind;

    public sn0(int kind) {
        this.kind = kind;
    }

    @Override
    public RecognitionOptions createFromParcel(Parcel parcel) {
        int end = h1.objectEnd(parcel);
        ay0[] entries = null;
        // Fields 3, 4 and 5 fill parts[0], parts[1] and parts[2] in order; a missing one stays
        // null.
        yu0[] parts = new yu0[3];
        String text = null;
        String secondText = null;
        float floatValue = 0;
        // Fields 9 to 12 land at index id minus 9. For example, field 10 read as 5 goes to
        // numbers[1].
        int[] numbers = new int[4];
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 2) {
                entries = parcel.createTypedArray(ay0.CREATOR);
            } else if (id >= 3 && id <= 5) {
                parts[id - 3] = yu0.CREATOR.createFromParcel(parcel);
            } else if (id == 6) {
                text = parcel.readString();
            } else if (id == 7) {
                floatValue = parcel.readFloat();
            } else if (id == 8) {
                secondText = parcel.readString();
            } else if (id >= 9 && id <= 12) {
                // firstNumber, flag, secondNumber, thirdNumber
                numbers[id - 9] = parcel.readInt();
            }
            // Moving to next rather than trusting each read keeps the walk on the field
            // boundaries.
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        // numbers[1] is the one int turned into a boolean, so any nonzero value reads as true.
        return new RecognitionOptions(entries, parts[0], parts[1], parts[2], text, floatValue, secondText,
                numbers[0], numbers[1] != 0, numbers[2], numbers[3]);
    }

    @Override
    public RecognitionOptions[] newArray(int size) {
        return new RecognitionOptions[size];
    }
}
