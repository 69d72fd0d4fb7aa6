/*
 * The phone around the app, for the start console and the tests, under Robolectric: a storage
 * folder served by the documents provider stand-in, the media store stand-in, an Android ID, a
 * signing certificate, notifications on, an app for every action that the app starts, and the Dart
 * side. It launches MainActivity as the launcher would and writes what happens to events, one
 * line each: "reply ...", "dart CHANNEL METHOD ARGS", "started ACTION DATA EXTRAS", "toast TEXT".
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.drasano.meiji.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import unnamed.DartExecutor;
import unnamed.MethodCall;
import unnamed.MethodChannelResult;

public final class Phone {
    /** The actions that the app starts, each with the data scheme or type that its app takes. */
    private static final String[][] APPS = {
            {Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package", null},
            {Settings.ACTION_SETTINGS, null, null},
            {Settings.ACTION_APP_NOTIFICATION_SETTINGS, null, null},
            {Settings.ACTION_SECURITY_SETTINGS, null, null},
            {Intent.ACTION_SENDTO, "mailto", null},
            {Intent.ACTION_OPEN_DOCUMENT, null, "*/*"},
            {Intent.ACTION_OPEN_DOCUMENT_TREE, null, null}};

    public final File storage;
    public final List<String> events = new ArrayList<>();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /** The value of the last success reply. */
    public Object value;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Set<Thread> ownThreads = new HashSet<>(Thread.getAllStackTraces().keySet());
    private ShadowActivity.IntentForResult picker;
    private int toastsSeen;

    public Phone(File storage, Intent launch) throws Exception {
        this.storage = storage;
        storage.mkdirs();
        ProviderInfo info = new ProviderInfo();
        info.authority = StorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(StorageProvider.class).create(info).get().folder = storage;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media").folder = storage;
        set("android_id", "9774d56d682e549c");
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(
                new Signature[]{new Signature("phone stand-in certificate".getBytes(StandardCharsets.UTF_8))});
        packages().getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signingInfo;
        shadowOf(app).checkActivities(true);
        for (String[] handled : APPS) {
            IntentFilter filter = new IntentFilter(handled[0]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (handled[1] != null) filter.addDataScheme(handled[1]);
            if (handled[2] != null) filter.addDataType(handled[2]);
            packages().addActivityIfNotPresent(component(handled[0]));
            packages().addIntentFilterForActivity(component(handled[0]), filter);
        }
        DartExecutor.dart = (channel, call) -> events.add("dart " + channel + " " + call.a + " " + show(call.arguments));
        controller = Robolectric.buildActivity(MainActivity.class, launch != null ? launch
                : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        activity = controller.get();
        settle();
    }

    private ShadowPackageManager packages() {
        return shadowOf(app.getPackageManager());
    }

    private static ComponentName component(String action) {
        return new ComponentName("phone.apps", "phone.apps." + action);
    }

    /** Changes the phone: android_id, cert FILE, notifications on|off, grant, rationale on|off, lacks ACTION. */
    public void set(String key, String value) throws IOException {
        switch (key) {
            case "android_id" -> Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, value);
            case "cert" -> ((ShadowSigningInfo) Shadow.extract(packages().getInternalMutablePackageInfo(
                    app.getPackageName()).signingInfo)).setSignatures(
                    new Signature[]{new Signature(Files.readAllBytes(new File(value).toPath()))});
            case "notifications" -> shadowOf((NotificationManager) app.getSystemService(NotificationManager.class))
                    .setNotificationsEnabled(value.equals("on"));
            case "grant" -> shadowOf(app).grantPermissions(value);
            case "rationale" -> packages().setShouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS, value.equals("on"));
            case "lacks" -> packages().clearIntentFilterForActivity(component(value));
            default -> throw new IllegalArgumentException("no phone setting " + key);
        }
    }

    /** The Dart side calls method on channel; its reply goes to events once it comes. */
    public void call(String channel, String method, Map<String, Object> arguments) {
        activity.backupInbox.messenger.send(channel, new MethodCall(method, arguments), new MethodChannelResult() {
            @Override
            public void c(Object result) {
                value = result;
                events.add("reply success " + show(result));
            }

            @Override
            public void b(String code, String message, Object details) {
                events.add("reply error " + code + " " + message);
            }

            @Override
            public void a() {
                events.add("reply notImplemented");
            }
        });
        settle();
    }

    /** Another app opens uri in this one. */
    public void view(Uri uri, String mimeType) {
        controller.newIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType));
        settle();
    }

    /** The picker that the app opened last answers with uri, or is cancelled when uri is null. */
    public void pick(Uri uri) {
        ShadowActivity.IntentForResult opened = picker;
        picker = null;
        if (opened == null) throw new IllegalStateException("no picker is open");
        shadowOf(activity).callOnActivityResult(opened.requestCode, uri != null ? Activity.RESULT_OK
                : Activity.RESULT_CANCELED, uri != null ? new Intent().setData(uri) : null);
        settle();
    }

    /** Runs the main looper until the app's own threads have ended, then notes what the app started and showed. */
    public void settle() {
        long deadline = System.currentTimeMillis() + 120_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (appThreadsRunning() && System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            Bundle extras = started.getExtras();
            List<String> shown = new ArrayList<>();
            for (String key : extras != null ? new TreeSet<>(extras.keySet()) : Set.<String>of()) {
                shown.add(key + "=" + show(extras.get(key)));
            }
            events.add(("started " + started.getAction() + " " + started.getData() + " " + String.join(" ", shown)).strip());
        }
        for (ShadowActivity.IntentForResult opened; (opened = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            picker = opened;
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            events.add("toast " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
    }

    /** Whether a thread that the app started (new Thread: unnamed, Thread-N) still runs. */
    private boolean appThreadsRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().startsWith("Thread-") && !ownThreads.contains(thread)) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return true;
            }
        }
        return false;
    }

    static String show(Object value) {
        return value instanceof Object[] ? Arrays.deepToString((Object[]) value)
                : value instanceof byte[] ? ((byte[]) value).length + " bytes" : String.valueOf(value);
    }
}
