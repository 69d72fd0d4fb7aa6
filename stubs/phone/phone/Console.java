/*
 * The start: launches the app under Robolectric as a phone's launcher would, with the project's
 * manifest, plays the Dart side and the phone, and reads commands from standard input, one a line:
 *   view URI [MIME]                      another app opens URI in this one
 *   call CHANNEL METHOD [KEY=VALUE ...]  the Dart side calls METHOD; VALUE: a whole number, @FILE
 *                                        (its bytes), or a string ("..." may hold spaces)
 *   pick URI | pick cancel               the picker that the app opened last answers
 *   phone KEY VALUE                      android_id ID, cert FILE, notifications on|off,
 *                                        grant PERMISSION, rationale on|off, lacks ACTION
 * Arguments: [--storage DIR] [FILE_OR_URI], the file or Uri that the app is launched with.
 */
package phone;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Console {
    public static void main(String[] args) throws Exception {
        String storage = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--storage") && i + 1 < args.length) {
                storage = args[++i];
            } else {
                System.setProperty("phone.launch", args[i]);
            }
        }
        System.setProperty("phone.storage",
                storage != null ? storage : Files.createTempDirectory("phone-storage").toString());
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static Uri uri(String fileOrUri) {
        return fileOrUri.contains("://") ? Uri.parse(fileOrUri) : Uri.fromFile(new File(fileOrUri).getAbsoluteFile());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = DocumentsProviderShadow.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            String launch = System.getProperty("phone.launch");
            File storage = new File(System.getProperty("phone.storage"));
            System.out.println("storage " + storage);
            Phone phone = new Phone(storage, launch == null ? null : new Intent(Intent.ACTION_VIEW, uri(launch)));
            print(phone);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                List<String> words = new ArrayList<>();
                Matcher word = Pattern.compile("(?:\"[^\"]*\"|\\S)+").matcher(line);
                while (word.find()) words.add(word.group().replace("\"", ""));
                if (words.isEmpty()) continue;
                try {
                    switch (words.get(0)) {
                        case "view" -> phone.view(uri(words.get(1)), words.size() > 2 ? words.get(2) : null);
                        case "call" -> {
                            Map<String, Object> arguments = new LinkedHashMap<>();
                            for (String pair : words.subList(3, words.size())) {
                                String key = pair.substring(0, pair.indexOf('='));
                                String value = pair.substring(key.length() + 1);
                                arguments.put(key, value.matches("-?\\d+") ? Integer.valueOf(value)
                                        : value.startsWith("@") ? Files.readAllBytes(new File(value.substring(1)).toPath())
                                        : value);
                            }
                            phone.call(words.get(1), words.get(2), arguments);
                        }
                        case "pick" -> phone.pick(words.get(1).equals("cancel") ? null : uri(words.get(1)));
                        case "phone" -> phone.set(words.get(1), words.get(2));
                        default -> System.out.println("unknown command " + words.get(0));
                    }
                } catch (Exception e) {
                    System.out.println("failed " + e);
                }
                print(phone);
            }
        }

        private static void print(Phone phone) {
            phone.events.forEach(System.out::println);
            phone.events.clear();
            System.out.flush();
        }
    }
}
