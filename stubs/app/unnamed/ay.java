/* Stand-in for Flutter's MethodChannel.MethodCallHandler. */
package unnamed;

public interface ay {
    void onMethodCall(MethodCall call, cy result) throws Exception;
}
