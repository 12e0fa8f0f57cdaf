/*
 * The load callback for the main activity's interstitial, which writes its result into the
 * activity's public interstitialAd and adReady fields. A failure clears both, and the activity
 * loads again while loadCount is below retryLimit.
 */
package j5;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import jalmelio.buildnewpkg.dompangoActivityF4fourNotes;

import w2.a_2;

/** Interstitial load callback: keeps the ad; retries a failed load up to retryLimit times. */
public class g_2 extends AdLoadCallback<a_2> {
  private final dompangoActivityF4fourNotes activity;

  public g_2(dompangoActivityF4fourNotes activity, int index) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded(a_2 ad) {
    activity.interstitialAd = ad;
    activity.adReady = true;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    activity.interstitialAd = null;
    activity.adReady = false;
    // Example: if retryLimit were 3 and loadCount 2, a failure raises loadCount to 3 and loads
    // again. A second failure finds 3 < 3 false and stops, and adReady stays false.
    if (activity.loadCount < activity.retryLimit) {
      activity.loadCount++;
      activity.loadInterstitial();
    }
  }
}
