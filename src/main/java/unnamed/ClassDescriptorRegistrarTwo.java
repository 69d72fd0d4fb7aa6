/*
 * Singleton q00 whose a method always throws: NullPointerException after casting context to r00
 * when value is null, otherwise ClassCastException; loading the class nests if0.i and if0.l calls
 * over qe1 three deep.
 */
package unnamed;

public final class ClassDescriptorRegistrarTwo implements q00 {
    public static final ClassDescriptorRegistrarTwo INSTANCE = new ClassDescriptorRegistrarTwo();

    @Override // unnamed.q00
    public final void a(Object value, Object context) {
        if (value == null) {
            r00 typedContext = (r00) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        if0.n(if0.i(qe1.class, if0.l(if0.i(qe1.class, if0.l(if0.i(qe1.class, new ce1(1)), 2)), 3)));
    }
}
