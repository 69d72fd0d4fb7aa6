/*
 * Maps the platform contacts provider's website type codes to lowercase labels.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Website;

import java.util.Map;

/** Website's TYPE_ constants and their labels. */
public final class WebsiteTypeMap {
    /**
     * Eight codes are listed, TYPE_CUSTOM among them. get gives null for any other code, and a
     * repeated key would make class loading throw.
     */
    public static final Map<Integer, String> labels = Map.ofEntries(
            Map.entry(Website.TYPE_CUSTOM, "custom"),
            Map.entry(Website.TYPE_HOMEPAGE, "homepage"),
            Map.entry(Website.TYPE_BLOG, "blog"),
            Map.entry(Website.TYPE_PROFILE, "profile"),
            Map.entry(Website.TYPE_HOME, "home"),
            Map.entry(Website.TYPE_WORK, "work"),
            Map.entry(Website.TYPE_FTP, "ftp"),
            Map.entry(Website.TYPE_OTHER, "other"));
}
