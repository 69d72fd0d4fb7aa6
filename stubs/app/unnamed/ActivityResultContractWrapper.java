/*
 * Stand-in for AndroidX's activity-result contracts: kind 0 opens a document of the given MIME
 * types, kind 1 a folder tree; both give the result's Uri, or null when cancelled.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultContractWrapper {
    public final int kind;

    public ActivityResultContractWrapper(int kind) {
        this.kind = kind;
    }

    Intent a(Object input) {
        if (kind == 0) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    }

    Object b(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
