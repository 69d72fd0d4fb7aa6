/*
 * Handles platform method calls and activity results for MainActivity, with kind choosing the
 * branch in both entry points. onMethodCall serves kinds 0 to 4 and 7 to 10: saving a JPEG into
 * Pictures, launching file or folder pickers, managing a backup folder, starting recognition,
 * device info and email, handing out pending names, and notification and settings screens; other
 * kinds go to MainActivity.handleDeviceInfoCall. Picker calls park their result in MainActivity's
 * pendingResult or pendingFolderResult, and a later a callback takes it out, clears it and answers
 * it, so the call must come before its callback.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.drasano.meiji.MainActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;

public final class MeijiChannelHandler implements ay, j1 {
    /**
     * Fixed at construction; the same value selects the branch in both a and onMethodCall, so each
     * instance serves one role.
     */
    public final int kind;
    public final MainActivity activity;

    public MeijiChannelHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.j1
    public void a(Object obj) {
        // Kind 5 receives the file picker's Uri; every other kind is treated as the folder
        // picker's result.
        switch (this.kind) {
            case 5:
                Uri pickedFile = (Uri) obj;
                MainActivity mainActivity = this.activity;
                MethodChannelResult pendingResult = mainActivity.pendingResult;
                // With no waiting call the Uri is dropped; the field is cleared before replying so
                // a new pickBackup can start and this result is answered only once.
                if (pendingResult != null) {
                    mainActivity.pendingResult = null;
                    if (pickedFile == null) {
                        pendingResult.c(null);
                        return;
                    }
                    // UriOpenRunnable gets the activity, the Uri, pendingResult and 6, and runs on
                    // a new thread that answers the result later, keeping the read off the calling
                    // thread.
                    new Thread(new UriOpenRunnable(mainActivity, pickedFile, pendingResult, 6)).start();
                    return;
                }
                return;
            default:
                Uri pickedFolder = (Uri) obj;
                MainActivity hostActivity = this.activity;
                MethodChannelResult pendingFolderResult = hostActivity.pendingFolderResult;
                if (pendingFolderResult != null) {
                    hostActivity.pendingFolderResult = null;
                    if (pickedFolder == null) {
                        pendingFolderResult.c(null);
                        return;
                    }
                    try {
                        // Taking a persistable read and write grant keeps access to the tree after
                        // the app restarts; any exception in this block answers pick_failed, and
                        // one thrown before the preference write leaves the old folder stored.
                        hostActivity.getContentResolver().takePersistableUriPermission(pickedFolder, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        String savedTree = hostActivity.getSharedPreferences("meiji_backup_folder", Context.MODE_PRIVATE).getString("tree_uri", null);
                        Uri previousFolder = savedTree != null ? Uri.parse(savedTree) : null;
                        // Example: re-picking the folder already stored makes previousFolder equal
                        // pickedFolder, so it is set to null and the grant just taken is not
                        // released.
                        if (previousFolder != null && previousFolder.equals(pickedFolder)) {
                            previousFolder = null;
                        }
                        if (previousFolder != null) {
                            try {
                                // Release errors are swallowed so a stale grant cannot stop the
                                // new folder from being saved.
                                hostActivity.getContentResolver().releasePersistableUriPermission(previousFolder, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } catch (Exception ignored) {
                            }
                        }
                        // apply writes tree_uri in the background; the forget branch of
                        // onMethodCall reads and removes this same key.
                        hostActivity.getSharedPreferences("meiji_backup_folder", Context.MODE_PRIVATE).edit().putString("tree_uri", pickedFolder.toString()).apply();
                        pendingFolderResult.c(hostActivity.queryTreeDisplayName(pickedFolder));
                        return;
                    } catch (Exception e) {
                        // Every failure in the block gets the same error code and message, with no
                        // details.
                        pendingFolderResult.b("pick_failed", "这个文件夹存不了，换一个试试", null);
                        return;
                    }
                }
                return;
        }
    }

    @Override // unnamed.ay
    public final void onMethodCall(MethodCall methodCall, MethodChannelResult result) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        // Starts true and turns false only when every screen tried in a kind 10 settings branch
        // fails to open.
        boolean launched = true;
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 needs method saveImage plus non-null bytes and name; anything else falls
                // to result.a().
                byte[] imageBytes = (byte[]) methodCall.a("bytes");
                String fileName = (String) methodCall.a("name");
                if (Objects2.a(methodCall.a, "saveImage") && imageBytes != null && fileName != null) {
                    // The relative_path and is_pending MediaStore columns used below need API 29,
                    // so older devices answer false without writing anything.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        result.c(Boolean.FALSE);
                        return;
                    }
                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Uri imageUri = null;
                    boolean saved = false;
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", fileName);
                        contentValues.put("mime_type", "image/jpeg");
                        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                        // is_pending 1 keeps the entry hidden from other apps while bytes are
                        // written; it is reset to 0 only after the stream has closed.
                        contentValues.put("is_pending", 1);
                        imageUri = mainActivity.getContentResolver().insert(contentUri, contentValues);
                        // A null Uri or stream is turned into an exception so the catch below
                        // deletes any entry and answers false as for other failures.
                        if (imageUri == null) {
                            throw new IllegalStateException("insert");
                        }
                        OutputStream outputStream = mainActivity.getContentResolver().openOutputStream(imageUri);
                        if (outputStream == null) {
                            throw new IllegalStateException("open");
                        }
                        try {
                            outputStream.write(imageBytes);
                        } catch (Throwable writeError) {
                            // The stream and the write error are passed to CloseableUtil.a before
                            // the error is rethrown.
                            CloseableUtil.a(outputStream, writeError);
                            throw writeError;
                        }
                        outputStream.close();
                        ContentResolver contentResolver = mainActivity.getContentResolver();
                        ContentValues pendingValues = new ContentValues();
                        pendingValues.put("is_pending", 0);
                        contentResolver.update(imageUri, pendingValues, null, null);
                        saved = true;
                    } catch (Exception e) {
                        // Drop the half-written entry
                        if (imageUri != null) {
                            // A failed delete is ignored so the call still answers false.
                            try {
                                mainActivity.getContentResolver().delete(imageUri, null, null);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // saved turns true only after the pending flag is cleared, so any earlier
                    // failure answers false.
                    result.c(saved);
                    return;
                }
                result.a();
                return;
            case 1:
                if (!Objects2.a(methodCall.a, "pickBackup")) {
                    result.a();
                    return;
                }
                // Only one file pick may be outstanding; a second call answers busy while the
                // first still waits for the a callback.
                if (mainActivity.pendingResult != null) {
                    result.b("busy", "选择器已经开着", null);
                    return;
                }
                // Stored before launching so the callback can find it, and cleared again when no
                // activity handles the picker so later calls are not refused as busy.
                mainActivity.pendingResult = result;
                try {
                    mainActivity.pickFileLauncher.a(new String[]{"*/*"});
                    return;
                } catch (ActivityNotFoundException e) {
                    mainActivity.pendingResult = null;
                    result.b("no_picker", e.getMessage(), null);
                    return;
                }
            case 2:
                // A null method name, or one not listed below, falls through to result.a().
                String folderMethod = methodCall.a;
                if (folderMethod != null) {
                    String prefix = "";
                    Uri savedUri = null;
                    switch (folderMethod) {
                        // forget releases the stored grant if one exists, ignoring errors, removes
                        // tree_uri and answers null even when nothing was stored.
                        case "forget":
                            String savedTree = mainActivity.getSharedPreferences("meiji_backup_folder", Context.MODE_PRIVATE).getString("tree_uri", null);
                            if (savedTree != null) {
                                savedUri = Uri.parse(savedTree);
                            }
                            if (savedUri != null) {
                                try {
                                    mainActivity.getContentResolver().releasePersistableUriPermission(savedUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                } catch (Exception ignored) {
                                }
                            }
                            mainActivity.getSharedPreferences("meiji_backup_folder", Context.MODE_PRIVATE).edit().remove("tree_uri").apply();
                            result.c(null);
                            return;
                        // Same single-outstanding rule as pickBackup, using pendingFolderResult;
                        // the default branch of a completes it.
                        case "pick":
                            if (mainActivity.pendingFolderResult != null) {
                                result.b("busy", "选择器已经开着", null);
                                return;
                            }
                            mainActivity.pendingFolderResult = result;
                            try {
                                mainActivity.pickFolderLauncher.a(null);
                                return;
                            } catch (ActivityNotFoundException e) {
                                mainActivity.pendingFolderResult = null;
                                result.b("no_picker", "这台手机打不开选文件夹的面板", null);
                                return;
                            }
                        case "write":
                            Uri backupFolderUri = mainActivity.getBackupFolderUri();
                            // write needs a stored folder and answers no_folder without one.
                            if (backupFolderUri == null) {
                                result.b("no_folder", "找不到选的文件夹，请重新选一个", null);
                                return;
                            }
                            // path and name must be present: getClass on a missing one throws
                            // NullPointerException out of this method.
                            Object pathArg = methodCall.a("path");
                            pathArg.getClass();
                            String path = (String) pathArg;
                            Object nameArg = methodCall.a("name");
                            nameArg.getClass();
                            String name = (String) nameArg;
                            Integer keepArg = (Integer) methodCall.a("keep");
                            // Example: a call with only path and name gives keepCount 2 and an
                            // empty prefix.
                            int keepCount = keepArg != null ? keepArg.intValue() : 2;
                            String prefixArg = (String) methodCall.a("prefix");
                            if (prefixArg != null) {
                                prefix = prefixArg;
                            }
                            // BackupWriteRunnable receives result and answers it from its own
                            // thread, so this method returns before the write finishes.
                            new Thread(new BackupWriteRunnable(mainActivity, backupFolderUri, path, name, keepCount, prefix, result)).start();
                            return;
                        // Answers the stored folder's display name, or null when no folder is
                        // stored.
                        case "currentName":
                            Uri folderUri = mainActivity.getBackupFolderUri();
                            result.c(folderUri != null ? mainActivity.queryTreeDisplayName(folderUri) : null);
                            return;
                        // Answers null without doing any work.
                        case "uploadProblem":
                            result.c(null);
                            return;
                    }
                }
                result.a();
                return;
            case 3:
                // Kind 3 needs method recognize and a path; the path goes to UriOpenRunnable with
                // 5 on a new thread, which answers result.
                String imagePath = (String) methodCall.a("path");
                if (Objects2.a(methodCall.a, "recognize") && imagePath != null) {
                    new Thread(new UriOpenRunnable(mainActivity, imagePath, result, 5)).start();
                    return;
                }
                result.a();
                return;
            case 4:
                String infoMethod = methodCall.a;
                // deviceInfo answers a two-entry map: model is manufacturer and model joined by a
                // space, system is Android followed by the release string.
                if (Objects2.a(infoMethod, "deviceInfo")) {
                    result.c(MapUtil.b(new Pair[]{
                            new Pair("model", Build.MANUFACTURER + " " + Build.MODEL),
                            new Pair("system", "Android " + Build.VERSION.RELEASE)}));
                    return;
                } else if (Objects2.a(infoMethod, "compose")) {
                    String recipient = (String) methodCall.a("");
                    // Without a recipient no intent is built and result.a() answers.
                    if (recipient == null) {
                        result.a();
                        return;
                    }
                    // SENDTO with a bare mailto: Uri limits the choice to email apps; subject and
                    // body are passed even when null.
                    Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")).putExtra("android.intent.extra.EMAIL", new String[]{recipient}).putExtra("android.intent.extra.SUBJECT", (String) methodCall.a("subject")).putExtra("android.intent.extra.TEXT", (String) methodCall.a("body"));
                    // Answers whether startIntentSafely reported the intent as started.
                    result.c(mainActivity.startIntentSafely(emailIntent));
                    return;
                } else {
                    result.a();
                    return;
                }
            // Every kind without its own case, including 5 and 6, is handled by
            // MainActivity.handleDeviceInfoCall.
            default:
                MainActivity.handleDeviceInfoCall(mainActivity, methodCall, result);
                return;
            case 7:
                // takePending answers the stored backup name and then clears it, so a second call
                // answers null until MainActivity sets a new one.
                if (Objects2.a(methodCall.a, "takePending")) {
                    result.c(mainActivity.pendingBackupName);
                    mainActivity.pendingBackupName = null;
                    return;
                }
                result.a();
                return;
            case 8:
                // Same read-then-clear pattern for the pending table name.
                if (Objects2.a(methodCall.a, "takePending")) {
                    result.c(mainActivity.pendingTableName);
                    mainActivity.pendingTableName = null;
                    return;
                }
                result.a();
                return;
            case 9:
                // Same read-then-clear pattern for the pending formula name.
                if (Objects2.a(methodCall.a, "takePending")) {
                    result.c(mainActivity.pendingFormulaName);
                    mainActivity.pendingFormulaName = null;
                    return;
                }
                result.a();
                return;
            case 10:
                String settingsMethod = methodCall.a;
                if (settingsMethod != null) {
                    switch (settingsMethod) {
                        case "notificationPermissionBlocked":
                            Object systemService = mainActivity.getSystemService("notification");
                            systemService.getClass();
                            // blocked is false when notifications are enabled. Example on API 33
                            // with the permission denied: never marked asked gives false, asked
                            // with rationale shown gives false, asked with no rationale gives
                            // true. Below API 33, disabled notifications always give true.
                            Boolean blocked = Boolean.valueOf(!(((NotificationManager) systemService).areNotificationsEnabled() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && mainActivity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && (!mainActivity.getSharedPreferences("meiji_permissions", Context.MODE_PRIVATE).getBoolean("notification_asked", false) || mainActivity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")))));
                            result.c(blocked);
                            return;
                        case "markNotificationPermissionAsked":
                            // Sets the notification_asked flag that notificationPermissionBlocked
                            // reads.
                            mainActivity.getSharedPreferences("meiji_permissions", Context.MODE_PRIVATE).edit().putBoolean("notification_asked", true).apply();
                            result.c(null);
                            return;
                        case "openAppSettings":
                            // Falls back to the general settings screen; launched turns false only
                            // when both fail.
                            if (!mainActivity.startIntentSafely(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", mainActivity.getPackageName(), null))) && !mainActivity.startIntentSafely(new Intent("android.settings.SETTINGS"))) {
                                launched = false;
                            }
                            result.c(launched);
                            return;
                        case "openNotificationSettings":
                            // On API 26 and up the per-app notification screen is tried first; if
                            // it cannot start, or on older versions, the app details screen is
                            // tried instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Intent notificationIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                                if (mainActivity.startIntentSafely(notificationIntent)) {
                                    result.c(launched);
                                    return;
                                }
                            }
                            if (!mainActivity.startIntentSafely(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", mainActivity.getPackageName(), null)))) {
                                launched = false;
                            }
                            result.c(launched);
                            return;
                        case "openSecuritySettings":
                            // Security settings first, then general settings as the fallback.
                            if (!mainActivity.startIntentSafely(new Intent("android.settings.SECURITY_SETTINGS")) && !mainActivity.startIntentSafely(new Intent("android.settings.SETTINGS"))) {
                                launched = false;
                            }
                            result.c(launched);
                            return;
                    }
                }
                // Kind 10 with a null or unlisted method name ends here.
                result.a();
                return;
        }
    }
}
