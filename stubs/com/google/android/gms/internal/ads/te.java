package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

import l2.e_2;
import r3.b_2;

/** Stand-in for Google Mobile Ads' AppOpenAd (shrunk name). */
public class te {
  private final String adUnitId;
  public final Show a = new Show();
  public final Content b = new Content();

  private te(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /**
   * The context and the request are ignored here; only the form of the id, checked in
   * MobileAds.load, decides success.
   */
  public static void load(Context context, String adUnitId, e_2 request, AdLoadCallback<te> callback) {
    MobileAds.load(adUnitId, new te(adUnitId), callback);
  }

  public static class Content {
    public FullScreenContentCallback o;
  }

  public class Show {
    public void s1(b_2 activity, Content content) throws RemoteException {
      MobileAds.show((Activity) activity.a, adUnitId, dialog -> {
        if (content.o != null) content.o.onAdDismissedFullScreenContent();
      });
    }
  }
}
