/*
 * Robolectric tests that drive both activities through their views, menus, dialogs and the
 * dialog-based ads. The helpers set up the main activity, drain the main looper so that posted ad
 * callbacks run, fetch the latest visible alert dialog while checking its message prefix, click
 * its buttons, and pop the next started intent. The app-open test relies on MyApplication keeping
 * appOpenManager and currentActivity across activities.
 */
package jalmelio.buildnewpkg;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.MailTo;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.widget.PopupMenu;
import android.widget.Toolbar;

import com.google.android.gms.ads.LoadAdError;

import compromdompango.llsoft.formfournotes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * The store URI that the rate actions must open: the prefix RateClickListener uses plus the
   * package name, which is expected to equal the R package.
   */
  static final String STORE = "market://details?id=compromdompango.llsoft.formfournotes";

  /**
   * Runs every task queued on the main looper. Ad load results arrive as posted tasks, so a test
   * sees them only after calling this.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * setupActivity runs create, start and resume, and idling then delivers the ad loads queued
   * during startup, so adReady and the app-open ad are set when this returns.
   */
  static dompangoActivityF4fourNotes main() {
    var activity = Robolectric.setupActivity(dompangoActivityF4fourNotes.class);
    idle();
    return activity;
  }

  /**
   * Returns null when there is no dialog or the latest one is not showing; otherwise it also
   * asserts that the message starts with the given text.
   */
  static AlertDialog dialog(String message) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog == null || !dialog.isShowing()) return null;
    assertTrue(shadowOf(dialog).getMessage().toString().startsWith(message));
    return dialog;
  }

  /**
   * The dialog dismisses itself through a posted message after a button click, so idling lets that
   * dismissal and anything else the listener posted run before the test checks.
   */
  static void click(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    idle();
  }

  /**
   * Pops the next started intent, so successive calls see the starts in order and get null once
   * none are left.
   */
  static Intent started(dompangoActivityF4fourNotes activity) {
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void opensSiteWithCacheModeByNetwork() {
    var a = main();
    assertEquals("Form Four Notes", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
    assertEquals("https://notes.example/", shadowOf(a.webView).getLastLoadedUrl());
    assertEquals(WebSettings.LOAD_DEFAULT, a.webView.getSettings().getCacheMode());
    shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, main().webView.getSettings().getCacheMode());
  }

  @Test
  public void blocksListedAdHostsOnly() {
    var a = main();
    var client = shadowOf(a.webView).getWebViewClient();
    assertNotNull(client.shouldInterceptRequest(a.webView, "https://ads.yahoo.com/a.js"));
    assertNotNull(client.shouldInterceptRequest(a.webView, "https://pubads.g.doubleclick.net/x"));
    assertNull(client.shouldInterceptRequest(a.webView, "https://yahoo.com/a.js"));
  }

  @Test
  public void pageFinishedStopsSpinnerAndInjectsStyle() throws Exception {
    var a = main();
    a.swipeRefresh.setRefreshing(true);
    shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, "https://notes.example/");
    assertFalse(a.swipeRefresh.isRefreshing());
    String css = Base64.encodeToString(a.getAssets().open("stylecombined.css").readAllBytes(), Base64.NO_WRAP);
    String url = shadowOf(a.webView).getLastLoadedUrl();
    assertTrue(url.startsWith("javascript:") && url.contains(css));
  }

  @Test
  public void pullDownRefreshes() {
    var a = main();
    a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
    a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 400, 0));
    assertTrue(a.swipeRefresh.isRefreshing());
    assertEquals(1, shadowOf(a.webView).getReloadInvocations());
  }

  @Test
  public void backGoesBackThenAsksToRateOrExit() {
    var a = main();
    shadowOf(a.webView).setCanGoBack(true);
    a.onBackPressed();
    assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
    assertTrue(a.swipeRefresh.isRefreshing());
    shadowOf(a.webView).setCanGoBack(false);
    a.onBackPressed();
    click(dialog("Are you enjoying this App"), BUTTON_POSITIVE);
    assertTrue(a.getSharedPreferences("apprating", 0).getBoolean("rated", false));
    assertEquals(STORE, started(a).getDataString());
    a.onBackPressed();
    click(dialog("Exit now?"), BUTTON_NEGATIVE);
    assertFalse(a.isFinishing());
    a.onBackPressed();
    click(dialog("Exit now?"), BUTTON_POSITIVE);
    assertTrue(a.isFinishing());
  }

  @Test
  public void menuItems() {
    var a = main();
    shadowOf(a).clickMenuItem(R.id.action_rate);
    assertEquals(STORE, started(a).getDataString());
    shadowOf(a).clickMenuItem(R.id.share);
    assertTrue(started(a).getStringExtra(Intent.EXTRA_TEXT).startsWith("DOWNLOAD Form Four Notes"));
    shadowOf(a).clickMenuItem(R.id.share_page);
    assertEquals(a.webView.getTitle() + "  \nhttps://notes.example/", started(a).getStringExtra(Intent.EXTRA_TEXT));
    shadowOf(a).clickMenuItem(R.id.feedback);
    assertEquals("feedback@notes.example", MailTo.parse(started(a).getDataString()).getTo());
    shadowOf(a).clickMenuItem(R.id.action_exit);
    click(dialog("Exit now?"), BUTTON_POSITIVE);
    assertTrue(a.isFinishing());
  }

  @Test
  public void filterPopupGoesBackForwardAndReloads() {
    var a = main();
    var web = shadowOf(a.webView);
    web.pushEntryToHistory("https://notes.example/a");
    web.pushEntryToHistory("https://notes.example/b");
    a.findViewById(R.id.filter1).performClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    for (int id : new int[] {R.id.back, R.id.foward, R.id.refresh}) {
      shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
    }
    assertEquals(1, web.getGoBackInvocations());
    assertEquals(1, web.getGoForwardInvocations());
    assertEquals(1, web.getReloadInvocations());
  }

  @Test
  public void interstitialLoadsAtStartAndShowsOnLinkTap() {
    var a = main();
    assertFalse(shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, "https://notes.example/b"));
    dialog("Ad unit ca-app-pub-1000000000000001/1000000001").dismiss();
    a.adReady = false;
    dompangoActivityF4fourNotes.showInterstitial(a);
    // The earlier ad dialog was dismissed, so null here means that no new dialog is showing.
    assertNull(dialog(""));
    idle();
    assertTrue(a.adReady);
  }

  @Test
  public void failedInterstitialIsRetriedUpToRetryLimit() {
    var a = main();
    var callback = new j5.g_2(a, 2);
    var noFill = new LoadAdError("no fill");
    a.loadCount = a.retryLimit - 1;
    callback.onAdFailedToLoad(noFill);
    idle();
    assertTrue(a.adReady);
    callback.onAdFailedToLoad(noFill);
    idle();
    assertFalse(a.adReady);
    assertEquals(a.retryLimit, a.loadCount);
  }

  @Test
  public void appOpenAdLoadsThenShowsOnReturnAndReloadsWhenClosed() {
    var app = (MyApplication) RuntimeEnvironment.getApplication();
    var main = Robolectric.buildActivity(dompangoActivityF4fourNotes.class).setup();
    idle();
    var first = app.appOpenManager.appOpenAd;
    assertNotNull(first);
    main.pause().stop().start();
    idle();
    assertTrue(app.appOpenManager.isShowingAd);
    AlertDialog ad = dialog("Ad unit ca-app-pub-1000000000000001/1000000002");
    Robolectric.buildActivity(Main2Activity.class).setup();
    assertSame(main.get(), app.currentActivity);
    // Calling f while the ad is showing must neither open another dialog nor replace the held ad.
    app.f(null);
    idle();
    assertSame(ad, ShadowAlertDialog.getLatestAlertDialog());
    assertSame(first, app.appOpenManager.appOpenAd);
    ad.getButton(BUTTON_POSITIVE).performClick();
    // The dismissal reaches AdContentCallback through posted tasks. Running them one at a time, at
    // most nine and stopping once isShowingAd clears, lets the test see appOpenAd as null before
    // the reload's result is delivered.
    for (int i = 0; i < 9 && app.appOpenManager.isShowingAd; i++) shadowOf(Looper.getMainLooper()).runOneTask();
    assertNull(app.appOpenManager.appOpenAd);
    // Idling now delivers the reload, which must be a new ad and not the first one.
    idle();
    assertNotSame(first, app.appOpenManager.appOpenAd);
    assertNotNull(app.appOpenManager.appOpenAd);
  }

  @Test
  public void secondScreenOpensAndItsTextAndButtonWork() {
    var a = Robolectric.setupActivity(Main2Activity.class);
    assertEquals("Form Four Notes", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
    assertEquals("https://google.com", shadowOf(a.webView).getLastLoadedUrl());
    assertTrue(a.webView.getSettings().getJavaScriptEnabled());
    assertFalse(a.dialog.isShowing());
    a.findViewById(R.id.textView).performClick();
    assertEquals(1, shadowOf(a.webView).getReloadInvocations());
    a.findViewById(R.id.fab).performClick();
    assertEquals(dompangoActivityF4fourNotes.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void secondScreenFailedLoadShowsDialogThatOnlyContinuarCloses() {
    var a = Robolectric.setupActivity(Main2Activity.class);
    shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, -2, "", "https://google.com");
    assertTrue(a.dialog.isShowing());
    // ACTION_OUTSIDE at negative coordinates imitates a tap beyond the dialog's window, and the
    // dialog must stay open.
    a.dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -9, -9, 0));
    idle();
    assertTrue(a.dialog.isShowing());
    click(a.dialog, BUTTON_POSITIVE);
    assertFalse(a.dialog.isShowing());
    assertEquals(1, shadowOf(a.webView).getReloadInvocations());
  }
}
