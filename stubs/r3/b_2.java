package r3;

/** Stand-in for Google Play services' ObjectWrapper (shrunk name). */
public class b_2 {
  public final Object a;

  public b_2(Object a) {
    this.a = a;
  }
}
