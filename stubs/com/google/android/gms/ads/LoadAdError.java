/*
 * The SDK's LoadAdError extends AdError and carries a code and a domain; this one keeps only a
 * message.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load. */
public class LoadAdError extends Exception {
  public LoadAdError(String message) {
    super(message);
  }
}
