/*
 * Holds one organization entry of a contact; each part may be null.
 */
package unnamed;

public record OrganizationRecord(String company, String jobTitle, String department, String phoneticName,
        String jobDescription, String symbol, String officeLocation, SourceIds sources) {
}
