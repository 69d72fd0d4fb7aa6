/*
 * Holds one contact's values. The single-valued fields stay null until set, while each list starts
 * empty and is final, so callers add to it rather than replace it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One contact as ContactReader fills it. */
public final class ContactData {
    public String displayName;
    public Boolean favorite;
    public String ringtone;
    public Boolean sendToVoicemail;
    /**
     * Boxed, so null can stand for no value having been read.
     */
    public Long lastUpdated;
    public String lookupKey;
    public NameRecord name;
    public PhotoRecord photo;
    public final List<PhoneRecord> phones = new ArrayList<>();
    public final List<EmailRecord> emails = new ArrayList<>();
    public final List<OrganizationRecord> organizations = new ArrayList<>();
    public final List<PostalRecord> addresses = new ArrayList<>();
    public final List<WebsiteRecord> websites = new ArrayList<>();
    public final List<ContactNoteEntry> notes = new ArrayList<>();
    public final List<EventRecord> events = new ArrayList<>();
    public final List<RelationRecord> relations = new ArrayList<>();
    public final List<ImRecord> socialMedia = new ArrayList<>();
}
