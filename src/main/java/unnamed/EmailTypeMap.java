/*
 * Maps the platform contacts provider's email type codes to lowercase labels.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Email;

import java.util.Map;

/** Email's TYPE_ constants and their labels. */
public final class EmailTypeMap {
    /**
     * Five codes are listed; any other code gets null from get.
     */
    public static final Map<Integer, String> labels = Map.ofEntries(
            Map.entry(Email.TYPE_CUSTOM, "custom"),
            Map.entry(Email.TYPE_HOME, "home"),
            Map.entry(Email.TYPE_WORK, "work"),
            Map.entry(Email.TYPE_OTHER, "other"),
            Map.entry(Email.TYPE_MOBILE, "mobile"));
}
