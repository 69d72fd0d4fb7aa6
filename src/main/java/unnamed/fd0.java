package unnamed;

public final class fd0 {
    public static String l(String text, Object value) {
        return text + value;
    }
}
