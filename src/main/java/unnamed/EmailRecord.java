/*
 * Holds one email address with its primary flag, type label and source ids.
 */
package unnamed;

public record EmailRecord(String address, Boolean primary, TypedLabel label, SourceIds sources) {
}
