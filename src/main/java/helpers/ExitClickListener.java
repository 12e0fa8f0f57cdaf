/*
 * Serves as the exit dialog's button. It ignores which button was pressed and calls the static
 * exitApp on the activity, and the tests then expect the activity to be finishing.
 */
package helpers;

import android.content.DialogInterface;

import jalmelio.buildnewpkg.dompangoActivityF4fourNotes;

/** A dialog button that leaves the app, whatever the index. */
public class ExitClickListener implements DialogInterface.OnClickListener {
  private final dompangoActivityF4fourNotes activity;

  public ExitClickListener(dompangoActivityF4fourNotes activity, int index) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dompangoActivityF4fourNotes.exitApp(activity);
  }
}
