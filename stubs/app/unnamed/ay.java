/* Stand-in for Flutter's MethodChannel.MethodCallHandler. */
package unnamed;

public interface ay {
    void onMethodCall(MethodCall call, MethodChannelResult result) throws Exception;
}
