/*
 * Completion of ad initialization runs this empty body, so nothing here starts an ad load; loading
 * has to be begun elsewhere.
 */
package helpers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Nothing waits for initialization. */
public class InitListener implements OnInitializationCompleteListener {
  @Override
  public void onInitializationComplete(InitializationStatus status) {}
}
