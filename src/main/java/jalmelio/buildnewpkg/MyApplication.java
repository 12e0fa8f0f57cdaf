/*
 * Tracks the foreground activity for the whole app and shows an app-open ad through AppOpenManager
 * when callback f runs. onCreate registers this object for activity lifecycle events, starts the
 * Mobile Ads SDK, passes itself to e0_2.w.t.c and then creates the manager. onActivityStarted
 * records started activities as currentActivity, and f either loads an ad for that activity or
 * shows the cached one there. The manager's isShowingAd flag is the state both paths share.
 */
package jalmelio.buildnewpkg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.r_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.fl0;
import com.google.android.gms.internal.ads.te;

import helpers.AdContentCallback;
import helpers.AppOpenManager;
import helpers.InitListener;

import r3.b_2;

import u2.g0_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, d_2 {


  public AppOpenManager appOpenManager;
  public Activity currentActivity;

  @Override
  public void onCreate() {
    super.onCreate();
    registerActivityLifecycleCallbacks(this);
    // Initialize the Google Mobile Ads SDK.
    MobileAds.initialize(this, new InitListener());
    e0_2.w.t.c(this);


    // Both f and onActivityStarted use this field without a null check.
    appOpenManager = new AppOpenManager(this);
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
    // While isShowingAd is true, started activities are ignored, so currentActivity stays the one
    // recorded before the ad.
    if (!appOpenManager.isShowingAd) {
      currentActivity = activity;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}

  /** LifecycleObserver methods. */
  @Override
  public void f(r_2 owner) {
    // Show the ad if one is available, otherwise load a new one.
    if (!appOpenManager.isShowingAd) {
      if (!appOpenManager.isAdAvailable()) {
        appOpenManager.loadAd(currentActivity);
      } else {
        te ad = appOpenManager.appOpenAd;
        ad.b.o =
            new AdContentCallback(appOpenManager, new fl0(appOpenManager, 4), currentActivity);
        // Set before the remote show call so that start events during the ad leave currentActivity
        // alone; the catch resets it so a failed call does not leave the flag on true.
        appOpenManager.isShowingAd = true;
        try {
          ad.a.s1(new b_2(currentActivity), ad.b);
        } catch (RemoteException e) {
          g0_2.l("#007 Could not call remote method.", e);
          appOpenManager.isShowingAd = false;
        }
      }
    }
  }

  @Override
  public void a(r_2 owner) {}

  @Override
  public void g(r_2 owner) {}

  @Override
  public void d(r_2 owner) {}

  @Override
  public void c(r_2 owner) {}

  @Override
  public void b(r_2 owner) {}
}
