/*
 * Stand-in for the encoder library's field descriptor builder: h and i start one from a class and
 * a property, k and l add a tag, n finishes it. No caller reads what it describes, so it keeps none.
 */
package unnamed;

public final class if0 {
    public static if0 h(Class<?> type, Object property) {
        return new if0();
    }

    public static if0 i(Class<?> type, Object property) {
        return h(type, property);
    }

    public static if0 k(if0 builder, int tag) {
        return builder;
    }

    public static if0 l(if0 builder, int tag) {
        return k(builder, tag);
    }

    public static if0 n(if0 builder) {
        return builder;
    }
}
