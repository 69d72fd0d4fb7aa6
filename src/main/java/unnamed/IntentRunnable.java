package unnamed;

import android.net.Uri;

import com.drasano.meiji.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/** Imports a file opened in the app: kind 0 a backup for the backup inbox, kind 1 any other file for the formula inbox. */
public final class IntentRunnable implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final int kind;

    public IntentRunnable(MainActivity activity, Uri uri, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Map copied;
            try {
                copied = activity.copyPickedFileToCache(uri);
            } catch (Exception e) {
                ToastUtil.e("读不出打开的文件");
                return;
            }
            // copyPickedFileToCache has shown its own toast
            if (copied == null) return;
            String path = (String) copied.get("path");
            activity.runOnUiThread(() -> {
                activity.pendingBackupName = path;
                activity.backupInbox.a("pending", path);
            });
            return;
        }
        File copy = copyToCache(activity, uri, "opened_file", displayName(activity, uri, "file"));
        if (copy != null) {
            activity.runOnUiThread(() -> {
                activity.pendingFormulaName = copy.getPath();
                activity.formulaInbox.a("pending", copy.getPath());
            });
        }
    }

    /** The Uri's display name, else its last path segment, else fallback. */
    static String displayName(MainActivity activity, Uri uri, String fallback) {
        String name = activity.queryDisplayName(uri);
        if (name == null) name = uri.getLastPathSegment();
        name = name != null ? FileNameUtil.g(name) : null;
        return name == null || FileNameUtil.d(name) ? fallback : name;
    }

    /** Copies the Uri into the emptied cache folder under name; null, with a toast, when it can't be read. */
    static File copyToCache(MainActivity activity, Uri uri, String folder, String name) {
        File dir = new File(activity.getCacheDir(), folder);
        FileUtil.a(dir);
        dir.mkdirs();
        File file = new File(dir, name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new FileNotFoundException(uri.toString());
            try (OutputStream out = new FileOutputStream(file)) {
                StreamUtil.a(in, out);
            }
            return file;
        } catch (Exception e) {
            ToastUtil.e("读不出打开的文件");
            return null;
        }
    }
}
