/*
 * Positive button of the rating dialog. It records in the given preferences that the app was
 * rated, then starts a view intent for the store page, built from the package name at click time.
 */
package helpers;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import jalmelio.buildnewpkg.dompangoActivityF4fourNotes;

/** "Rate This App": stores rated = true and opens the store page. */
public class RateClickListener implements DialogInterface.OnClickListener {
  private final dompangoActivityF4fourNotes activity;
  private final SharedPreferences preferences;

  public RateClickListener(dompangoActivityF4fourNotes activity, SharedPreferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // apply writes to disk in the background without blocking the click, yet it updates the
    // in-memory preferences at once, which is why the test reads rated as true right after
    // clicking.
    preferences.edit().putBoolean("rated", true).apply();
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
  }
}
