/* Stand-in for AndroidX's FragmentActivity host callbacks: k is the fragment manager, whose D finds a fragment by its tag. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FlutterDelegateHolder {
    public final FragmentManager k = new FragmentManager();

    public static final class FragmentManager {
        final Map<String, Object> tags = new HashMap<>();

        public Object D(String tag) {
            return tags.get(tag);
        }
    }
}
