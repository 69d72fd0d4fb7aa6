/* Stand-in for Flutter's FlutterFragment: c0 is its delegate, whose g tells whether the engine came from the host (here it never does). */
package unnamed;

public final class FlutterFragment {
    public final Delegate c0 = new Delegate();

    public static final class Delegate {
        public boolean g;
    }
}
