package unnamed;

/** Base of the function objects: arity is the number of arguments they take. */
public abstract class bu {
    public final int arity;

    public bu(int arity) {
        this.arity = arity;
    }
}
