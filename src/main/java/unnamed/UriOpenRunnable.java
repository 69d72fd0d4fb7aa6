package unnamed;

import android.net.Uri;

import com.drasano.meiji.MainActivity;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Kind 6: copies a picked file (a Uri) into the cache and replies its path and name to the result.
 * Kind 5: replies the text read from the image at a path. Kind 7: imports a spreadsheet (a Uri
 * with its MIME type, maybe null) for the table inbox.
 */
public final class UriOpenRunnable implements Runnable {
    public final MainActivity activity;
    public final Object source;
    public final Object resultOrMimeType;
    public final int kind;

    public UriOpenRunnable(MainActivity activity, Object source, Object resultOrMimeType, int kind) {
        this.activity = activity;
        this.source = source;
        this.resultOrMimeType = resultOrMimeType;
        this.kind = kind;
    }

    /** Replies what work gives to the result, or error(errorCode, message) when it throws. */
    private void reply(String errorCode, Callable<Object> work) {
        MethodChannelResult result = (MethodChannelResult) resultOrMimeType;
        try {
            Object value = work.call();
            activity.runOnUiThread(() -> result.c(value));
        } catch (Exception e) {
            activity.runOnUiThread(() -> result.b(errorCode, e.getMessage(), null));
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                reply("copy_failed", () -> activity.copyPickedFileToCache((Uri) source));
                return;
            case 5:
                reply("recognize_failed", () -> TextRecognizer.recognize((String) source));
                return;
            default: {
                Uri uri = (Uri) source;
                String name = IntentRunnable.displayName(activity, uri, "table");
                String lowerName = name.toLowerCase(Locale.ROOT);
                // 名字没有表格后缀就按 MIME 类型补上
                if (!lowerName.endsWith(".xlsx") && !lowerName.endsWith(".csv")) {
                    name += "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".equals(resultOrMimeType)
                            ? ".xlsx" : ".csv";
                }
                File copy = IntentRunnable.copyToCache(activity, uri, "opened_table", name);
                if (copy != null) {
                    activity.runOnUiThread(() -> {
                        activity.pendingTableName = copy.getPath();
                        activity.tableInbox.a("pending", copy.getPath());
                    });
                }
            }
        }
    }
}
