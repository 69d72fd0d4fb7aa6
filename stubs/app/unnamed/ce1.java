/* Stand-in for the encoder library's field property: the field's tag. */
package unnamed;

public final class ce1 {
    public final int tag;

    public ce1(int tag) {
        this.tag = tag;
    }
}
