/*
 * Reloads through the activity's public webView field whichever button is pressed. The alert
 * dialog closes itself after a button click, so the page retries with the dialog gone.
 */
package u2;

import android.content.DialogInterface;

import jalmelio.buildnewpkg.Main2Activity;

/** The connection-failure dialog's "Continuar": reloads the page. */
public class f_2 implements DialogInterface.OnClickListener {
  private final Main2Activity activity;

  public f_2(Main2Activity activity, int index) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.webView.reload();
  }
}
