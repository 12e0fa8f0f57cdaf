/*
 * Called by AdContentCallback when an app-open ad is closed, onShowAdComplete starts loading the
 * next ad for that activity through the shared AppOpenManager.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import helpers.AppOpenManager;

/** Loads the next app-open ad once one was shown. */
public class fl0 {
  private final AppOpenManager manager;

  public fl0(AppOpenManager manager, int index) {
    this.manager = manager;
  }

  public void onShowAdComplete(Activity activity) {
    manager.loadAd(activity);
  }
}
