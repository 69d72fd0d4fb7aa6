/*
 * Builds a set from an array, dropping repeats and keeping first-seen order.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtil {
    public static Set a(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
