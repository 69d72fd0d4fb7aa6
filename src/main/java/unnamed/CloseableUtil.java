package unnamed;

import java.io.Closeable;

public final class CloseableUtil {
    /** Closes closeable after throwable, which keeps a failure of the close as suppressed. */
    public static void a(Closeable closeable, Throwable throwable) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            throwable.addSuppressed(closeError);
        }
    }
}
