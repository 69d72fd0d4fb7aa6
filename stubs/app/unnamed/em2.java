/* Stand-in for an outside type that EncoderConfigurator's kind-9 constructor takes and does not use. */
package unnamed;

public final class em2 {
}
