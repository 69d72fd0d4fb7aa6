package unnamed;

/** The ids of the data row and raw contact that a value was read from. */
public record SourceIds(String dataId, String rawContactId) {
}
