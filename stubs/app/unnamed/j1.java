/* Stand-in for AndroidX's ActivityResultCallback. */
package unnamed;

public interface j1 {
    void a(Object result);
}
