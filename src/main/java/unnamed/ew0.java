package unnamed;

/** Builder of ImageRecognitionConfig. */
public final class ew0 extends jm1 {
    public ew0(f31 message) {
        super(message);
    }
}
