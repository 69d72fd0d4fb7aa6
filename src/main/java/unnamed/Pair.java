package unnamed;

public final class Pair {
    /** The first value. */
    public final Object h;
    /** The second value. */
    public final Object i;

    public Pair(Object first, Object second) {
        this.h = first;
        this.i = second;
    }
}
