/*
 * Holds one web address of a contact with its label and source ids.
 */
package unnamed;

public record WebsiteRecord(String url, TypedLabel label, SourceIds sources) {
}
