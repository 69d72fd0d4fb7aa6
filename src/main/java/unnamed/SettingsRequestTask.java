/*
 * Wraps an f31 message; applyUpdate calls b(), then passes field i, cast to qy1, to qy1.s.
 */
package unnamed;

public final class SettingsRequestTask extends jm1 {
    public final void applyUpdate() {
        b();
        qy1.s((qy1) this.i);
    }

    public SettingsRequestTask(f31 instance) {
        super(instance);
    }
}
