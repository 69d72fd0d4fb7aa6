/*
 * Holds one instant messaging handle with its protocol label and source ids.
 */
package unnamed;

public record ImRecord(String data, TypedLabel label, SourceIds sources) {
}
