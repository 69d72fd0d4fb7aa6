package unnamed;

import java.io.File;

public final class FileUtil {
    /** Deletes a file, or a folder with all it holds. */
    public static boolean a(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                a(child);
            }
        }
        return file.delete();
    }
}
