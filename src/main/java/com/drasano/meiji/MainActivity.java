/*
 * Main Flutter host activity that bridges the Dart side to Android through a set of method
 * channels. It inspects incoming VIEW intents and sends each to one of three background paths:
 * spreadsheet import, backup import, or other files. It reads device details such as the Android
 * ID and the SHA-256 of the app's signing certificates. It also manages backups: it copies picked
 * documents into the cache and writes backups into a user-chosen Storage Access Framework folder,
 * pruning older archives there. Channels are registered in configureFlutterEngine, and intents are
 * handled in onCreate and onNewIntent.
 */
package com.drasano.meiji;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.Objects2;
import unnamed.MapUtil;
import unnamed.FileUtil;
import unnamed.MethodChannel;
import unnamed.FileNameUtil;
import unnamed.NameComparator;
import unnamed.ToastUtil;
import unnamed.StreamUtil;
import unnamed.Constants;
import unnamed.IntentRunnable;
import unnamed.FlutterFragment;
import unnamed.MeijiChannelHandler;
import unnamed.FlutterFragmentActivity;
import unnamed.ActivityResultContractWrapper;
import unnamed.CloseableUtil;
import unnamed.FlutterDelegateHolder;
import unnamed.PluginRegistrant;
import unnamed.SetUtil;
import unnamed.FlutterEngine;
import unnamed.MethodCall;
import unnamed.Pair;
import unnamed.ListUtil;
import unnamed.DartExecutor;
import unnamed.UriOpenRunnable;
import unnamed.ActivityResultLauncher;
import unnamed.MethodChannelResult;

public final class MainActivity extends FlutterFragmentActivity {
    /** 本机存储与下载两个文档提供方 */
    public static final Set LOCAL_DOCUMENT_AUTHORITIES = SetUtil.a(new String[]{
            "com.android.externalstorage.documents",
            "com.android.providers.downloads.documents",
    });

    public MethodChannel backupInbox;
    public MethodChannel tableInbox;
    public MethodChannel formulaInbox;

    public MethodChannelResult pendingResult;
    public MethodChannelResult pendingFolderResult;

    public String pendingTableName;
    public String pendingFormulaName;
    public String pendingBackupName;

    /**
     * Built in a field initializer, so it is created when the activity object is constructed,
     * before onCreate runs; MeijiChannelHandler 5 and 6 are used only by these two launchers, not
     * by any channel.
     */
    public final ActivityResultLauncher pickFileLauncher = this.n(
            new MeijiChannelHandler(this, 5),
            new ActivityResultContractWrapper(0));

    public final ActivityResultLauncher pickFolderLauncher = this.n(
            new MeijiChannelHandler(this, 6),
            new ActivityResultContractWrapper(1));

    /** 按 MIME 类型直接认作表格的类型 */
    public final Set spreadsheetMimeTypes = SetUtil.a(new String[]{
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/csv",
            "text/comma-separated-values",
            "application/csv",
    });

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK before starting the activity. Only ActivityNotFoundException
     * turns into false; any other exception from startActivity propagates to the caller.
     */
    public final boolean startIntentSafely(Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // 设备上没有能处理这个意图的应用
            return false;
        }
    }

    /**
     * Dispatches on call.a and answers through pendingResult exactly once per call. Package
     * lookup and digest failures are declared as checked exceptions rather than caught here, so
     * the caller must handle them.
     */
    public static void handleDeviceInfoCall(MainActivity activity, MethodCall call, MethodChannelResult pendingResult)
            throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        String method = call.a;
        // The Android ID is read from Settings.Secure on every call and is not cached.
        if (Objects2.a(method, "androidId")) {
            pendingResult.c(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
            return;
        }
        // Produces one hex string per selected certificate, in the order the platform returns the
        // signatures.
        if (Objects2.a(method, "signingCertSha256")) {
            Signature[] signatures;
            // From API 28 the platform exposes SigningInfo with key-rotation history; older
            // releases fall back to the deprecated GET_SIGNATURES array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SigningInfo signingInfo = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo;
                // A missing SigningInfo returns Constants.h instead of a list, so the Dart side
                // may receive a non-list value here.
                if (signingInfo == null) {
                    pendingResult.c(Constants.h);
                    return;
                }
                // 多签名取全部签名者；否则取轮换历史里的最后一个
                if (signingInfo.hasMultipleSigners()) {
                    signatures = signingInfo.getApkContentsSigners();
                } else {
                    // With a single signer the history is ordered oldest first, so the last entry
                    // is the current certificate; an empty history leads to an empty result list.
                    Signature[] history = signingInfo.getSigningCertificateHistory();
                    if (history.length == 0) {
                        signatures = new Signature[0];
                    } else {
                        signatures = new Signature[]{history[history.length - 1]};
                    }
                }
            } else {
                // A null signatures array is replaced by an empty one, so the loop below runs zero
                // times and an empty list is sent.
                PackageInfo packageInfo = activity.getPackageManager()
                        .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
                if (signatures == null) signatures = new Signature[0];
            }

            // One MessageDigest instance is reused; digest() resets it after each call, so each
            // certificate's hash is independent.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ArrayList result = new ArrayList(signatures.length);
            for (Signature sig : signatures) {
                byte[] digested = digest.digest(sig.toByteArray());
                // 每字节两位小写十六进制，无分隔符
                StringBuilder joined = new StringBuilder();
                for (byte b : digested) {
                    joined.append(String.format("%02x", b));
                }
                result.add(joined.toString());
            }
            pendingResult.c(result);
            return;
        }
        // Any method name other than the two handled above ends up here.
        pendingResult.a();
    }

    /**
     * Requires a VIEW action and a data URI. The MIME type comes from the intent, or else from the
     * content resolver, and any resolver error counts as unknown. A MIME type in
     * spreadsheetMimeTypes decides the case at once; otherwise the file name's extension is
     * checked.
     */
    public final boolean isSpreadsheetIntent(Intent intent) {
        if (!Objects2.a(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) return false;
        String mime = intent.getType();
        if (mime == null) {
            try {
                mime = this.getContentResolver().getType(uri);
            } catch (Exception ignore) {
                mime = null;
            }
        }
        // Example: a VIEW intent with no type whose resolver reports null, and whose display name
        // is "Report.XLSX", skips this test and matches ".xlsx" after lowercasing.
        if (mime != null && this.spreadsheetMimeTypes.contains(mime)) return true;
        String name = queryDisplayName(uri);
        // The display name is tried first, then the URI's last path segment, then the empty
        // string, which matches no extension.
        if (name == null && (name = uri.getLastPathSegment()) == null) name = "";
        // Locale.ROOT keeps lowercasing independent of the device language, so extensions such as
        // ".XLSX" compare the same everywhere.
        String lowerName = name.toLowerCase(Locale.ROOT);
        if (lowerName.endsWith(".xlsx")) return true;
        return lowerName.endsWith(".csv");
    }

    /**
     * Handles only the backup case. A spreadsheet check comes first so a file that qualifies as
     * both goes to the spreadsheet path only.
     */
    public final void routeBackupIntent(Intent intent) {
        // 表格优先，不当备份处理
        if (this.isSpreadsheetIntent(intent)) return;

        if (this.isBackupIntent(intent)) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The import runs on a new thread, since the IntentRunnable work for a backup is
                // started here and not awaited.
                new Thread(new IntentRunnable(this, uri, 0)).start();
            }
        }
    }

    /** 既不是表格、也不是备份的 VIEW 意图 */
    public final void routeOtherFileIntent(Intent intent) {
        // Together with handleSpreadsheetIntent and routeBackupIntent, this makes the
        // three handlers mutually exclusive: for a VIEW intent with data, at most one of them
        // starts a thread. This one starts IntentRunnable with mode 1 for files that are neither
        // spreadsheet nor backup.
        if (!Objects2.a(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            return;
        }
        if (this.isSpreadsheetIntent(intent)) return;
        if (this.isBackupIntent(intent)) return;
        Uri uri = intent.getData();
        if (uri != null) {
            new Thread(new IntentRunnable(this, uri, 1)).start();
        }
    }

    public final void handleSpreadsheetIntent(Intent intent) {
        if (!this.isSpreadsheetIntent(intent)) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) return;

        // The MIME type is worked out again the same way isSpreadsheetIntent does it, and may
        // still be null when passed to UriOpenRunnable.
        String mime = intent.getType();
        if (mime == null) {
            try {
                mime = this.getContentResolver().getType(uri);
            } catch (Exception ignore) {
                mime = null;
            }
        }
        new Thread(new UriOpenRunnable(this, uri, mime, 7)).start();
    }

    // --- 备份文件夹：SAF tree URI ---

    public final Uri getBackupFolderUri() {
        // Reads the saved tree URI from the "meiji_backup_folder" preferences under "tree_uri"; no
        // saved value means no folder.
        SharedPreferences prefs = this.getSharedPreferences("meiji_backup_folder", MODE_PRIVATE);
        String str = prefs.getString("tree_uri", null);
        Uri uri = str != null ? Uri.parse(str) : null;
        if (uri == null) {
            return null;
        }

        // 没有这个 URI 的持久写授权就当没设置过
        ContentResolver resolver = this.getContentResolver();
        List<UriPermission> perms = resolver.getPersistedUriPermissions();
        if (!perms.isEmpty()) {
            for (UriPermission p : perms) {
                if (Objects2.a(p.getUri(), uri) && p.isWritePermission()) {
                    return uri;
                }
            }
        }
        return null;
    }

    /**
     * 用 SAF 把备份拷进用户选的文件夹，顺手清掉名额外的旧档。
     */
    public final void writeBackupToFolder(
            Uri treeUri, File src, String fileName, int maxKeep, String meijiPrefix) throws IOException {
        // Creates a new document under the tree root, copies src into it, then prunes older
        // archives. The new file itself is counted in the pruning when its name starts with
        // meijiPrefix and ends in ".meiji".
        ContentResolver resolver = this.getContentResolver();
        String docId = DocumentsContract.getTreeDocumentId(treeUri);
        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
        Uri created = DocumentsContract.createDocument(resolver, docUri, "application/octet-stream", fileName);
        // When creation fails the method only shows a toast and returns, so no copy and no pruning
        // happen.
        if (created == null) {
            ToastUtil.e("建不了文件");
            return;
        }

        // 拷贝中途失败就把写了一半的文件删掉
        try {
            // Mode "w" opens the new document for writing; a null stream is treated as a failure
            // so the catch below removes the empty document.
            OutputStream out = resolver.openOutputStream(created, "w");
            if (out == null) {
                throw new IllegalStateException("写不进");
            }
            InputStream in = new FileInputStream(src);
            try {
                try {
                    // On failure each stream is handed to CloseableUtil together with the
                    // throwable before rethrowing, so the output is released before the input,
                    // mirroring try-with-resources order.
                    StreamUtil.a(in, out);
                } catch (Throwable th) {
                    CloseableUtil.a(out, th);
                    throw th;
                }
                out.close();
            } catch (Throwable th) {
                CloseableUtil.a(in, th);
                throw th;
            }
            in.close();
        } catch (Exception e2) {
            // The exception is rethrown after the delete, so pruning is skipped whenever the copy
            // fails.
            DocumentsContract.deleteDocument(resolver, created);
            throw e2;
        }

        // 清旧档：按前缀和 .meiji 后缀筛出备份，排序后删掉名额外的
        Uri rootChildren = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, docId);
        ArrayList<Pair> archives = new ArrayList<>();
        // Lists only the direct children of the tree root, not subfolders, selecting column 0 as
        // document id and column 1 as display name.
        Cursor cursor = resolver.query(
                rootChildren, new String[]{"document_id", "_display_name"}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Null names and names that do not carry both the prefix and the ".meiji"
                    // suffix are skipped, so other files in the folder are never touched.
                    String displayName = cursor.getString(1);
                    if (displayName != null
                            && displayName.startsWith(meijiPrefix)
                            && displayName.endsWith(".meiji")) {
                        String childDocId = cursor.getString(0);
                        Pair pair = new Pair(childDocId, displayName);
                        archives.add(pair);
                    }
                }
            } catch (Throwable th) {
                CloseableUtil.a(cursor, th);
                throw th;
            }
            cursor.close();
        }

        List<Pair> rows = ListUtil.q(
                archives,
                new NameComparator(2));

        // Each deletion is attempted separately, so one failure does not stop the remaining ones.
        Iterator<Pair> it = ListUtil.k(maxKeep, rows).iterator();
        while (it.hasNext()) {
            String child = (String) it.next().h;
            try {
                DocumentsContract.deleteDocument(resolver,
                        DocumentsContract.buildDocumentUriUsingTree(treeUri, child));
            } catch (Exception ignore) {
                // 删不掉就跳过
            }
        }
    }

    /**
     * Registers the generated plugins only in the case tested below, then binds every channel on
     * messenger.l. Each channel gets a MeijiChannelHandler with its own integer, from 0 to 11
     * across channels and launchers.
     */
    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        DartExecutor messenger = flutterEngine.c;

        // 找不到 Flutter 片段、或片段标记未置位时注册生成的插件
        FlutterFragment fragment = G;
        if (fragment == null) {
            fragment = (FlutterFragment) ((FlutterDelegateHolder) B.i).k.D("flutter_fragment");
        }
        if (fragment == null || !fragment.c0.g) {
            PluginRegistrant.a(flutterEngine);
        }

        // The three inbox channels are kept in fields, unlike the others, so they stay reachable
        // after this method returns.
        this.backupInbox = new MethodChannel(messenger.l, "meiji/backup_inbox");
        this.backupInbox.b(new MeijiChannelHandler(this, 7));
        // 表格收件箱
        this.tableInbox = new MethodChannel(messenger.l, "meiji/table_inbox");
        this.tableInbox.b(new MeijiChannelHandler(this, 8));
        // 公式收件箱
        this.formulaInbox = new MethodChannel(messenger.l, "meiji/formula_inbox");
        this.formulaInbox.b(new MeijiChannelHandler(this, 9));
        // 系统设置与本机设备信息
        MethodChannel systemSettings = new MethodChannel(messenger.l, "meiji/system_settings");
        systemSettings.b(new MeijiChannelHandler(this, 10));
        MethodChannel deviceChannel = new MethodChannel(messenger.l, "meiji/device");
        deviceChannel.b(new MeijiChannelHandler(this, 11));

        MethodChannel galleryChannel = new MethodChannel(messenger.l, "meiji/gallery");
        galleryChannel.b(new MeijiChannelHandler(this, 0));

        MethodChannel filePickerChannel = new MethodChannel(messenger.l, "meiji/file_picker");
        filePickerChannel.b(new MeijiChannelHandler(this, 1));

        // 备份文件夹
        MethodChannel backupFolderChannel = new MethodChannel(messenger.l, "meiji/backup_folder");
        backupFolderChannel.b(new MeijiChannelHandler(this, 2));

        // 文字识别
        MethodChannel textRecognition = new MethodChannel(messenger.l, "meiji/text_recognition");
        textRecognition.b(new MeijiChannelHandler(this, 3));

        // 反馈邮件
        MethodChannel feedbackMail = new MethodChannel(messenger.l, "meiji/feedback_mail");
        feedbackMail.b(new MeijiChannelHandler(this, 4));
    }

    /**
     * Handles the launch intent only on a fresh start; when savedInstanceState is non-null the
     * activity is being recreated and the same intent would otherwise be imported twice.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            this.routeOtherFileIntent(getIntent());
            this.handleSpreadsheetIntent(getIntent());
            this.routeBackupIntent(getIntent());
        }
    }

    /**
     * Intents delivered to an existing instance always go through the same three handlers, in the
     * same order as in onCreate.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.routeOtherFileIntent(intent);
        this.handleSpreadsheetIntent(intent);
        this.routeBackupIntent(intent);
    }

    /**
     * Returns a map with "path" and "name" for the cached copy, or null when the URI cannot be
     * opened. IO errors during the copy propagate.
     */
    public final Map copyPickedFileToCache(Uri uri) throws IOException {
        ContentResolver resolver = this.getContentResolver();
        String displayName = null;
        Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
        if (cursor != null) {
            try {
                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable th) {
                CloseableUtil.a(cursor, th);
                throw th;
            }
            cursor.close();
        }

        // 显示名不可用时退回 backup
        String baseName = displayName != null
                ? FileNameUtil.g(displayName)
                : null;
        // Falls back to "backup" when no usable name is left, for example when the provider
        // reports no display name.
        String fileName = baseName == null || FileNameUtil.d(baseName) ? "backup" : baseName;

        // 拷进 cache/picked_backup
        File dir = new File(this.getCacheDir(), "picked_backup");
        // FileUtil is applied to the directory before mkdirs, so the directory is ensured to exist
        // again afterwards; each pick writes into cache/picked_backup.
        FileUtil.a(dir);
        dir.mkdirs();
        File file = new File(dir, fileName);

        InputStream ins = resolver.openInputStream(uri);
        // At this point the directory exists but no file has been created, so a null stream leaves
        // no partial copy behind.
        if (ins == null) {
            ToastUtil.e("读不出选中的文件");
            return null;
        }
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                StreamUtil.a(ins, outputStream);
            } catch (Throwable th) {
                CloseableUtil.a(outputStream, th);
                throw th;
            }
            outputStream.close();
        } catch (Throwable th2) {
            CloseableUtil.a(ins, th2);
            throw th2;
        }
        ins.close();
        return MapUtil.b(new Pair[]{new Pair("path", file.getPath()), new Pair("name", fileName)});
    }

    /**
     * Returns the first row's _display_name, or null when the query returns no cursor, no rows, or
     * throws.
     */
    public final String queryDisplayName(Uri uri) {
        try {
            Cursor cursor = this.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) return null;
            String displayName;
            try {
                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable th) {
                CloseableUtil.a(cursor, th);
                throw th;
            }
            cursor.close();
            return displayName;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Resolves the document for the root of the tree and reads its _display_name, returning null
     * on any failure.
     */
    public final String queryTreeDisplayName(Uri treeUri) {
        try {
            Uri docUri = DocumentsContract.buildDocumentUriUsingTree(
                    treeUri, DocumentsContract.getTreeDocumentId(treeUri));
            Cursor cursor = this.getContentResolver().query(docUri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) return null;
            String displayName;
            try {
                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (Throwable th) {
                CloseableUtil.a(cursor, th);
                throw th;
            }
            cursor.close();
            return displayName;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Decides by name first: ".meiji" is always a backup and ".meijiformula" never is. Any other
     * name needs the first eight bytes of the content to read "MEIJI001"; failing to open or read
     * the content returns false.
     */
    public final boolean isBackupIntent(Intent intent) {
        if (!Objects2.a(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null) return false;
        String name = queryDisplayName(uri);
        if (name == null && (name = uri.getLastPathSegment()) == null) name = "";
        String lowerName = name.toLowerCase(Locale.ROOT);
        if (lowerName.endsWith(".meiji")) return true;
        if (lowerName.endsWith(".meijiformula")) return false;   // 公式文件不算备份
        // 其他名字看文件头的 8 字节魔数
        try {
            InputStream ins = this.getContentResolver().openInputStream(uri);
            if (ins == null) return false;
            boolean matches;
            try {
                byte[] header = new byte[8];
                int off = 0;
                // read may return fewer bytes than asked, so it loops until eight bytes are filled
                // or the stream ends. Example: a 5-byte file leaves off at 5, so it does not
                // match.
                while (off < 8) {
                    int read = ins.read(header, off, 8 - off);
                    if (read < 0) break;
                    off += read;
                }
                // The header is decoded as US-ASCII before comparing, and only a full 8-byte
                // read can match.
                matches = off == 8 && new String(header, StandardCharsets.US_ASCII).equals("MEIJI001");
            } catch (Throwable th) {
                CloseableUtil.a(ins, th);
                throw th;
            }
            ins.close();
            return matches;
        } catch (Exception ignore) {
            return false;
        }
    }
}
