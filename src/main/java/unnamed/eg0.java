package unnamed;

/** Transforms the bytes of a payload. */
public interface eg0 {
    Object apply(Object data);
}
