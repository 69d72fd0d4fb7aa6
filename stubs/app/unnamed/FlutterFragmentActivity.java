/*
 * Stand-in for Flutter's FlutterFragmentActivity and the AndroidX activity beneath it, whose
 * engine and screens run only on a phone. onCreate makes the FlutterFragment (G, and under the tag
 * "flutter_fragment" in the fragment manager) and a FlutterEngine, and hands the engine to
 * configureFlutterEngine before it returns. n(callback, contract) stands for
 * registerForActivityResult: its launcher starts the contract's intent for a result, and
 * onActivityResult hands the parsed result to the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FlutterFragmentActivity extends Activity {
    public FlutterFragment G;
    /** The fragment controller: its host i holds the fragment manager. */
    public final Controller B = new Controller();
    private final List<Object[]> launchers = new ArrayList<>();

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G = new FlutterFragment();
        ((FlutterDelegateHolder) B.i).k.tags.put("flutter_fragment", G);
        configureFlutterEngine(new FlutterEngine());
    }

    public final ActivityResultLauncher n(j1 callback, ActivityResultContractWrapper contract) {
        launchers.add(new Object[]{callback, contract});
        return new ActivityResultLauncher(this, launchers.size(), contract);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 1 && requestCode <= launchers.size()) {
            Object[] launcher = launchers.get(requestCode - 1);
            ((j1) launcher[0]).a(((ActivityResultContractWrapper) launcher[1]).b(resultCode, data));
        }
    }

    public static final class Controller {
        public final Object i = new FlutterDelegateHolder();
    }
}
