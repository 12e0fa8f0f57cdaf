/*
 * Collects message, buttons and listeners into f_2; setters return void, unlike AndroidX's
 * chainable builder.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import e.f_2;
import e.j_2;

/** Stand-in for AndroidX's AlertDialog.Builder (shrunk name). */
public class rp0 {
  public final f_2 q;

  public rp0(Context context) {
    q = new f_2(context);
  }

  public void p(CharSequence message) {
    q.message = message;
  }

  public void r(CharSequence text, DialogInterface.OnClickListener listener) {
    q.positiveText = text;
    q.positiveListener = listener;
  }

  public void q(CharSequence text, DialogInterface.OnClickListener listener) {
    q.negativeText = text;
    q.negativeListener = listener;
  }

  public j_2 i() {
    return new j_2(q);
  }
}
