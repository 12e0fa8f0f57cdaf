/*
 * Builds a framework dialog from collected f_2 parameters.
 */
package e;

import android.app.AlertDialog;

/** Stand-in for AndroidX's AlertDialog (shrunk name): a framework AlertDialog. */
public class j_2 extends AlertDialog {
  public j_2(f_2 params) {
    super(params.context);
    setMessage(params.message);
    if (params.positiveText != null) setButton(BUTTON_POSITIVE, params.positiveText, params.positiveListener);
    if (params.negativeText != null) setButton(BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
    setCancelable(params.k);
  }
}
