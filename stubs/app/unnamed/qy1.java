/* Stand-in for the settings message that SettingsRequestTask builds: s changes its one field. */
package unnamed;

public final class qy1 extends f31 {
    public static final qy1 DEFAULT_INSTANCE = new qy1();
    public boolean requested;

    static {
        f31.d(qy1.class, DEFAULT_INSTANCE);
    }

    public static void s(qy1 message) {
        message.requested = true;
    }

    @Override
    public Object i(int methodId, f31 argument) {
        return methodId == 4 ? new qy1() : methodId == 6 ? DEFAULT_INSTANCE : null;
    }
}
