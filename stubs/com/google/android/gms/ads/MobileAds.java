package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads, reaching no server: an ad loads for an id ca-app-pub-…/…, shows as a dialog. */
public class MobileAds {
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // The listener is called at once, on the caller's thread; the SDK reports completion later,
    // asynchronously.
    listener.onInitializationComplete(new InitializationStatus() {});
  }

  public static <T> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId.matches("ca-app-pub-\\d+/\\d+")) callback.onAdLoaded(ad);
      else callback.onAdFailedToLoad(new LoadAdError("No ad for ad unit " + adUnitId));
    });
  }

  public static void show(Activity activity, String adUnitId, DialogInterface.OnDismissListener onClosed) {
    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Ad")
        .setMessage("Ad unit " + adUnitId).setPositiveButton("Close", null).create();
    dialog.setOnDismissListener(onClosed);
    dialog.show();
  }
}
