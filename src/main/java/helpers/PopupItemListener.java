/*
 * Sends each tapped popup item to the activity's onOptionsItemSelected, so the popup and the
 * toolbar menu share one handler, and returns its handled flag unchanged.
 */
package helpers;

import android.view.MenuItem;
import android.widget.PopupMenu;

import jalmelio.buildnewpkg.dompangoActivityF4fourNotes;

/** The filter popup's items go to the activity's menu handling. */
public class PopupItemListener implements PopupMenu.OnMenuItemClickListener {
  private final dompangoActivityF4fourNotes activity;

  public PopupItemListener(dompangoActivityF4fourNotes activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onOptionsItemSelected(item);
  }
}
