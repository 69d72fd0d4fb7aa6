/*
 * Drives the activity's method channels and intents under Robolectric through a Phone harness that
 * records each outcome as a text event: a reply, a started intent, a push to the Dart side or a
 * toast. Each test builds a Phone over a temporary storage folder, seeds files there as
 * documents-provider content, and compares the events or the last reply value with what each job
 * should produce. call and view clear the event list first, so each assertion sees only one call's
 * events, and phone.set changes the simulated device between calls.
 */
package com.drasano.meiji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import phone.DocumentsProviderShadow;
import phone.Phone;
import unnamed.Constants;

/** Each job of the app, as the Dart side and the phone reach it through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DocumentsProviderShadow.class)
public class MainActivityJobsTest {
    /**
     * Content prefix of the external storage documents provider. Both document and the tree Uri in
     * the backup folder test build on it.
     */
    private static final String DOCUMENTS = "content://com.android.externalstorage.documents/";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Phone phone;
    private File storage;

    @Before
    public void launch() throws Exception {
        // The rule gives each test a fresh storage folder, so files never carry over between
        // tests. This Phone gets no launch intent; launchWithABackupImportsIt builds its own with
        // one.
        storage = temp.newFolder("storage");
        phone = new Phone(storage, null);
    }

    /** The events of one call: its reply first, then what the app did. */
    private List<String> call(String channel, String method, Object... keysAndValues) {
        // Keys and values alternate, so an odd count throws ArrayIndexOutOfBoundsException and a
        // repeated key keeps its last value. For example, "name", "a.jpg" gives {name=a.jpg}.
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // Clearing first keeps earlier events out of the result, and the copy stays fixed when
        // later calls change phone.events.
        phone.events.clear();
        phone.call(channel, method, arguments);
        return List.copyOf(phone.events);
    }

    private Uri document(String path, String content) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        // The content is written as US-ASCII, so tests pass only ASCII text.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.US_ASCII));
        // Uri.encode turns ':' and '/' into %3A and %2F, so Download/a.txt becomes the document id
        // primary%3ADownload%2Fa.txt.
        return Uri.parse(DOCUMENTS + "document/" + Uri.encode("primary:" + path));
    }

    @Test
    public void deviceRepliesAndroidIdAndCertificateDigests() throws Exception {
        Settings.Secure.putString(phone.activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // The id put into secure settings comes back unchanged as the reply.
        assertEquals(List.of("reply success a1b2"), call("meiji/device", "androidId"));
        File cert = temp.newFile();
        Files.write(cert.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));
        phone.set("cert", cert.getPath());
        call("meiji/device", "signingCertSha256");
        // The reply is a one-item list holding the lowercase hex SHA-256 of the three certificate
        // bytes. It is read from phone.value rather than from the events.
        assertEquals(List.of("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"), phone.value);
        shadowOf(phone.activity.getPackageManager())
                .getInternalMutablePackageInfo(phone.activity.getPackageName()).signingInfo = null;
        call("meiji/device", "signingCertSha256");
        // With no signing info, the reply is Constants.h, the unit value.
        assertEquals(Constants.h, phone.value);
        // An unknown method gets notImplemented.
        assertEquals(List.of("reply notImplemented"), call("meiji/device", "serial"));
    }

    @Test
    public void feedbackMailGivesDeviceInfoAndComposes() throws Exception {
        call("meiji/feedback_mail", "deviceInfo");
        // The keys are compared as an ordered list, so the reply must keep model before system.
        assertEquals(Arrays.asList("model", "system"), List.copyOf(((Map) phone.value).keySet()));
        // compose replies true and starts a SENDTO intent on the mailto: scheme, with recipient,
        // subject and body as extras.
        assertEquals(List.of("reply success true", "started android.intent.action.SENDTO mailto: "
                        + "android.intent.extra.EMAIL=[dev@example.com] android.intent.extra.SUBJECT=Hi "
                        + "android.intent.extra.TEXT=Body"),
                call("meiji/feedback_mail", "compose", "", "dev@example.com", "subject", "Hi", "body", "Body"));
        // Without the recipient argument the call is not handled.
        assertEquals(List.of("reply notImplemented"), call("meiji/feedback_mail", "compose", "subject", "Hi"));
        phone.set("lacks", Intent.ACTION_SENDTO);
        // Once no activity takes SENDTO, compose replies false and starts nothing.
        assertEquals(List.of("reply success false"), call("meiji/feedback_mail", "compose", "", "dev@example.com"));
    }

    @Test
    public void notificationPermissionBlockedFollowsItsRule() throws Exception {
        String method = "notificationPermissionBlocked";
        // With notifications on, nothing counts as blocked.
        assertEquals("reply success false", call("meiji/system_settings", method).get(0));
        phone.set("notifications", "off");
        // not asked yet: the app may still ask
        assertEquals("reply success false", call("meiji/system_settings", method).get(0));
        assertEquals("reply success null", call("meiji/system_settings", "markNotificationPermissionAsked").get(0));
        // After one request and with notifications off, the permission counts as blocked.
        assertEquals("reply success true", call("meiji/system_settings", method).get(0));
        phone.set("rationale", "on");
        // A rationale to show means the app may ask again, so the answer turns back to false.
        assertEquals("reply success false", call("meiji/system_settings", method).get(0));
        // granted, yet the notifications are off
        phone.set("grant", Manifest.permission.POST_NOTIFICATIONS);
        // With the permission held, the notification switch still being off makes the answer true
        // again.
        assertEquals("reply success true", call("meiji/system_settings", method).get(0));
    }

    @Test
    public void settingsScreensFallBackWhenNoAppTakesThem() throws Exception {
        // Each screen starts its own settings action. App details carry a package: Uri, and
        // notification settings carry the package as an extra.
        assertEquals(List.of("reply success true", "started android.settings.APPLICATION_DETAILS_SETTINGS "
                + "package:com.drasano.meiji"), call("meiji/system_settings", "openAppSettings"));
        assertEquals(List.of("reply success true", "started android.settings.APP_NOTIFICATION_SETTINGS null "
                + "android.provider.extra.APP_PACKAGE=com.drasano.meiji"),
                call("meiji/system_settings", "openNotificationSettings"));
        assertEquals(List.of("reply success true", "started android.settings.SECURITY_SETTINGS null"),
                call("meiji/system_settings", "openSecuritySettings"));
        phone.set("lacks", Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        phone.set("lacks", Settings.ACTION_SECURITY_SETTINGS);
        // With their own actions gone, app and security settings fall back to the general settings
        // screen.
        assertEquals(List.of("reply success true", "started android.settings.SETTINGS null"),
                call("meiji/system_settings", "openAppSettings"));
        assertEquals(List.of("reply success true", "started android.settings.SETTINGS null"),
                call("meiji/system_settings", "openSecuritySettings"));
        phone.set("lacks", Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // Notification settings has no fallback, so it replies false as soon as its action is
        // missing.
        assertEquals(List.of("reply success false"), call("meiji/system_settings", "openNotificationSettings"));
        phone.set("lacks", Settings.ACTION_SETTINGS);
        // When even the general screen is missing, both fallbacks reply false.
        assertEquals(List.of("reply success false"), call("meiji/system_settings", "openAppSettings"));
        assertEquals(List.of("reply success false"), call("meiji/system_settings", "openSecuritySettings"));
        assertEquals(List.of("reply notImplemented"), call("meiji/system_settings", "openWifi"));
    }

    /**
     * Counts every row of the external images table; used to check that a failed save leaves none.
     */
    private int mediaEntries() {
        try (Cursor cursor = phone.activity.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void galleryPutsTheImageIntoPictures() throws Exception {
        // Four bytes that must come back unchanged.
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2};
        assertEquals(List.of("reply success true"), call("meiji/gallery", "saveImage", "bytes", jpeg, "name", "a.jpg"));
        // The image lands in Pictures under its given name, holding exactly the bytes sent.
        assertTrue(Arrays.equals(jpeg, Files.readAllBytes(new File(storage, "Pictures/a.jpg").toPath())));
        // a second picture of the same name is numbered, as on a phone, and leaves the first
        assertEquals(List.of("reply success true"), call("meiji/gallery", "saveImage", "bytes", new byte[]{3}, "name", "a.jpg"));
        assertTrue(Arrays.equals(jpeg, Files.readAllBytes(new File(storage, "Pictures/a.jpg").toPath())));
        assertTrue(new File(storage, "Pictures/a (1).jpg").exists());
        try (Cursor cursor = phone.activity.getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // is_pending 0 shows the entry was completed after the write.
            assertEquals(0, cursor.getInt(cursor.getColumnIndex("is_pending")));
        }
        // Without bytes the call is not handled.
        assertEquals(List.of("reply notImplemented"), call("meiji/gallery", "saveImage", "name", "b.jpg"));
    }

    @Test
    public void galleryWriteFailureLeavesNoEntry() throws Exception {
        // A plain file named Pictures takes the folder's place, so writing the image must fail.
        assertTrue(new File(storage, "Pictures").createNewFile());
        assertEquals(List.of("reply success false"),
                call("meiji/gallery", "saveImage", "bytes", new byte[]{1}, "name", "a.jpg"));
        // The failed save replies false and leaves no media row behind.
        assertEquals(0, mediaEntries());
    }

    @Test
    public void filePickerCopiesThePickedFileOrRepliesNull() throws Exception {
        Uri picked = document("Download/old.meiji", "MEIJI001 data");
        // pickBackup only launches the picker; the reply waits until phone.pick answers it.
        assertEquals(List.of("started android.intent.action.OPEN_DOCUMENT null android.intent.extra.MIME_TYPES=[*/*]"),
                call("meiji/file_picker", "pickBackup"));
        // A second pick while the first is still open is refused at once with busy.
        assertEquals(List.of("reply error busy 选择器已经开着"), call("meiji/file_picker", "pickBackup"));
        phone.events.clear();
        phone.pick(picked);
        Map reply = (Map) phone.value;
        assertEquals("old.meiji", reply.get("name"));
        assertEquals("MEIJI001 data", Files.readString(new File((String) reply.get("path")).toPath()));
        // The copy goes to the cache's picked_backup folder under the document's own name.
        assertTrue(((String) reply.get("path")).endsWith("cache/picked_backup/old.meiji"));
        call("meiji/file_picker", "pickBackup");
        phone.events.clear();
        phone.pick(null);
        // Cancelling the picker replies null.
        assertEquals(List.of("reply success null"), phone.events);
        phone.set("lacks", Intent.ACTION_OPEN_DOCUMENT);
        // With no activity for OPEN_DOCUMENT, the call fails with no_picker.
        assertTrue(call("meiji/file_picker", "pickBackup").get(0).startsWith("reply error no_picker"));
        // the failed launch frees the picker
        assertTrue(call("meiji/file_picker", "pickBackup").get(0).startsWith("reply error no_picker"));
    }

    @Test
    public void backupFolderKeepsThePickedTreeAndPrunesOldBackups() throws Exception {
        // Three backups share the prefix used below; the other two differ in prefix or in
        // extension.
        for (String name : new String[]{"meiji-1.meiji", "meiji-2.meiji", "meiji-3.meiji", "other-0.meiji", "meiji-0.txt"}) {
            document("Backups/" + name, "old");
        }
        // Writing before any folder is picked fails with no_folder.
        assertEquals(List.of("reply error no_folder 找不到选的文件夹，请重新选一个"),
                call("meiji/backup_folder", "write", "path", "x", "name", "meiji-9.meiji"));
        call("meiji/backup_folder", "pick");
        phone.events.clear();
        phone.pick(Uri.parse(DOCUMENTS + "tree/primary%3ABackups"));
        // Picking a tree replies the folder's display name.
        assertEquals(List.of("reply success Backups"), phone.events);
        assertEquals(List.of("reply success Backups"), call("meiji/backup_folder", "currentName"));
        File backup = temp.newFile();
        Files.writeString(backup.toPath(), "MEIJI001 new");
        // keep 2 counts the new backup. Of prefixed backups 1 to 4, only the two highest names, 3
        // and 4, remain, while the two non-matching files are untouched.
        assertEquals(List.of("reply success null"), call("meiji/backup_folder", "write", "path", backup.getPath(),
                "name", "meiji-4.meiji", "keep", 2, "prefix", "meiji-"));
        String[] left = new File(storage, "Backups").list();
        Arrays.sort(left);
        assertEquals(List.of("meiji-0.txt", "meiji-3.meiji", "meiji-4.meiji", "other-0.meiji"), List.of(left));
        assertEquals("MEIJI001 new", Files.readString(new File(storage, "Backups/meiji-4.meiji").toPath()));
        // Writing the same name again keeps the existing file and numbers the new one, as the next
        // check shows.
        assertEquals(List.of("reply success null"), call("meiji/backup_folder", "write", "path", backup.getPath(),
                "name", "meiji-4.meiji", "keep", 2, "prefix", "meiji-"));
        assertTrue(new File(storage, "Backups/meiji-4 (1).meiji").exists());
        // A missing source makes the write fail with write_failed, and nothing is left under the
        // target name.
        assertTrue(call("meiji/backup_folder", "write", "path", "/missing", "name", "meiji-5.meiji")
                .get(0).startsWith("reply error write_failed"));
        assertFalse(new File(storage, "Backups/meiji-5.meiji").exists());
        assertEquals(List.of("reply success null"), call("meiji/backup_folder", "uploadProblem"));
        // forget drops the folder: currentName turns null and no persisted Uri permission remains.
        assertEquals(List.of("reply success null"), call("meiji/backup_folder", "forget"));
        assertEquals(List.of("reply success null"), call("meiji/backup_folder", "currentName"));
        assertTrue(phone.activity.getContentResolver().getPersistedUriPermissions().isEmpty());
    }

    @Test
    public void textRecognitionReadsTheImage() throws Exception {
        File image = temp.newFile("words.png");
        // The image comes from the test resources, and its text must be read back exactly, spaces
        // included.
        Files.write(image.toPath(), getClass().getResourceAsStream("/words.png").readAllBytes());
        assertEquals(List.of("reply success Hello Meiji 42"),
                call("meiji/text_recognition", "recognize", "path", image.getPath()));
        // An unreadable path gives recognize_failed, the code UriOpenRunnable replies for kind 5.
        assertTrue(call("meiji/text_recognition", "recognize", "path", "/missing.png")
                .get(0).startsWith("reply error recognize_failed"));
    }

    /** Opens uri in the running app; returns what the Dart side got. */
    private List<String> view(Uri uri, String mimeType) {
        phone.events.clear();
        phone.view(uri, mimeType);
        return List.copyOf(phone.events);
    }

    /** Opens uri in the running app; returns the copy's path, pushed to inbox and taken from it once. */
    private String imported(String inbox, Uri uri, String mimeType) {
        List<String> events = view(uri, mimeType);
        // The path is whatever follows the pending prefix in the first event. For example, with
        // inbox t, the event "dart t pending /c/x.csv" gives /c/x.csv.
        String path = events.get(0).substring(("dart " + inbox + " pending ").length());
        // The push must be the only event, with no reply and no toast.
        assertEquals(List.of("dart " + inbox + " pending " + path), events);
        assertEquals(List.of("reply success " + path), call(inbox, "takePending"));
        // takePending hands the path over once; a second take finds nothing.
        assertEquals(List.of("reply success null"), call(inbox, "takePending"));
        return path;
    }

    @Test
    public void openedFilesReachTheirInboxes() throws Exception {
        String cache = phone.activity.getCacheDir().getPath();
        String table = "meiji/table_inbox";
        // The .CSV extension is matched without regard to case, so the name is kept as it is.
        assertEquals(cache + "/opened_table/Sheet.CSV", imported(table, document("Sheet.CSV", "a,b"), null));
        assertEquals("a,b", Files.readString(new File(cache, "opened_table/Sheet.CSV").toPath()));
        // a spreadsheet by its MIME type gets the matching extension
        assertEquals(cache + "/opened_table/report.xlsx", imported(table, document("report", "PK"),
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"));
        // Any MIME type other than the xlsx one, null included, gets .csv appended when the name
        // lacks a spreadsheet extension.
        assertEquals(cache + "/opened_table/table.csv",
                imported(table, document("table", "a;b"), "text/comma-separated-values"));
        // a spreadsheet name wins over the backup header
        assertEquals(cache + "/opened_table/both.csv", imported(table, document("both.csv", "MEIJI001"), null));

        String backup = "meiji/backup_inbox";
        // An uppercase backup extension still routes to the backup inbox, whatever the content.
        assertEquals(cache + "/picked_backup/old.MEIJI", imported(backup, document("old.MEIJI", "anything"), null));
        // A name without an extension goes to the backup inbox when the content starts with the
        // eight-byte header.
        assertEquals(cache + "/picked_backup/unnamed", imported(backup, document("unnamed", "MEIJI001rest"), null));

        String formula = "meiji/formula_inbox";
        // A formula extension wins over a backup header in the content.
        assertEquals(cache + "/opened_file/sum.meijiformula",
                imported(formula, document("sum.meijiformula", "MEIJI001"), null));
        // Seven bytes of the header are not enough, so the file falls to the formula inbox.
        assertEquals(cache + "/opened_file/short", imported(formula, document("short", "MEIJI00"), null));

        // A document that does not exist gives only the toast, and nothing reaches the inbox.
        assertEquals(List.of("toast 读不出打开的文件"), view(Uri.parse(DOCUMENTS + "document/primary%3Agone.csv"), "text/csv"));
        assertEquals(List.of("reply success null"), call("meiji/table_inbox", "takePending"));
        // An unknown inbox method gets notImplemented.
        assertEquals(List.of("reply notImplemented"), call("meiji/formula_inbox", "other"));
    }

    @Test
    public void launchWithABackupImportsIt() throws Exception {
        Uri backup = document("Download/start.meiji", "MEIJI001");
        // The first activity is torn down before a new Phone launches with a VIEW intent for the
        // backup.
        phone.controller.pause().stop().destroy();
        phone = new Phone(storage, new Intent(Intent.ACTION_VIEW, backup));
        // Importing from the launch intent pushes the copy's path to the backup inbox without any
        // channel call.
        assertEquals(List.of("dart meiji/backup_inbox pending " + phone.activity.getCacheDir() + "/picked_backup/start.meiji"),
                phone.events);
    }
}
