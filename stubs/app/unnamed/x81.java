/* Stand-in for a log event type whose fields the encoder library describes. */
package unnamed;

public final class x81 {
}
