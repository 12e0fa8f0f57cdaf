/*
 * Runs when a shown app-open ad is dismissed. It resets the shared state in AppOpenManager, then
 * passes the activity it was built with to fl0, which loads the next ad.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.fl0;

/** Clears the closed app-open ad and tells the listener. */
public class AdContentCallback extends FullScreenContentCallback {
  private final AppOpenManager manager;
  private final fl0 listener;
  private final Activity activity;

  public AdContentCallback(AppOpenManager manager, fl0 listener, Activity activity) {
    this.manager = manager;
    this.listener = listener;
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    // Both fields are cleared before the listener runs. If the next ad were delivered
    // synchronously, clearing afterwards would throw the new ad away.
    manager.appOpenAd = null;
    manager.isShowingAd = false;
    listener.onShowAdComplete(activity);
  }
}
