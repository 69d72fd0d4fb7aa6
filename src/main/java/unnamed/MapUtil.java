package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtil {
    /** A map of the pairs' first values to their second, in the pairs' order. */
    public static Map b(Pair[] pairs) {
        Map map = new LinkedHashMap(pairs.length);
        for (Pair pair : pairs) {
            map.put(pair.h, pair.i);
        }
        return map;
    }
}
