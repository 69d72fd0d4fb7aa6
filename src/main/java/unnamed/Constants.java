package unnamed;

/** The unit value: a reply that carries nothing, and no list. */
public final class Constants {
    public static final Constants h = new Constants();

    @Override
    public String toString() {
        return "Unit";
    }
}
