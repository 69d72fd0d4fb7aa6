/*
 * Holds a contact note's text with its source ids and builds the ContentProviderOperation that
 * inserts it as a note row in the contacts Data table; equality and hashing look at the note text
 * only.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import java.util.Objects;

public final class ContactNoteEntry {

    public final String note;

    public final SourceIds metadata;

    /**
     * note.getClass() throws NullPointerException for a null note; metadata is not checked and may
     * be null.
     */
    public ContactNoteEntry(SourceIds metadata, String note) {
        note.getClass();
        this.note = note;
        this.metadata = metadata;
    }

    // Bits of defaultsMask select default values for the omitted arguments
    public static ContentProviderOperation toInsertOperation(ContactNoteEntry entry, Long rawContactId, int backReferenceIndex, boolean yieldAllowed, int defaultsMask) {
        // Example: mask 3 forces rawContactId to null and backReferenceIndex to 0, so the new row
        // links to the result of batch operation 0.
        if ((defaultsMask & 1) != 0) {
            rawContactId = null;
        }
        if ((defaultsMask & 2) != 0) {
            backReferenceIndex = 0;
        }
        if ((defaultsMask & 4) != 0) {
            yieldAllowed = false;
        }
        entry.getClass();
        boolean hasRawContactId = rawContactId != null;
        ContentProviderOperation.Builder builderNewInsert = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        // A known raw contact id is written directly; otherwise raw_contact_id is taken from the
        // result of the earlier operation in the same batch at backReferenceIndex.
        if (hasRawContactId) {
            builderNewInsert.withValue("raw_contact_id", rawContactId);
        } else {
            builderNewInsert.withValueBackReference("raw_contact_id", backReferenceIndex);
        }
        // Only a true flag marks a yield point; false leaves the builder's default.
        if (yieldAllowed) {
            builderNewInsert.withYieldAllowed(true);
        }
        builderNewInsert.withValue("mimetype", "vnd.android.cursor.item/note");
        builderNewInsert.withValue("data1", entry.note);
        return builderNewInsert.build();
    }

    /**
     * metadata is ignored, so entries with the same text from different sources are equal;
     * hashCode hashes only note to stay consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContactNoteEntry) {
            return Objects2.a(this.note, ((ContactNoteEntry) obj).note);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.note);
    }

    @Override
    public final String toString() {
        return "Note(note=" + this.note + ", metadata=" + this.metadata + ")";
    }
}
