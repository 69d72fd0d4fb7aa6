/*
 * Stand-in for Flutter's DartExecutor and its binary messenger (l, the executor itself here).
 * send hands a call of the Dart side to the handler bound to its channel and the reply back, a
 * thrown exception as error("error", message); calls that the app makes go to dart, the Dart side.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class DartExecutor {
    public final DartExecutor l = this;
    final Map<String, ay> handlers = new HashMap<>();
    /** The Dart side, one for the whole process: takes each channel name and call that the app sends it. */
    public static BiConsumer<String, MethodCall> dart = (channel, call) -> { };

    public void send(String channel, MethodCall call, MethodChannelResult result) {
        ay handler = handlers.get(channel);
        if (handler == null) {
            result.a();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (Exception e) {
            result.b("error", e.getMessage(), null);
        }
    }
}
