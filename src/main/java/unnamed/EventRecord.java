/*
 * Holds one contact event. Only year may be null; month and day are ints.
 */
package unnamed;

public record EventRecord(Integer year, int month, int day, TypedLabel label, SourceIds sources) {
}
