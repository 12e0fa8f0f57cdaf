package w2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;

import l2.e_2;

/** Stand-in for Google Mobile Ads' InterstitialAd (shrunk name). */
public class a_2 {
  private final String adUnitId;

  private a_2(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static void a(Context context, String adUnitId, e_2 request, AdLoadCallback<a_2> callback) {
    MobileAds.load(adUnitId, new a_2(adUnitId), callback);
  }

  /** Shows the ad over the activity. */
  public void c(Activity activity) {
    // The dismissal reaches no content callback here, unlike in the SDK.
    MobileAds.show(activity, adUnitId, null);
  }
}
