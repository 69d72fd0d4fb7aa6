/*
 * Holds a contact's structured name, its phonetic parts and nickname, with the ids of the row it
 * came from. Every field is final and any may be null.
 */
package unnamed;

public final class NameRecord {
    public final String givenName;
    public final String middleName;
    public final String familyName;
    public final String prefix;
    public final String suffix;
    public final String phoneticGivenName;
    public final String phoneticMiddleName;
    public final String phoneticFamilyName;
    public final String nickname;
    public final SourceIds sources;

    /**
     * An empty name: every field, sources included, is set to null.
     */
    public NameRecord() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Takes the values in field order; none is checked or trimmed.
     */
    public NameRecord(String givenName, String middleName, String familyName, String prefix, String suffix,
            String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName, String nickname,
            SourceIds sources) {
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.phoneticGivenName = phoneticGivenName;
        this.phoneticMiddleName = phoneticMiddleName;
        this.phoneticFamilyName = phoneticFamilyName;
        this.nickname = nickname;
        this.sources = sources;
    }
}
