package unnamed;

/** Provides encoders for the types it claims. */
public interface o8 {
    boolean canEncode(Class type);

    as1 getEncoderFor(Class type);
}
