/* Stand-in for Flutter's generated plugin registrant: the app's plugin list is not here, so it registers none. */
package unnamed;

public final class PluginRegistrant {
    public static void a(FlutterEngine flutterEngine) {
    }
}
