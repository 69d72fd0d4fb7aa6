package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. i answers a method id: 1 whether it is initialized, 3 its
 * message info, 4 a new instance, 5 a builder, 6 the default instance.
 */
public abstract class f31 {
    static final Map<Class<?>, f31> defaultInstances = new ConcurrentHashMap<>();

    /** Records the default instance of a message class. */
    public static void d(Class<?> type, f31 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object i(int methodId, f31 argument);
}
