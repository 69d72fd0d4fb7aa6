/*
 * Maps the platform contacts provider's relation type codes to lower camel case labels.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Relation;

import java.util.Map;

/** Relation's TYPE_ constants and their labels. */
public final class RelationTypeMap {
    /**
     * Fifteen codes are listed, TYPE_CUSTOM among them. Multiword names join as in domesticPartner
     * and referredBy. A repeated key makes class loading throw, and get gives null for an unlisted
     * code.
     */
    public static final Map<Integer, String> labels = Map.ofEntries(
            Map.entry(Relation.TYPE_CUSTOM, "custom"),
            Map.entry(Relation.TYPE_ASSISTANT, "assistant"),
            Map.entry(Relation.TYPE_BROTHER, "brother"),
            Map.entry(Relation.TYPE_CHILD, "child"),
            Map.entry(Relation.TYPE_DOMESTIC_PARTNER, "domesticPartner"),
            Map.entry(Relation.TYPE_FATHER, "father"),
            Map.entry(Relation.TYPE_FRIEND, "friend"),
            Map.entry(Relation.TYPE_MANAGER, "manager"),
            Map.entry(Relation.TYPE_MOTHER, "mother"),
            Map.entry(Relation.TYPE_PARENT, "parent"),
            Map.entry(Relation.TYPE_PARTNER, "partner"),
            Map.entry(Relation.TYPE_REFERRED_BY, "referredBy"),
            Map.entry(Relation.TYPE_RELATIVE, "relative"),
            Map.entry(Relation.TYPE_SISTER, "sister"),
            Map.entry(Relation.TYPE_SPOUSE, "spouse"));
}
