package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ListUtil {
    /** A sorted copy of list. */
    public static List q(List list, Comparator comparator) {
        List sorted = new ArrayList(list);
        sorted.sort(comparator);
        return sorted;
    }

    /** The items after the first n. */
    public static List k(int n, List list) {
        return n >= list.size() ? new ArrayList() : new ArrayList(list.subList(n, list.size()));
    }
}
