package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The encoder config: each registered type's encoder, in registration order. */
public class ng {
    public final Map<Class<?>, q00> encoders = new LinkedHashMap<>();

    public ng a(Class<?> type, q00 encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
