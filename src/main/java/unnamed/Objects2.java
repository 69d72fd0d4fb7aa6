/*
 * Compares and hashes values that may be null. Two nulls count as equal, and null hashes to zero.
 */
package unnamed;

/** Null-safe equality and hashing. */
public final class Objects2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int b(Object value) {
        return value != null ? value.hashCode() : 0;
    }
}
