/*
 * Part of the phone stand-in: on a phone, ContentResolver's five-argument query reaches a
 * DocumentsProvider in its Bundle form; Robolectric hands the five-argument form on as it is,
 * which DocumentsProvider refuses. This shadow hands it to the Bundle form, as a phone does.
 */
package phone;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(DocumentsProvider.class)
public class DocumentsProviderShadow {
    @RealObject
    private DocumentsProvider provider;

    @Implementation
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return provider.query(uri, projection, (Bundle) null, null);
    }
}
