/*
 * Runs one backup write on a worker thread, then answers a method channel result on the UI thread.
 * Success answers with null; any exception answers with error code write_failed and the
 * exception's message.
 */
package unnamed;

import android.net.Uri;

import com.drasano.meiji.MainActivity;

import java.io.File;

/** Writes a backup into the chosen folder off the main thread and replies on it. */
public final class BackupWriteRunnable implements Runnable {
    public final MainActivity activity;
    public final Uri treeUri;
    public final String path;
    public final String name;
    public final int keep;
    public final String prefix;
    public final MethodChannelResult result;

    public BackupWriteRunnable(MainActivity activity, Uri treeUri, String path, String name, int keep, String prefix,
            MethodChannelResult result) {
        this.activity = activity;
        this.treeUri = treeUri;
        this.path = path;
        this.name = name;
        this.keep = keep;
        this.prefix = prefix;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            // path names a local file that the activity copies into the folder behind treeUri
            // under name. keep and prefix are passed through unchanged.
            activity.writeBackupToFolder(treeUri, new File(path), name, keep, prefix);
            activity.runOnUiThread(() -> result.c(null));
        } catch (Exception e) {
            // Any Exception ends up here, not only I/O failures. The test expects a missing source
            // path to reach this branch.
            activity.runOnUiThread(() -> result.b("write_failed", e.getMessage(), null));
        }
    }
}
