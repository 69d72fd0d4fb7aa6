package unnamed;

public final class PhotoRecord {
    public final byte[] thumbnail;
    public final byte[] fullPhoto;

    /** Bits 1 and 2 of defaultsMask leave the thumbnail and the full photo at their default, null. */
    public PhotoRecord(byte[] thumbnail, byte[] fullPhoto, int defaultsMask) {
        this.thumbnail = (defaultsMask & 1) != 0 ? null : thumbnail;
        this.fullPhoto = (defaultsMask & 2) != 0 ? null : fullPhoto;
    }
}
