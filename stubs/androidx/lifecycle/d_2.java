/*
 * AndroidX gives these six methods empty default bodies; here every implementer must define all of
 * them.
 */
package androidx.lifecycle;

/** Stand-in for AndroidX's DefaultLifecycleObserver (shrunk name); f is "started". */
public interface d_2 {
  void a(r_2 owner);
  void b(r_2 owner);
  void c(r_2 owner);
  void d(r_2 owner);
  void f(r_2 owner);
  void g(r_2 owner);
}
