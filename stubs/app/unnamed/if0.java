/*
 * Stand-in for the encoder library's field descriptor builder: h and i start one from a class and
 * a property, k and l add a tag, n finishes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class if0 {
    public final Class<?> type;
    public final Object property;
    public final List<Integer> tags = new ArrayList<>();

    private if0(Class<?> type, Object property) {
        this.type = type;
        this.property = property;
    }

    public static if0 h(Class<?> type, Object property) {
        return new if0(type, property);
    }

    public static if0 i(Class<?> type, Object property) {
        return h(type, property);
    }

    public static if0 k(if0 builder, int tag) {
        builder.tags.add(tag);
        return builder;
    }

    public static if0 l(if0 builder, int tag) {
        return k(builder, tag);
    }

    public static if0 n(if0 builder) {
        return builder;
    }
}
