/* Stand-in for Flutter's MethodChannel: b binds the handler of the channel's calls, a calls method on the Dart side. */
package unnamed;

public final class MethodChannel {
    public final DartExecutor messenger;
    public final String name;

    public MethodChannel(DartExecutor messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(ay handler) {
        messenger.handlers.put(name, handler);
    }

    public void a(String method, Object arguments) {
        DartExecutor.dart.accept(name, new MethodCall(method, arguments));
    }
}
