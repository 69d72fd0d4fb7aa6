/*
 * Copies one Android contact from ContactsContract.Data cursor rows into a mutable ContactData
 * accumulator. readContactFields reads the per-contact columns of the current row and overwrites
 * six fields on the target: display name, starred flag, ringtone, voicemail flag, update timestamp
 * and lookup key. readDataRow reads the row the cursor currently points at and dispatches on its
 * MIME type. For a phone, email, organization, address, website, note, event, relation or IM row
 * it appends one record to the matching list; for a name, nickname or photo row it replaces the
 * single record. Both methods check a set of requested field names and leave kinds not in that set
 * untouched. The shared ContactData is the only state, and name and photo records are rebuilt from
 * their previous values, so the order of rows decides what survives.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only static methods are declared, so all state lives in the ContactData passed in and the caller
 * owns it between calls.
 */
public abstract class ContactReader {

    /** Reads the columns stored once per contact; list-type fields come from data rows in {@link #readDataRow}. */
    public static void readContactFields(
        Cursor cursor,
        Set<String> fields,
        ContactData into
    ) {
        // The display name is read unconditionally, unlike every other value here, so it is set
        // whatever the fields set holds.
        String displayName = CursorUtils.getString(cursor, ContactsContract.Data.DISPLAY_NAME);
        // Each optional value starts as null and stays null unless its key ("favorite",
        // "ringtone", "sendToVoicemail", "timestamp" or "identifiers") is in fields, so an
        // unrequested column shows up as absent rather than as a default.
        Boolean favorite = null;
        String ringtone = null;
        Boolean sendToVoicemail = null;
        Long lastUpdated = null;
        String lookup = null;
        if (fields.contains("favorite")) {
            Number n = CursorUtils.getInt(cursor, ContactsContract.Data.STARRED);
            if (n != null) {
                // Only exactly 1 counts as starred: a column value of 1 gives true, 0 or any other
                // number gives false, and a missing value leaves null.
                favorite = n.intValue() == 1;
            }
        }
        if (fields.contains("ringtone")) {
            ringtone = CursorUtils.getString(cursor, ContactsContract.Data.CUSTOM_RINGTONE);
        }
        if (fields.contains("sendToVoicemail")) {
            Number n = CursorUtils.getInt(cursor, ContactsContract.Data.SEND_TO_VOICEMAIL);
            if (n != null) {
                // Same rule as the starred flag: 1 gives true, any other number gives false, and
                // null stays null, so three states reach the target.
                sendToVoicemail = n.intValue() == 1;
            }
        }
        if (fields.contains("timestamp")) {
            // The "timestamp" key maps to CONTACT_LAST_UPDATED_TIMESTAMP; a missing column value
            // leaves lastUpdated null.
            lastUpdated = CursorUtils.getLong(
                cursor,
                ContactsContract.Data.CONTACT_LAST_UPDATED_TIMESTAMP
            );
        }
        if (fields.contains("identifiers")) {
            // The lookup key is gathered under the "identifiers" key, not under a key named after
            // the column.
            lookup = CursorUtils.getString(cursor, ContactsContract.Data.LOOKUP_KEY);
        }
        // All six fields are written together at the end, so each call overwrites whatever into
        // held before, resetting unrequested ones to null even if an earlier call had filled them.
        into.displayName = displayName;
        into.favorite = favorite;
        into.ringtone = ringtone;
        into.sendToVoicemail = sendToVoicemail;
        into.lastUpdated = lastUpdated;
        into.lookupKey = lookup;
    }

    /**
     * Merges the current data row into into according to its MIME type. Each branch first checks
     * its own key in fields, so a row whose kind was not requested changes nothing. List kinds
     * append one record per row with no de-duplication, so a repeated row gives a repeated entry;
     * name and photo replace their single record, building on the previous one.
     */
    public static void readDataRow(
        Cursor cursor,
        Set<String> fields,
        ContactData into
    ) throws IOException {
        // A null MIME type becomes "" because a switch on a null String throws
        // NullPointerException; "" matches no case and ends in default.
        String mimeType = CursorUtils.getString(cursor, ContactsContract.Data.MIMETYPE);
        if (mimeType == null) {
            mimeType = "";
        }
        switch (mimeType) {
            case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                // StructuredName rows are read only when "name" is requested; the same key also
                // gates Nickname rows below.
                if (fields.contains("name")) {
                    // The previous name is the base that a rebuilt record copies from; it is null
                    // until the first name or nickname row has been handled.
                    NameRecord name = into.name;
                    // The MIME type column is read again, and this value, not the case label,
                    // picks the inner branch; for a StructuredName row the first branch builds the
                    // record.
                    String dataMimeType = CursorUtils.getString(
                        cursor,
                        ContactsContract.Data.MIMETYPE
                    );
                    if (dataMimeType == null) {
                        dataMimeType = "";
                    }
                    // Starting from the old record means that if no inner branch matches and a
                    // name already exists, it is kept unchanged.
                    NameRecord updated = name;   // may be null initially
                    if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(
                        dataMimeType
                    )) {
                        // StructuredName: most fields come here in one row
                        String givenName = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME
                        );
                        String middleName = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME
                        );
                        String familyName = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
                        );
                        String prefix = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PREFIX
                        );
                        String suffix = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.SUFFIX
                        );
                        String phoneticGiven = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME
                        );
                        String phoneticMiddle = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME
                        );
                        String phoneticFamily = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME
                        );
                        // The nickname carries over from the previous record, so a Nickname row
                        // seen earlier survives when this structured name row arrives later; every
                        // other name part comes only from this row.
                        String nickname = name != null ? name.nickname : null;
                        // The data row id and raw contact id are turned into strings for
                        // SourceIds; either may be missing.
                        Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                        Long rawIdLong = CursorUtils.getLong(
                            cursor,
                            ContactsContract.Data.RAW_CONTACT_ID
                        );
                        String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                        String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                        // SourceIds is omitted only when both ids are missing; with _ID 42 and no
                        // raw contact id it becomes SourceIds("42", null).
                        SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                            dataIdStr,
                            rawIdStr
                        );
                        updated = new NameRecord(
                            givenName,
                            middleName,
                            familyName,
                            prefix,
                            suffix,
                            phoneticGiven,
                            phoneticMiddle,
                            phoneticFamily,
                            nickname,
                            sources
                        );
                    } else if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(
                        dataMimeType
                    )) {
                        String nickname = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.Nickname.NAME
                        );
                        // With no earlier name, an empty NameRecord supplies null parts, so the
                        // result carries only the nickname and null sources.
                        if (name == null) {
                            name = new NameRecord();
                        }
                        // All structured parts and sources are copied from the previous record and
                        // only the nickname is replaced, so a nickname row keeps names read
                        // earlier; sources stay those of the structured name row.
                        updated = new NameRecord(
                            name.givenName,
                            name.middleName,
                            name.familyName,
                            name.prefix,
                            name.suffix,
                            name.phoneticGivenName,
                            name.phoneticMiddleName,
                            name.phoneticFamilyName,
                            nickname,
                            name.sources
                        );
                    } else if (name == null) {
                        // When no name existed yet, any other MIME type still leaves an empty,
                        // non-null name record rather than null.
                        updated = new NameRecord();
                    }
                    // The name is replaced, not merged: a second StructuredName row for the same
                    // contact overwrites every part from the first, though the nickname is kept.
                    into.name = updated;
                }
                break;

            case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                if (fields.contains("phone")) {
                    // into.phones must already be a non-null, mutable list; this branch only
                    // appends to it and never replaces it.
                    List<PhoneRecord> phones = into.phones;
                    String number = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    );
                    // An absent number becomes "" so PhoneRecord always receives a non-null
                    // number, while the normalized number below may stay null.
                    if (number == null) {
                        number = "";
                    }
                    String normalizedNumber = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
                    );
                    Integer isPrimaryInt = CursorUtils.getInt(cursor, ContactsContract.Data.IS_PRIMARY);
                    // Primary flag: a missing IS_PRIMARY or any non-zero value gives true, while 0
                    // gives null rather than false, so the record only ever holds true or null.
                    Boolean primary = (isPrimaryInt == null || isPrimaryInt != 0) ? true : null;
                    Map<Integer, String> phoneTypeMap = PhoneTypeMap.labels;
                    Integer phoneTypeInt = CursorUtils.getInt(
                        cursor,
                        ContactsContract.CommonDataKinds.Phone.TYPE
                    );
                    // A missing TYPE is treated as 0, the platform's TYPE_CUSTOM value, so such a
                    // row takes the custom-label path.
                    int phoneType;
                    if (phoneTypeInt != null) {
                        phoneType = phoneTypeInt;
                    } else {
                        phoneType = 0;
                    }
                    String customLabel = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Phone.LABEL
                    );
                    // Type 0 gives ("custom", LABEL), where the label itself may be null; any
                    // other type is looked up in PhoneTypeMap.labels, and a type missing from that
                    // map, say 99, falls back to "mobile".
                    TypedLabel typed = phoneType == 0
                        ? new TypedLabel("custom", customLabel)
                        : new TypedLabel(
                            phoneTypeMap.get(phoneType) == null ? "mobile" : phoneTypeMap.get(
                                phoneType
                            )
                        );
                    // Same id handling as in the name branch: SourceIds is null only when both the
                    // data id and the raw contact id are missing.
                    Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                    Long rawIdLong = CursorUtils.getLong(
                        cursor,
                        ContactsContract.Data.RAW_CONTACT_ID
                    );
                    String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                    String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                    SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                        dataIdStr,
                        rawIdStr
                    );
                    PhoneRecord record = new PhoneRecord(
                        number,
                        normalizedNumber,
                        primary,
                        /* value_record = */ typed,
                        /* sources      = */ sources
                    );
                    // Each phone row adds exactly one record, in cursor order.
                    phones.add(record);
                }
                break;

            case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                if (fields.contains("email")) {
                    // into.emails must be a non-null, mutable list that already exists; records
                    // are appended in row order.
                    List<EmailRecord> emails = into.emails;
                    String address = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Email.ADDRESS
                    );
                    // An absent address becomes "" so EmailRecord always gets a non-null value.
                    if (address == null) {
                        address = "";
                    }
                    Integer isPrimaryInt = CursorUtils.getInt(cursor, ContactsContract.Data.IS_PRIMARY);
                    // Same primary rule as phones: 1 or a missing value gives true, and 0 gives
                    // null.
                    Boolean primary = (isPrimaryInt == null || isPrimaryInt != 0) ? true : null;
                    Map<Integer, String> emailTypeMap = EmailTypeMap.labels;
                    Integer emailTypeInt = CursorUtils.getInt(
                        cursor,
                        ContactsContract.CommonDataKinds.Email.TYPE
                    );
                    // A missing TYPE becomes 0 and is treated as a custom label.
                    int emailType;
                    if (emailTypeInt != null) {
                        emailType = emailTypeInt;
                    } else {
                        emailType = 0;
                    }
                    String customLabel = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Email.LABEL
                    );
                    // Same label scheme as phones, but a type absent from EmailTypeMap.labels
                    // falls back to "home" instead of "mobile".
                    TypedLabel typed = emailType == 0
                        ? new TypedLabel("custom", customLabel)
                        : new TypedLabel(
                            emailTypeMap.get(emailType) == null ? "home" : emailTypeMap.get(
                                emailType
                            )
                        );
                    // Ids are read from this same row and become null-tolerant SourceIds.
                    Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                    Long rawIdLong = CursorUtils.getLong(
                        cursor,
                        ContactsContract.Data.RAW_CONTACT_ID
                    );
                    String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                    String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                    SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                        dataIdStr,
                        rawIdStr
                    );
                    // The record is always appended, even when the address is "" and the type
                    // unmapped.
                    EmailRecord record = new EmailRecord(
                        address,
                        primary,
                        /* value_record = */ typed,
                        /* sources      = */ sources
                    );
                    emails.add(record);
                }
                break;

            case ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE:
                // Organization rows are read only for the "organization" key and, unlike most
                // kinds, add nothing when the row is empty.
                if (fields.contains("organization")) {
                    // Seven optional columns are read, and each of them may be null.
                    String company = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Organization.COMPANY
                    );
                    String jobTitle = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Organization.TITLE
                    );
                    String department = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Organization.DEPARTMENT
                    );
                    String phoneticName = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Organization.PHONETIC_NAME
                    );
                    String description = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Organization.JOB_DESCRIPTION
                    );
                    String symbol = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Organization.SYMBOL
                    );
                    String location = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Organization.OFFICE_LOCATION
                    );
                    // Ids are read before the emptiness check, so they are fetched even for rows
                    // that are dropped below.
                    Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                    Long rawIdLong = CursorUtils.getLong(
                        cursor,
                        ContactsContract.Data.RAW_CONTACT_ID
                    );
                    String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                    String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                    SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                        dataIdStr,
                        rawIdStr
                    );
                    OrganizationRecord record = new OrganizationRecord(
                        company,
                        jobTitle,
                        department,
                        phoneticName,
                        description,
                        symbol,
                        location,
                        sources
                    );
                    // A row in which all seven columns are null is dropped, even if it has ids; an
                    // empty string counts as present, so a row with only "" values is kept.
                    if (company == null && jobTitle == null && department == null
                        && phoneticName == null && description == null
                        && symbol == null && location == null) {
                        record = null;
                    }
                    // Only non-empty organizations reach into.organizations, which must be a
                    // non-null, mutable list.
                    if (record != null) {
                        into.organizations.add(record);
                    }
                }
                break;

            case ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE:
                // Address rows are read only for the "address" key; into.addresses must be a
                // non-null, mutable list.
                if (fields.contains("address")) {
                    List<PostalRecord> addresses = into.addresses;
                    // The formatted address is kept as stored and may be null; the structured
                    // parts read below are stored alongside it and not derived from it.
                    String formatted = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS
                    );
                    Map<Integer, String> addrTypeMap = AddressTypeMap.labels;
                    Integer addrTypeInt = CursorUtils.getInt(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.TYPE
                    );
                    // A missing TYPE becomes 0, the custom-label path.
                    int addrType;
                    if (addrTypeInt != null) {
                        addrType = addrTypeInt;
                    } else {
                        addrType = 0;
                    }
                    String customLabel = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.LABEL
                    );
                    // Type 0 gives ("custom", LABEL); an unmapped non-zero type falls back to
                    // "home".
                    TypedLabel typed = addrType == 0
                        ? new TypedLabel("custom", customLabel)
                        : new TypedLabel(
                            addrTypeMap.get(addrType) == null ? "home" : addrTypeMap.get(addrType)
                        );
                    // Each postal part may be null, and none of them is defaulted to "".
                    String pobox = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.POBOX
                    );
                    String street = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.STREET
                    );
                    String city = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.CITY
                    );
                    String region = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.REGION
                    );
                    String postcode = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE
                    );
                    String neighborhood = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD
                    );
                    String country = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY
                    );
                    // Ids follow the same rule as every other kind: SourceIds only when at least
                    // one id is present.
                    Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                    Long rawIdLong = CursorUtils.getLong(
                        cursor,
                        ContactsContract.Data.RAW_CONTACT_ID
                    );
                    String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                    String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                    SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                        dataIdStr,
                        rawIdStr
                    );
                    // The constructor order differs from the read order: pobox and neighborhood
                    // come after country here, so a reordering of the reads must not shift these
                    // arguments.
                    PostalRecord record = new PostalRecord(
                        formatted,
                        typed,
                        street,
                        city,
                        region,
                        postcode,
                        country,
                        pobox,
                        neighborhood,
                        sources
                    );
                    // Every address row is appended, including one whose parts are all null.
                    addresses.add(record);
                }
                break;

            case ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE:
                // Nickname rows are gated by "name" as well and feed the same single name record
                // that StructuredName rows build.
                if (fields.contains("name")) {
                    NameRecord name = into.name;
                    // The re-read MIME type selects the inner branch; for a Nickname row the
                    // second branch runs and replaces only the nickname.
                    String dataMimeType = CursorUtils.getString(
                        cursor,
                        ContactsContract.Data.MIMETYPE
                    );
                    if (dataMimeType == null) {
                        dataMimeType = "";
                    }
                    NameRecord updated = name;   // may be null initially
                    // The three-way branch repeats the StructuredName case exactly; which arm runs
                    // depends on the re-read column, not on this case label.
                    if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(
                        dataMimeType
                    )) {
                        // StructuredName: most fields come here in one row
                        String givenName = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME
                        );
                        String middleName = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME
                        );
                        String familyName = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME
                        );
                        String prefix = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PREFIX
                        );
                        String suffix = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.SUFFIX
                        );
                        String phoneticGiven = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME
                        );
                        String phoneticMiddle = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME
                        );
                        String phoneticFamily = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME
                        );
                        String nickname = name != null ? name.nickname : null;
                        Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                        Long rawIdLong = CursorUtils.getLong(
                            cursor,
                            ContactsContract.Data.RAW_CONTACT_ID
                        );
                        String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                        String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                        SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                            dataIdStr,
                            rawIdStr
                        );
                        updated = new NameRecord(
                            givenName,
                            middleName,
                            familyName,
                            prefix,
                            suffix,
                            phoneticGiven,
                            phoneticMiddle,
                            phoneticFamily,
                            nickname,
                            sources
                        );
                    } else if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(
                        dataMimeType
                    )) {
                        // The nickname is taken as stored, so a null NAME clears a nickname set
                        // earlier: "Annie" followed by a Nickname row with no NAME leaves null.
                        String nickname = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.Nickname.NAME
                        );
                        // Without an earlier name, the empty record makes every structured part
                        // null, so only the nickname is set.
                        if (name == null) {
                            name = new NameRecord();
                        }
                        // Structured parts and their sources are copied unchanged, so reading a
                        // nickname before or after the structured name keeps both.
                        updated = new NameRecord(
                            name.givenName,
                            name.middleName,
                            name.familyName,
                            name.prefix,
                            name.suffix,
                            name.phoneticGivenName,
                            name.phoneticMiddleName,
                            name.phoneticFamilyName,
                            nickname,
                            name.sources
                        );
                    } else if (name == null) {
                        updated = new NameRecord();
                    }
                    // The result replaces into.name; a second Nickname row for the same contact
                    // overwrites the first one's nickname.
                    into.name = updated;
                }
                break;

            case ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE:
                // Website rows are read only for the "website" key and appended to into.websites,
                // which must be non-null and mutable.
                if (fields.contains("website")) {
                    List<WebsiteRecord> websites = into.websites;
                    String url = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Website.URL
                    );
                    // An absent URL becomes "" so WebsiteRecord always gets a non-null value.
                    if (url == null) {
                        url = "";
                    }
                    Map<Integer, String> webTypeMap = WebsiteTypeMap.labels;
                    Integer webTypeInt = CursorUtils.getInt(
                        cursor,
                        ContactsContract.CommonDataKinds.Website.TYPE
                    );
                    // A missing TYPE becomes 0 and selects the custom label.
                    int webType;
                    if (webTypeInt != null) {
                        webType = webTypeInt;
                    } else {
                        webType = 0;
                    }
                    String customLabel = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Website.LABEL
                    );
                    // Type 0 gives ("custom", LABEL); an unmapped non-zero type falls back to
                    // "homepage".
                    TypedLabel typed = webType == 0
                        ? new TypedLabel("custom", customLabel)
                        : new TypedLabel(
                            webTypeMap.get(webType) == null ? "homepage" : webTypeMap.get(webType)
                        );
                    Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                    Long rawIdLong = CursorUtils.getLong(
                        cursor,
                        ContactsContract.Data.RAW_CONTACT_ID
                    );
                    String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                    String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                    SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                        dataIdStr,
                        rawIdStr
                    );
                    WebsiteRecord record = new WebsiteRecord(
                        url,
                        /* value_record = */ typed,
                        /* sources      = */ sources
                    );
                    // Each website row is appended once.
                    websites.add(record);
                }
                break;

            case ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE:
                // Note rows are read only for the "note" key.
                if (fields.contains("note")) {
                    String noteText = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Note.NOTE
                    );
                    ContactNoteEntry record = null;
                    // Null or empty note text produces no record, so blank notes never reach
                    // into.notes; whitespace-only text is not empty and is kept.
                    if (noteText != null && noteText.length() != 0) {
                        // Ids are read only once a note will actually be stored.
                        Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                        Long rawIdLong = CursorUtils.getLong(
                            cursor,
                            ContactsContract.Data.RAW_CONTACT_ID
                        );
                        String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                        String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                        SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                            dataIdStr,
                            rawIdStr
                        );
                        // The note constructor takes sources first and the text second.
                        record = new ContactNoteEntry(sources, noteText);
                    }
                    if (record != null) {
                        into.notes.add(record);
                    }
                }
                break;

            case ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE:
                // Event rows are read only for the "event" key, and only rows whose start date
                // parses add a record.
                if (fields.contains("event")) {
                    String start = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Event.START_DATE
                    );
                    // parsed stays null for a null START_DATE, an unrecognised shape or an
                    // out-of-range month or day, and a null result adds nothing.
                    DateParts parsed = null;
                    if (start != null) {
                        // The text is cut at a 'T' and then at a space, then trimmed, so only the
                        // date part of a stored date-time is parsed.
                        String trimmed = FileNameUtil.trim(
                            FileNameUtil.substringBefore(FileNameUtil.substringBefore(start, 'T'), ' ')
                        ).toString();
                        // Only digit characters are kept, so "1990-05-17" and "1990/05/17" both
                        // reduce to "19900517" before the length checks.
                        StringBuilder digits = new StringBuilder();
                        for (int i = 0; i < trimmed.length(); i++) {
                            char ch = trimmed.charAt(i);
                            if (Character.isDigit(ch)) {
                                digits.append(ch);
                            }
                        }
                        String digitsOnly = digits.toString();
                        // "--MMDD" carries no year, otherwise "YYYYMMDD"
                        if (trimmed.startsWith("--")) {
                            // A yearless value such as "--05-17" gives the digits "0517" and
                            // DateParts(null, 5, 17); any other digit count after "--" is
                            // rejected.
                            if (digitsOnly.length() == 4) {
                                Integer mm = Integer.parseInt(digitsOnly.substring(0, 2));
                                Integer dd = Integer.parseInt(digitsOnly.substring(2, 4));
                                parsed = new DateParts(null, mm, dd);
                            }
                        } else if (digitsOnly.length() == 8) {
                            // A dated value needs exactly eight digits: "1990-05-17" gives 1990, 5
                            // and 17, while "90-5-17", which has five digits, yields no date.
                            Integer yyyy = Integer.parseInt(digitsOnly.substring(0, 4));
                            Integer mm = Integer.parseInt(digitsOnly.substring(4, 6));
                            Integer dd = Integer.parseInt(digitsOnly.substring(6, 8));
                            parsed = new DateParts(yyyy, mm, dd);
                        }
                        if (parsed != null) {
                            int month = parsed.month;
                            int day = parsed.day;
                            // The range check is coarse: month must be 1 to 12 and day 1 to 31, so
                            // "1990-13-01" and "1990-05-00" are rejected, and the year is not
                            // checked.
                            boolean validMonthDay = month >= 1 && month < 13 && day >= 1 && day < 32;
                            if (!validMonthDay) {
                                parsed = null;
                            }
                        }
                    }
                    EventRecord eventRecord;
                    if (parsed == null) {
                        eventRecord = null;
                    } else {
                        // The year is null for yearless dates and is passed on as null.
                        Integer year = parsed.year;
                        int month = parsed.month;
                        int day = parsed.day;
                        Map<Integer, String> eventTypeMap = EventTypeMap.labels;
                        Integer eventTypeInt = CursorUtils.getInt(
                            cursor,
                            ContactsContract.CommonDataKinds.Event.TYPE
                        );
                        // A missing TYPE becomes 0 and selects the custom label.
                        int eventType;
                        if (eventTypeInt != null) {
                            eventType = eventTypeInt;
                        } else {
                            eventType = 0;
                        }
                        String customLabel = CursorUtils.getString(
                            cursor,
                            ContactsContract.CommonDataKinds.Event.LABEL
                        );
                        // Type 0 gives ("custom", LABEL); an unmapped non-zero type falls back to
                        // "other".
                        TypedLabel kind = eventType == 0
                            ? new TypedLabel("custom", customLabel)
                            : new TypedLabel(
                                eventTypeMap.get(eventType) == null ? "other" : eventTypeMap.get(
                                    eventType
                                )
                            );
                        // Ids are read only for rows with a valid date.
                        Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                        Long rawIdLong = CursorUtils.getLong(
                            cursor,
                            ContactsContract.Data.RAW_CONTACT_ID
                        );
                        String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                        String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                        SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                            dataIdStr,
                            rawIdStr
                        );
                        // Month and day are stored as plain ints after validation, and the year
                        // stays nullable.
                        eventRecord = new EventRecord(year, month, day, kind, sources);
                    }
                    if (eventRecord != null) {
                        into.events.add(eventRecord);
                    }
                }
                break;

            case ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE:
                if (fields.contains("relation")) {
                    // Relation rows are read only for the "relation" key and appended to
                    // into.relations, which must be non-null and mutable.
                    List<RelationRecord> relations = into.relations;
                    String name = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Relation.NAME
                    );
                    // An absent related name becomes "" so RelationRecord always gets a non-null
                    // name.
                    if (name == null) {
                        name = "";
                    }
                    Map<Integer, String> relationTypeMap = RelationTypeMap.labels;
                    Integer relationTypeInt = CursorUtils.getInt(
                        cursor,
                        ContactsContract.CommonDataKinds.Relation.TYPE
                    );
                    // A missing TYPE becomes 0 and selects the custom label.
                    int relationType;
                    if (relationTypeInt != null) {
                        relationType = relationTypeInt;
                    } else {
                        relationType = 0;
                    }
                    String customLabel = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Relation.LABEL
                    );
                    // Type 0 gives ("custom", LABEL); an unmapped non-zero type falls back to
                    // "other".
                    TypedLabel typed = relationType == 0
                        ? new TypedLabel("custom", customLabel)
                        : new TypedLabel(
                            relationTypeMap.get(relationType) == null ? "other" : relationTypeMap.get(
                                relationType
                            )
                        );
                    Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                    Long rawIdLong = CursorUtils.getLong(
                        cursor,
                        ContactsContract.Data.RAW_CONTACT_ID
                    );
                    String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                    String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                    SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                        dataIdStr,
                        rawIdStr
                    );
                    RelationRecord record = new RelationRecord(
                        name,
                        /* value_record = */ typed,
                        /* sources      = */ sources
                    );
                    // Each relation row is appended once, with no de-duplication.
                    relations.add(record);
                }
                break;

            case ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE:
                if (fields.contains("socialMedia")) {
                    // IM rows go into into.socialMedia under the "socialMedia" key; the list must
                    // be non-null and mutable.
                    List<ImRecord> socialMedia = into.socialMedia;
                    String imData = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Im.DATA
                    );
                    // Absent IM data becomes "" so ImRecord always gets a non-null value.
                    if (imData == null) {
                        imData = "";
                    }
                    Map<Integer, String> imTypeMap = ImTypeMap.labels;
                    Integer protocolInt = CursorUtils.getInt(
                        cursor,
                        ContactsContract.CommonDataKinds.Im.PROTOCOL
                    );
                    // IM labels come from PROTOCOL instead of TYPE, and a missing protocol becomes
                    // -1, the platform's PROTOCOL_CUSTOM value, rather than 0.
                    int protocol;
                    if (protocolInt != null) {
                        protocol = protocolInt;
                    } else {
                        protocol = -1;
                    }
                    String customLabel = CursorUtils.getString(
                        cursor,
                        ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL
                    );
                    // Protocol -1 gives ("custom", CUSTOM_PROTOCOL); any other protocol, including
                    // 0, is looked up in ImTypeMap.labels, with "other" as the fallback.
                    TypedLabel typed = protocol == -1
                        ? new TypedLabel("custom", customLabel)
                        : new TypedLabel(
                            imTypeMap.get(protocol) == null ? "other" : imTypeMap.get(
                                protocol
                            )
                        );
                    Long dataIdLong = CursorUtils.getLong(cursor, ContactsContract.Data._ID);
                    Long rawIdLong = CursorUtils.getLong(
                        cursor,
                        ContactsContract.Data.RAW_CONTACT_ID
                    );
                    String dataIdStr = dataIdLong != null ? String.valueOf(dataIdLong) : null;
                    String rawIdStr = rawIdLong != null ? String.valueOf(rawIdLong) : null;
                    SourceIds sources = (dataIdStr == null && rawIdStr == null) ? null : new SourceIds(
                        dataIdStr,
                        rawIdStr
                    );
                    ImRecord record = new ImRecord(
                        imData,
                        /* value_record = */ typed,
                        /* sources      = */ sources
                    );
                    // Each IM row is appended once.
                    socialMedia.add(record);
                }
                break;

            case ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE:
                // Photo rows are read only for the "photoThumbnail" key and replace the single
                // photo record.
                if (fields.contains("photoThumbnail")) {
                    PhotoRecord photo = into.photo;
                    // The column index is checked first, so a cursor without the PHOTO column
                    // yields no thumbnail instead of a failure from getBlob.
                    int photoCol = CursorUtils.getColumnIndex(
                        cursor,
                        ContactsContract.CommonDataKinds.Photo.PHOTO
                    );
                    byte[] photoThumbnail = null;
                    if (photoCol >= 0) {
                        // Any Throwable from reading the blob is caught and leaves the thumbnail
                        // null, so one bad photo row does not abort the contact.
                        try {
                            photoThumbnail = cursor.getBlob(photoCol);
                        } catch (Throwable t) {
                            photoThumbnail = null;
                        }
                    }
                    // The full-size photo is kept from an earlier record and only the thumbnail is
                    // replaced; with no earlier photo it is null.
                    byte[] photoFull = photo != null ? photo.fullPhoto : null;
                    // A new record is stored even when the thumbnail came back null, so a later
                    // Photo row with no blob replaces a thumbnail read earlier.
                    into.photo = new PhotoRecord(
                        /* photo_thumbnail = */ photoThumbnail,
                        /* photo_full      = */ photoFull,
                        4
                    );
                }
                break;

            // Rows of any other MIME type, including the "" used for a missing one, leave into
            // unchanged.
            default:
                break;
        }
    }
}
