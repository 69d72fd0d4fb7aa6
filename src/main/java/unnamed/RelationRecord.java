/*
 * Holds one related person's name with the relation label and source ids.
 */
package unnamed;

public record RelationRecord(String name, TypedLabel label, SourceIds sources) {
}
