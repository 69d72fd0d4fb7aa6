/* Stand-in for AndroidX's ActivityResultLauncher: a starts the contract's intent for a result. */
package unnamed;

import android.app.Activity;

public final class ActivityResultLauncher {
    final Activity activity;
    final int requestCode;
    final ActivityResultContractWrapper contract;

    ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContractWrapper contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void a(Object input) {
        activity.startActivityForResult(contract.a(input), requestCode);
    }
}
