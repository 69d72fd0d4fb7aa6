/* Stand-in for Flutter's MethodChannel.Result: c replies success, b an error, a notImplemented. */
package unnamed;

public interface MethodChannelResult {
    void c(Object value);

    void b(String code, String message, Object details);

    void a();
}
