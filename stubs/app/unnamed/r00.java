/* Stand-in for the encoder library's object encoder context. */
package unnamed;

public interface r00 {
}
