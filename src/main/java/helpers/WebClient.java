/*
 * One WebViewClient serves both screens. The constructor stores the activity in whichever of main
 * or second matches its type and leaves the other null, and each callback acts only when its field
 * is set. On the main screen, listed ad hosts get an empty body, a followed link shows the
 * interstitial, and a finished page stops the spinner and injects the style. On the second screen,
 * a load error shows the dialog.
 */
package helpers;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import jalmelio.buildnewpkg.Main2Activity;
import jalmelio.buildnewpkg.dompangoActivityF4fourNotes;

/** The WebViewClient of both screens. */
public class WebClient extends WebViewClient {
  private final dompangoActivityF4fourNotes main;
  private final Main2Activity second;

  public WebClient(Activity activity) {
    main = activity instanceof dompangoActivityF4fourNotes ? (dompangoActivityF4fourNotes) activity : null;
    second = activity instanceof Main2Activity ? (Main2Activity) activity : null;
  }

  @Override // main screen: a listed ad host gets an empty response
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    String host = Uri.parse(url).getHost();
    // adBlockList is treated as newline-separated hosts: with a leading newline added and the host
    // wrapped in newlines, only whole lines match. For a list holding ads.yahoo.com, the host
    // yahoo.com becomes "\nyahoo.com\n" and is not found, so it loads normally; adHosts is checked
    // by exact equality.
    if (main != null && (("\n" + main.adBlockList).contains("\n" + host + "\n") || Arrays.asList(main.adHosts).contains(host))) {
      return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
    return null;
  }

  @Override // main screen: a tapped link shows the interstitial; the WebView opens it
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (main != null) dompangoActivityF4fourNotes.showInterstitial(main);
    return false;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    if (main != null) {
      main.swipeRefresh.setRefreshing(false);
      dompangoActivityF4fourNotes.injectStyle(main);
    }
  }

  @Override // second screen: the page itself failed to load
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    if (second != null) second.dialog.show();
  }
}
