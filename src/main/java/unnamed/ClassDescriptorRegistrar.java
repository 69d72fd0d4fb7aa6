/*
 * Singleton q00 whose a method always throws: NullPointerException after casting context to r00
 * when value is null, otherwise ClassCastException; loading the class runs nested if0 calls over
 * x81 and c81.
 */
package unnamed;

public final class ClassDescriptorRegistrar implements q00 {
    public static final ClassDescriptorRegistrar INSTANCE = new ClassDescriptorRegistrar();

    @Override // unnamed.q00
    public final void a(Object value, Object context) {
        if (value == null) {
            r00 typedContext = (r00) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        if0.n(if0.h(x81.class, if0.k(if0.h(x81.class, new c81(1)), 2)));
    }
}
