/* Stand-in for the encoder type that o8.getEncoderFor would give. */
package unnamed;

public interface as1 {
}
