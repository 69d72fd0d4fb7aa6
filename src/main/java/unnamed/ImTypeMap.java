/*
 * Maps the platform contacts provider's instant messaging codes to labels, keyed by protocol
 * rather than by type.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Im;

import java.util.Map;

/** Im's PROTOCOL_ constants and their labels. */
public final class ImTypeMap {
    /**
     * Ten codes are listed. Labels use lower camel case, so PROTOCOL_GOOGLE_TALK maps to
     * googleTalk. An unlisted code gets null.
     */
    public static final Map<Integer, String> labels = Map.ofEntries(
            Map.entry(Im.PROTOCOL_CUSTOM, "custom"),
            Map.entry(Im.PROTOCOL_AIM, "aim"),
            Map.entry(Im.PROTOCOL_MSN, "msn"),
            Map.entry(Im.PROTOCOL_YAHOO, "yahoo"),
            Map.entry(Im.PROTOCOL_SKYPE, "skype"),
            Map.entry(Im.PROTOCOL_QQ, "qq"),
            Map.entry(Im.PROTOCOL_GOOGLE_TALK, "googleTalk"),
            Map.entry(Im.PROTOCOL_ICQ, "icq"),
            Map.entry(Im.PROTOCOL_JABBER, "jabber"),
            Map.entry(Im.PROTOCOL_NETMEETING, "netmeeting"));
}
