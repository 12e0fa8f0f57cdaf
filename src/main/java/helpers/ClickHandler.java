/*
 * One class serves both click targets of Main2Activity, and the index fixed at construction picks
 * the action on every click. Reloading goes through the activity's public webView field, and the
 * other branch starts the main screen on top.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import jalmelio.buildnewpkg.Main2Activity;
import jalmelio.buildnewpkg.dompangoActivityF4fourNotes;

/** Main2Activity's clicks: 0, the text, reloads; 1, the button, opens the main screen. */
public class ClickHandler implements View.OnClickListener {
  private final Main2Activity activity;
  private final int index;

  public ClickHandler(Main2Activity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    // Any index other than 0 opens the main screen, not just 1.
    if (index == 0) {
      activity.webView.reload();
    } else {
      activity.startActivity(new Intent(activity, dompangoActivityF4fourNotes.class));
    }
  }
}
