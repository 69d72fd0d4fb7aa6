/*
 * Value holder for one gr options object, with equality, hashing and text form all based only on
 * that object.
 */
package unnamed;

public final class MediaSelectionOptions {

    public final gr imageSelectionOptions;

    public MediaSelectionOptions(gr imageSelectionOptions) {
        this.imageSelectionOptions = imageSelectionOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        // The exact class is checked before identity, so null or any other class is unequal.
        if (obj == null || !obj.getClass().equals(MediaSelectionOptions.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Objects2.a(this.imageSelectionOptions, ((MediaSelectionOptions) obj).imageSelectionOptions);
    }

    @Override
    public final int hashCode() {
        // The hash is the class hash times 31 plus Objects2.b of the options; a null options value
        // is passed to Objects2.b as is.
        int classHash = MediaSelectionOptions.class.hashCode() * 31;
        gr options = this.imageSelectionOptions;
        return Objects2.b(options) + classHash;
    }

    @Override
    public final String toString() {
        return "MediaSelectionOptions(imageSelectionOptions=" + this.imageSelectionOptions + ")";
    }
}
