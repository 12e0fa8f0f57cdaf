package u2;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger (shrunk name). */
public class g0_2 {
  public static void l(String message, Throwable error) {
    Log.w("Ads", message, error);
  }
}
