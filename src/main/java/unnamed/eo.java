package unnamed;

/** A function of one argument. */
public interface eo {
    Object apply(Object input);
}
