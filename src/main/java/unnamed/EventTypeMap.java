/*
 * Maps the platform contacts provider's event type codes to lowercase labels.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Event;

import java.util.Map;

/** Event's TYPE_ constants and their labels. */
public final class EventTypeMap {
    /**
     * Four codes are listed; get returns null for any other.
     */
    public static final Map<Integer, String> labels = Map.ofEntries(
            Map.entry(Event.TYPE_CUSTOM, "custom"),
            Map.entry(Event.TYPE_ANNIVERSARY, "anniversary"),
            Map.entry(Event.TYPE_OTHER, "other"),
            Map.entry(Event.TYPE_BIRTHDAY, "birthday"));
}
