/*
 * Part of the phone stand-in: the media store (authority "media"). An insert makes an entry whose
 * file is FOLDER/relative_path/_display_name, numbered "name (1).ext" when that file is there;
 * update changes its values, delete removes it and its file.
 */
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps each entry's values in memory, keyed by id, and puts its file under folder, which the
 * phone sets after creating the provider. query ignores its uri, projection, selection and sort
 * order, and returns every entry in four fixed columns, where the media store honors them.
 */
public class MediaStoreProvider extends ContentProvider {
    private final Map<Long, ContentValues> entries = new TreeMap<>();
    File folder;

    @Override
    public boolean onCreate() {
        return true;
    }

    private File file(Uri uri) throws FileNotFoundException {
        ContentValues values = entries.get(ContentUris.parseId(uri));
        if (values == null) throw new FileNotFoundException(uri.toString());
        return new File(new File(folder, values.getAsString("relative_path")), values.getAsString("_display_name"));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = entries.size() + 1L;
        while (entries.containsKey(id)) id++;
        ContentValues entry = new ContentValues(values);
        entry.put("_display_name", StorageProvider.unique(new File(folder, values.getAsString("relative_path")),
                values.getAsString("_display_name")).getName());
        entries.put(id, entry);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        if (entry == null) return 0;
        entry.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            file(uri).delete();
        } catch (FileNotFoundException e) {
            return 0;
        }
        entries.remove(ContentUris.parseId(uri));
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {"_id", "_display_name", "relative_path", "is_pending"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map.Entry<Long, ContentValues> entry : entries.entrySet()) {
            ContentValues values = entry.getValue();
            cursor.addRow(new Object[]{entry.getKey(), values.get(columns[1]), values.get(columns[2]), values.get(columns[3])});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
