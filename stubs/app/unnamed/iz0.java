/* Stand-in for the nested message that ProtoConfigMessage holds. */
package unnamed;

public final class iz0 {
}
