/*
 * Robolectric tests that feed one-row MatrixCursors to ContactReader and check the ContactData it
 * fills. readContactFields reads contact-level columns, gated by the requested keys. readDataRow
 * picks a record kind from the row's MIMETYPE and adds to lists on the same ContactData, so
 * repeated calls on one object build up a contact row by row. The last test checks the insert
 * operation ContactNoteEntry builds for a note.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.Relation;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ContactReaderTest {
    /**
     * Every data key, passed by read() so that no row is skipped for being unrequested; the
     * notAsked case in the name test shows that a missing key suppresses a kind.
     */
    private static final Set<String> ALL = Set.of("name", "phone", "email", "organization", "address", "website",
            "note", "event", "relation", "socialMedia", "photoThumbnail");

    /** A cursor on one row of the given columns and values. */
    private static MatrixCursor row(Object... columnsAndValues) {
        // Arguments come as column, value pairs, so six arguments give three columns; integer
        // division drops an odd trailing argument.
        String[] columns = new String[columnsAndValues.length / 2];
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = (String) columnsAndValues[2 * i];
            values[i] = columnsAndValues[2 * i + 1];
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(values);
        // A new MatrixCursor sits before its first row, and the readers take the current row, so
        // the cursor must be moved first.
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Returns the same object it was given, so one ContactData can be created inline and then
     * filled further.
     */
    private static ContactData read(ContactData into, Object... columnsAndValues) throws Exception {
        ContactReader.readDataRow(row(columnsAndValues), ALL, into);
        return into;
    }

    @Test
    public void contactFieldsAreReadOnlyForTheKeysAsked() {
        // STARRED 1 is expected to read as true and SEND_TO_VOICEMAIL 2 as false, so the voicemail
        // flag is not read as simply non-zero.
        MatrixCursor cursor = row(Data.DISPLAY_NAME, "Ann", Data.STARRED, 1, Data.CUSTOM_RINGTONE, "bell",
                Data.SEND_TO_VOICEMAIL, 2, Data.CONTACT_LAST_UPDATED_TIMESTAMP, 99L, Data.LOOKUP_KEY, "lk");
        ContactData contact = new ContactData();
        // The "identifiers" key is what brings in lookupKey, and "timestamp" brings in
        // lastUpdated.
        ContactReader.readContactFields(cursor, Set.of("favorite", "ringtone", "sendToVoicemail", "timestamp",
                "identifiers"), contact);
        assertEquals("Ann", contact.displayName);
        assertEquals(true, contact.favorite);
        assertEquals("bell", contact.ringtone);
        assertEquals(false, contact.sendToVoicemail);
        assertEquals(Long.valueOf(99), contact.lastUpdated);
        assertEquals("lk", contact.lookupKey);
        // With only "favorite" asked, displayName is still read, but ringtone and lookupKey go
        // back to null rather than keeping the first call's values.
        ContactReader.readContactFields(cursor, Set.of("favorite"), contact);
        assertEquals("Ann", contact.displayName);
        assertEquals(true, contact.favorite);
        assertNull(contact.ringtone);
        assertNull(contact.lookupKey);
        // A null STARRED gives a null favorite, not false, and an asked-for timestamp whose column
        // is absent gives null.
        ContactReader.readContactFields(row(Data.DISPLAY_NAME, "Bo", Data.STARRED, null), Set.of("favorite", "timestamp"),
                contact);
        assertNull(contact.favorite);
        assertNull(contact.lastUpdated);
    }

    @Test
    public void phoneAndEmailRowsTakePrimaryAndLabels() throws Exception {
        ContactData contact = new ContactData();
        // The work-fax type maps to "faxWork", and the numeric _ID and RAW_CONTACT_ID become the
        // strings "7" and "3" in SourceIds.
        read(contact, Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "+1 555", Phone.NORMALIZED_NUMBER,
                "+1555", Data.IS_PRIMARY, 1, Phone.TYPE, Phone.TYPE_FAX_WORK, Data._ID, 7L, Data.RAW_CONTACT_ID, 3L);
        // TYPE 0 with a label gives a custom label, a missing number gives "", IS_PRIMARY 0 gives
        // null rather than false, and a null _ID leaves only the raw id: SourceIds(null, "3").
        read(contact, Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE, Data.IS_PRIMARY, 0, Phone.TYPE, 0, Phone.LABEL, "boat",
                Data._ID, null, Data.RAW_CONTACT_ID, 3L);
        // An unknown phone type, 99, falls back to "mobile". With no id columns, the sources are
        // null.
        read(contact, Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, "1", Data.IS_PRIMARY, 0, Phone.TYPE, 99);
        assertEquals(List.of(
                new PhoneRecord("+1 555", "+1555", true, new TypedLabel("faxWork"), new SourceIds("7", "3")),
                new PhoneRecord("", null, null, new TypedLabel("custom", "boat"), new SourceIds(null, "3")),
                new PhoneRecord("1", null, null, new TypedLabel("mobile"), null)), contact.phones);
        read(contact, Data.MIMETYPE, Email.CONTENT_ITEM_TYPE, Email.ADDRESS, "a@b.c", Data.IS_PRIMARY, 1,
                Email.TYPE, Email.TYPE_MOBILE);
        // An unknown email type, 42, falls back to "home", which is not the phone default.
        read(contact, Data.MIMETYPE, Email.CONTENT_ITEM_TYPE, Data.IS_PRIMARY, 0, Email.TYPE, 42);
        // A label without any TYPE column still yields a custom label.
        read(contact, Data.MIMETYPE, Email.CONTENT_ITEM_TYPE, Data.IS_PRIMARY, 0, Email.LABEL, "old");
        assertEquals(List.of(new EmailRecord("a@b.c", true, new TypedLabel("mobile"), null),
                new EmailRecord("", null, new TypedLabel("home"), null),
                new EmailRecord("", null, new TypedLabel("custom", "old"), null)), contact.emails);
    }

    @Test
    public void nameAndNicknameMergeInEitherOrder() throws Exception {
        // A nickname read alone creates the name with null sources: the nickname row's _ID 9 is
        // not kept as a source.
        ContactData nicknameFirst = read(new ContactData(), Data.MIMETYPE, Nickname.CONTENT_ITEM_TYPE,
                Nickname.NAME, "Bunny", Data._ID, 9L);
        assertEquals("Bunny", nicknameFirst.name.nickname);
        assertNull(nicknameFirst.name.sources);
        read(nicknameFirst, Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME, "Ann",
                StructuredName.FAMILY_NAME, "Lee", StructuredName.PHONETIC_FAMILY_NAME, "li", Data._ID, 1L);
        ContactData nameFirst = read(new ContactData(), Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE,
                StructuredName.GIVEN_NAME, "Ann", StructuredName.FAMILY_NAME, "Lee",
                StructuredName.PHONETIC_FAMILY_NAME, "li", Data._ID, 1L);
        read(nameFirst, Data.MIMETYPE, Nickname.CONTENT_ITEM_TYPE, Nickname.NAME, "Bunny", Data._ID, 9L);
        // Both orders must give the same name. The sources come only from the StructuredName row's
        // id 1, never from the nickname's 9.
        for (ContactData contact : new ContactData[]{nicknameFirst, nameFirst}) {
            assertEquals("Ann", contact.name.givenName);
            assertEquals("Lee", contact.name.familyName);
            assertEquals("li", contact.name.phoneticFamilyName);
            assertEquals("Bunny", contact.name.nickname);
            assertEquals(new SourceIds("1", null), contact.name.sources);
        }
        ContactData notAsked = new ContactData();
        // The structured-name row is ignored because "name" is missing from the requested keys.
        ContactReader.readDataRow(row(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME, "X"),
                Set.of("phone"), notAsked);
        assertNull(notAsked.name);
    }

    @Test
    public void eventDatesAreParsedAndBounded() throws Exception {
        ContactData contact = new ContactData();
        // Only three of these dates survive: a padded full date, a "--MM-DD" date with a null
        // year, and a date with a time suffix read from its date part. Unpadded dates, month 13
        // and day 0 are dropped.
        for (String date : new String[]{"1990-05-17", "--12-25", "1990-5-17", "2000-13-01", "2000-01-00",
                "--1-2", "2001-02-03T00:00:00"}) {
            read(contact, Data.MIMETYPE, Event.CONTENT_ITEM_TYPE, Event.START_DATE, date, Event.TYPE, Event.TYPE_BIRTHDAY);
        }
        // A label with no TYPE column gives a custom label, and an unknown type, 77, falls back to
        // "other".
        read(contact, Data.MIMETYPE, Event.CONTENT_ITEM_TYPE, Event.START_DATE, "2010-06-30", Event.LABEL, "met");
        read(contact, Data.MIMETYPE, Event.CONTENT_ITEM_TYPE, Event.START_DATE, "2011-07-01", Event.TYPE, 77);
        // A row with no start date adds no event.
        read(contact, Data.MIMETYPE, Event.CONTENT_ITEM_TYPE);
        assertEquals(List.of(new EventRecord(1990, 5, 17, new TypedLabel("birthday"), null),
                new EventRecord(null, 12, 25, new TypedLabel("birthday"), null),
                new EventRecord(2001, 2, 3, new TypedLabel("birthday"), null),
                new EventRecord(2010, 6, 30, new TypedLabel("custom", "met"), null),
                new EventRecord(2011, 7, 1, new TypedLabel("other"), null)), contact.events);
    }

    @Test
    public void emptyOrganizationsAndNotesAreDropped() throws Exception {
        ContactData contact = new ContactData();
        // An organization row holding only an id is dropped, but an office location alone is
        // enough to keep one.
        read(contact, Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE, Data._ID, 4L);
        read(contact, Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE, Organization.OFFICE_LOCATION, "B2");
        read(contact, Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE, Organization.COMPANY, "Acme",
                Organization.TITLE, "Boss", Organization.JOB_DESCRIPTION, "runs it");
        // OrganizationRecord takes company, title and job description in positions one, two and
        // five, and office location in position seven.
        assertEquals(List.of(new OrganizationRecord(null, null, null, null, null, null, "B2", null),
                new OrganizationRecord("Acme", "Boss", null, null, "runs it", null, null, null)), contact.organizations);
        // Empty and missing notes are dropped. A single space is kept as it is, with its raw
        // contact id 5 as the source.
        read(contact, Data.MIMETYPE, Note.CONTENT_ITEM_TYPE, Note.NOTE, "");
        read(contact, Data.MIMETYPE, Note.CONTENT_ITEM_TYPE);
        read(contact, Data.MIMETYPE, Note.CONTENT_ITEM_TYPE, Note.NOTE, " ", Data.RAW_CONTACT_ID, 5L);
        assertEquals(1, contact.notes.size());
        assertEquals(" ", contact.notes.get(0).note);
        assertEquals(new SourceIds(null, "5"), contact.notes.get(0).metadata);
    }

    @Test
    public void imPostalWebsiteRelationAndPhotoRows() throws Exception {
        ContactData contact = new ContactData();
        // A custom protocol yields a custom label named after it, even with no PROTOCOL column.
        // Known protocols map to names such as "aim" and "googleTalk".
        read(contact, Data.MIMETYPE, Im.CONTENT_ITEM_TYPE, Im.DATA, "ann", Im.CUSTOM_PROTOCOL, "Tox");
        read(contact, Data.MIMETYPE, Im.CONTENT_ITEM_TYPE, Im.DATA, "ann1", Im.PROTOCOL, Im.PROTOCOL_AIM);
        read(contact, Data.MIMETYPE, Im.CONTENT_ITEM_TYPE, Im.PROTOCOL, Im.PROTOCOL_GOOGLE_TALK);
        // An unknown protocol, 42, falls back to "other". As with the other kinds, missing data
        // reads as "".
        read(contact, Data.MIMETYPE, Im.CONTENT_ITEM_TYPE, Im.PROTOCOL, 42);
        assertEquals(List.of(new ImRecord("ann", new TypedLabel("custom", "Tox"), null),
                new ImRecord("ann1", new TypedLabel("aim"), null),
                new ImRecord("", new TypedLabel("googleTalk"), null),
                new ImRecord("", new TypedLabel("other"), null)), contact.socialMedia);
        // An unknown postal type, 9, falls back to "home", and every address part is carried into
        // its own PostalRecord position.
        read(contact, Data.MIMETYPE, StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.STREET, "1 Main",
                StructuredPostal.CITY, "Town", StructuredPostal.REGION, "R", StructuredPostal.POSTCODE, "123",
                StructuredPostal.COUNTRY, "C", StructuredPostal.POBOX, "P", StructuredPostal.NEIGHBORHOOD, "N",
                StructuredPostal.TYPE, 9);
        assertEquals(List.of(new PostalRecord(null, new TypedLabel("home"), "1 Main", "Town", "R", "123", "C", "P",
                "N", null)), contact.addresses);
        read(contact, Data.MIMETYPE, Website.CONTENT_ITEM_TYPE, Website.URL, "a.b", Website.TYPE, Website.TYPE_BLOG);
        // Unknown website types fall back to "homepage", and unknown relation types, such as 99
        // below, fall back to "other".
        read(contact, Data.MIMETYPE, Website.CONTENT_ITEM_TYPE, Website.TYPE, 50);
        assertEquals(List.of(new WebsiteRecord("a.b", new TypedLabel("blog"), null),
                new WebsiteRecord("", new TypedLabel("homepage"), null)), contact.websites);
        read(contact, Data.MIMETYPE, Relation.CONTENT_ITEM_TYPE, Relation.NAME, "Sue", Relation.TYPE,
                Relation.TYPE_DOMESTIC_PARTNER);
        read(contact, Data.MIMETYPE, Relation.CONTENT_ITEM_TYPE, Relation.TYPE, 99);
        assertEquals(List.of(new RelationRecord("Sue", new TypedLabel("domesticPartner"), null),
                new RelationRecord("", new TypedLabel("other"), null)), contact.relations);
        // A photo row replaces only the thumbnail of an existing PhotoRecord. The full photo bytes
        // stay as they were.
        contact.photo = new PhotoRecord(null, new byte[]{9}, 0);
        read(contact, Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE, Photo.PHOTO, new byte[]{1, 2});
        assertArrayEquals(new byte[]{1, 2}, contact.photo.thumbnail);
        assertArrayEquals(new byte[]{9}, contact.photo.fullPhoto);
        // A photo row with no PHOTO column clears the thumbnail to null.
        read(contact, Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
        assertNull(contact.photo.thumbnail);
        // Rows with an unknown MIMETYPE, or none at all, add nothing, even when they carry a phone
        // number.
        read(contact, Data.MIMETYPE, "vnd.android.cursor.item/unknown", Phone.NUMBER, "1");
        read(contact, Phone.NUMBER, "1");
        assertEquals(0, contact.phones.size());
    }

    @Test
    public void noteInsertTargetsARawContactOrABackReference() throws Exception {
        ContactNoteEntry entry = new ContactNoteEntry(null, "call back");
        // With a last argument of 0, raw_contact_id is the given 12 itself, the note text goes in
        // data1, and yielding is allowed.
        ContentProviderOperation direct = ContactNoteEntry.toInsertOperation(entry, 12L, 0, true, 0);
        ContentValues values = direct.resolveValueBackReferences(new ContentProviderResult[0], 0);
        assertEquals(Long.valueOf(12), values.getAsLong("raw_contact_id"));
        assertEquals(Note.CONTENT_ITEM_TYPE, values.getAsString("mimetype"));
        assertEquals("call back", values.getAsString("data1"));
        assertTrue(direct.isYieldAllowed());
        // With 1 and 1|4, raw_contact_id becomes a back reference to results[1], whose URI ends in
        // 42, so resolving gives 42 instead of 12. Yielding is no longer allowed.
        ContentProviderOperation back = ContactNoteEntry.toInsertOperation(entry, 12L, 1, true, 1 | 4);
        ContentProviderResult[] results = {new ContentProviderResult(Uri.parse("content://c/raw/1")),
                new ContentProviderResult(Uri.parse("content://c/raw/42"))};
        assertEquals(Long.valueOf(42), back.resolveValueBackReferences(results, 2).getAsLong("raw_contact_id"));
        assertTrue(!back.isYieldAllowed());
    }
}
