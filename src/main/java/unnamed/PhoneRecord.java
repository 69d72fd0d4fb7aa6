/*
 * Holds one phone number, its normalized form, primary flag, label and source ids.
 */
package unnamed;

public record PhoneRecord(String number, String normalizedNumber, Boolean primary, TypedLabel label,
        SourceIds sources) {
}
