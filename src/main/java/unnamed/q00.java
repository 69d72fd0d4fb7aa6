package unnamed;

/** An encoder: writes value into the encoding context. */
public interface q00 {
    void a(Object value, Object context);
}
