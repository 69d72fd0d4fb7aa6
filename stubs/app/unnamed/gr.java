/* Stand-in for the image selection options that MediaSelectionOptions holds. */
package unnamed;

public final class gr {
}
