package unnamed;

/** A message builder: i is the message being built. */
public class jm1 {
    public f31 i;

    public jm1(f31 message) {
        this.i = message;
    }

    /** Before the first change, gives the builder a message of its own, so the default instance never changes. */
    public final void b() {
        if (i == f31.defaultInstances.get(i.getClass())) {
            i = (f31) i.i(4, null);
        }
    }
}
