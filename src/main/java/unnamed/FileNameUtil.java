package unnamed;

public final class FileNameUtil {
    /** The part of name after its last '/'. */
    public static String g(String name) {
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /** True when s holds nothing but white space. */
    public static boolean d(String s) {
        return s.trim().isEmpty();
    }

    public static CharSequence trim(String s) {
        return s.trim();
    }

    /** The part of s before the first ch, or the whole of s when ch is absent. */
    public static String substringBefore(String s, char ch) {
        int index = s.indexOf(ch);
        return index < 0 ? s : s.substring(0, index);
    }
}
