/*
 * Holds one postal address, both formatted and split into parts, with its label.
 */
package unnamed;

public record PostalRecord(String formattedAddress, TypedLabel label, String street, String city, String region,
        String postcode, String country, String pobox, String neighborhood, SourceIds sources) {
}
