package e;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AndroidX's AlertDialog parameters (shrunk name): what the builder collects. */
public class f_2 {
  public final Context context;
  public CharSequence message, positiveText, negativeText;
  public DialogInterface.OnClickListener positiveListener, negativeListener;
  public boolean k = true; // cancelable

  public f_2(Context context) {
    this.context = context;
  }
}
