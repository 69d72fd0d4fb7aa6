package unnamed;

/** Builder of ProtoConfigMessage. */
public final class nx0 extends jm1 {
    public nx0(f31 message) {
        super(message);
    }
}
