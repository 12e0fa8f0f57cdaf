/*
 * Holds the application's single app-open ad. loadAd requests one for the ad unit id in the string
 * resources and stores the delivered ad in appOpenAd. AdContentCallback clears that field again on
 * dismissal, together with isShowingAd.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.te;

import compromdompango.llsoft.formfournotes.R;

import jalmelio.buildnewpkg.MyApplication;

import l2.AdRequest$Builder;
import l2.e_2;

/** Loads and keeps the app-open ad that MyApplication shows. */
public class AppOpenManager {
  public final MyApplication application;
  public te appOpenAd;
  public boolean isShowingAd;

  public AppOpenManager(MyApplication application) {
    this.application = application;
  }

  public boolean isAdAvailable() {
    return appOpenAd != null;
  }

  public void loadAd(Activity activity) {
    te.load(activity, application.getString(R.string.admob_appOpen), new e_2(new AdRequest$Builder()),
        new AdLoadCallback<te>() {
          @Override
          public void onAdLoaded(te ad) {
            // Only success is overridden, so a failed load leaves appOpenAd as it was, and a later
            // success replaces whatever ad is held.
            appOpenAd = ad;
          }
        });
  }
}
