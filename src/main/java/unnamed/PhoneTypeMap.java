/*
 * Maps the platform contacts provider's phone type codes to the labels used for them.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.Map;

/** Phone's TYPE_ constants and their labels. */
public final class PhoneTypeMap {
    /**
     * Twenty-one codes are listed. Multiword labels join in lower camel case, so TYPE_FAX_WORK
     * becomes faxWork and TYPE_TTY_TDD becomes ttyTdd. Map.ofEntries throws on a repeated key, so
     * adding an entry whose code is already present makes class initialization fail. A code not
     * listed gets null from get.
     */
    public static final Map<Integer, String> labels = Map.ofEntries(
            Map.entry(Phone.TYPE_CUSTOM, "custom"),
            Map.entry(Phone.TYPE_HOME, "home"),
            Map.entry(Phone.TYPE_MOBILE, "mobile"),
            Map.entry(Phone.TYPE_WORK, "work"),
            Map.entry(Phone.TYPE_FAX_WORK, "faxWork"),
            Map.entry(Phone.TYPE_FAX_HOME, "faxHome"),
            Map.entry(Phone.TYPE_PAGER, "pager"),
            Map.entry(Phone.TYPE_OTHER, "other"),
            Map.entry(Phone.TYPE_CALLBACK, "callback"),
            Map.entry(Phone.TYPE_CAR, "car"),
            Map.entry(Phone.TYPE_COMPANY_MAIN, "companyMain"),
            Map.entry(Phone.TYPE_ISDN, "isdn"),
            Map.entry(Phone.TYPE_MAIN, "main"),
            Map.entry(Phone.TYPE_OTHER_FAX, "otherFax"),
            Map.entry(Phone.TYPE_RADIO, "radio"),
            Map.entry(Phone.TYPE_TELEX, "telex"),
            Map.entry(Phone.TYPE_TTY_TDD, "ttyTdd"),
            Map.entry(Phone.TYPE_WORK_MOBILE, "workMobile"),
            Map.entry(Phone.TYPE_WORK_PAGER, "workPager"),
            Map.entry(Phone.TYPE_ASSISTANT, "assistant"),
            Map.entry(Phone.TYPE_MMS, "mms"));
}
