/*
 * Message class holding a bit field, a nested iz0 config and a name. It registers one shared
 * default instance with f31 when the class loads, and i answers f31's numbered requests using that
 * default.
 */
package unnamed;

public final class ProtoConfigMessage extends f31 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private iz0 nestedConfig_;
    private String name_ = "";

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        f31.d(ProtoConfigMessage.class, protoConfigMessage);
    }

    // Dispatches on the message method id
    @Override // unnamed.f31
    public final Object i(int methodId, f31 argument) {
        // Example: methodId 1 gives byte 1, 3 a d41 over the default, 4 a new empty instance, 5 an
        // nx0, 6 the default itself; 2 and any other id give null.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new d41(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (index == 3) {
            return new ProtoConfigMessage();
        }
        if (index != 4) {
            return index != 5 ? null : DEFAULT_INSTANCE;
        }
        return new nx0(DEFAULT_INSTANCE);
    }
}
