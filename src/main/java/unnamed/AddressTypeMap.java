/*
 * Maps the platform contacts provider's postal address type codes to the lowercase labels used for
 * them.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import java.util.Map;

/** StructuredPostal's TYPE_ constants and their labels. */
public final class AddressTypeMap {
    /**
     * Map.ofEntries makes the map immutable. A code outside these four gets null from get.
     */
    public static final Map<Integer, String> labels = Map.ofEntries(
            Map.entry(StructuredPostal.TYPE_CUSTOM, "custom"),
            Map.entry(StructuredPostal.TYPE_HOME, "home"),
            Map.entry(StructuredPostal.TYPE_WORK, "work"),
            Map.entry(StructuredPostal.TYPE_OTHER, "other"));
}
