/*
 * Message class holding a bit field, a download status, a timeout and an elapsed download time. It
 * registers one shared default instance with f31 when the class loads, and i answers f31's
 * numbered requests using that default.
 */
package unnamed;

public final class ImageRecognitionConfig extends f31 {
    private static final ImageRecognitionConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private int downloadStatus_;
    private long timeout_;
    private long downloadTimeElapsed_;

    static {
        // Built once here, so the d41 schema, the ew0 object and id 6 all refer to this same
        // instance.
        ImageRecognitionConfig imageRecognitionConfig = new ImageRecognitionConfig();
        DEFAULT_INSTANCE = imageRecognitionConfig;
        f31.d(ImageRecognitionConfig.class, imageRecognitionConfig);
    }

    // Dispatches on the message method id
    @Override // unnamed.f31
    public final Object i(int methodId, f31 argument) {
        // Example: methodId 1 gives byte 1, 3 a d41 over the default, 4 a new empty instance, 5 an
        // ew0, 6 the default itself; 2 and any other id give null.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new d41(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (index == 3) {
            return new ImageRecognitionConfig();
        }
        if (index != 4) {
            return index != 5 ? null : DEFAULT_INSTANCE;
        }
        return new ew0(DEFAULT_INSTANCE);
    }
}
