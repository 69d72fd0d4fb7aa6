/* Stand-in for the encoder library's field property: the field's tag. */
package unnamed;

public final class c81 {
    public final int tag;

    public c81(int tag) {
        this.tag = tag;
    }
}
