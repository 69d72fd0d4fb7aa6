/*
 * Holds a type label and, where set, a custom label.
 */
package unnamed;

public record TypedLabel(String label, String customLabel) {
    /**
     * customLabel stays null.
     */
    public TypedLabel(String label) {
        this(label, null);
    }
}
