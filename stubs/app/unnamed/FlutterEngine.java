/* Stand-in for Flutter's FlutterEngine: c is its DartExecutor. */
package unnamed;

public final class FlutterEngine {
    public final DartExecutor c = new DartExecutor();
}
