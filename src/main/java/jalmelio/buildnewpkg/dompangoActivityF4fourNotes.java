/*
 * Main screen: a WebView browser for the app's site with pull-to-refresh, an options menu of
 * navigation, sharing, rating, feedback and exit actions, and interstitial ad support. onCreate
 * computes an expiry flag from the local date, requests an interstitial, reads a raw host list
 * into adBlockList, configures the WebView and picks a cache mode from connectivity before loading
 * the site. Back presses walk the WebView history first, then show an exit or rating dialog
 * depending on a stored preference. The static helpers take the activity as an argument and work
 * on its public fields.
 */
package jalmelio.buildnewpkg;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.rp0;

import compromdompango.llsoft.formfournotes.R;

import e.j_2;
import e.m_2;

import helpers.ExitClickListener;
import helpers.PopupItemListener;
import helpers.RateClickListener;
import helpers.WebClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import l2.AdRequest$Builder;
import l2.e_2;

import w2.a_2;

public class dompangoActivityF4fourNotes extends m_2 {
    public Integer clickCount = 0;
    public Integer loadCount = 0;
    /**
     * Set to true in onCreate and again at the end of every showInterstitial call.
     */
    public Boolean closeAllowed;
    public Boolean expired;
    /**
     * Time.yearDay counts from 0, so days 0 through 199 count as the first half; for example,
     * yearDay 150 gives true and yearDay 250 gives false.
     */
    public Boolean firstHalfOfYear;

    public a_2 interstitialAd;
    public WebView webView;

    /**
     * Holds each line of the adblockserverlist raw resource followed by a newline, so the text
     * ends with a newline; it stays empty if the resource has no lines.
     */
    public StringBuilder adBlockList;

    public final String[] adHosts = {
            "pagead2.googlesyndication.com",
            "pubads.g.doubleclick.net",
            "imasdk.googleapis.com"
    };

    public Time now;
    public Boolean adReady = false;

    public SwipeRefreshLayout swipeRefresh;
    public final Integer retryLimit = 10;
    public Boolean expiredFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String myUnityGameID = getString(R.string.Unity_Game_ID);
        closeAllowed = true;
        firstHalfOfYear = true;
        expired = false;

        // Built for the device's current time zone, so year and yearDay below follow the local
        // date.
        now = new Time(Time.getCurrentTimezone());
        now.setToNow();

        if (now.yearDay<200 ) {
            firstHalfOfYear = true;
        } else {
            firstHalfOfYear = false;
        }
        // Expiry covers any year after the cutoff year, and the cutoff year itself from yearDay
        // 200 on. Example: in the cutoff year, yearDay 250 makes firstHalfOfYear false and so
        // expired true, while yearDay 150 leaves it false.
        if (now.year > 2024) {
            expired = true;
        }
        else if (now.year == 2024 && !firstHalfOfYear) {
            expired = true;
        } else {
            expired = false;
        }
        if (expired) {
            expiredFlag = true;
        } else {
            expiredFlag = false;
        }

        // Load the interstitial ad as soon as the app starts
       loadInterstitial();

        if (!expiredFlag){



        }else{



        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        t(toolbar);


        adBlockList = new StringBuilder();
        InputStream raw = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(raw));

        if (raw != null) {
            String line = null;
            try {
                // readLine strips each line ending, and the loop rejoins the lines with \n, so
                // both \r\n and \n endings come out as \n.
                while ((line = reader.readLine()) != null) {
                    adBlockList.append(line);
                    adBlockList.append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the BufferedReader also closes the wrapped reader and raw stream; after
                // a read error, the lines appended before it are kept.
                try { reader.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }

        swipeRefresh= findViewById(R.id.srl);
        // The listener refers to webView, which is only assigned below; it still works because the
        // listener runs on a later swipe, after onCreate has returned.
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefresh.setRefreshing(true);
                       webView.reload();
                    }
                }
        );

        webView = findViewById(R.id.kivinjariChaKidigitali);
        // The client is given this activity, the same pattern used by the dialog and menu
        // listeners in this class.
        webView.setWebViewClient(new WebClient(this));
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLongClickable(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Together with setLongClickable(true), this lets a long press on the page raise the
        // activity's context menu.
        registerForContextMenu(webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in zoom controls, while the on-screen zoom
        // buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // setScrollbarFadingEnabled is called twice; this later false call is the one that takes
        // effect.
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);

        CookieManager.getInstance().acceptCookie();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the check below sends
        // that case to the cache-first branch.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Both branches load the same website string; only the cache mode differs. LOAD_DEFAULT
        // follows normal HTTP cache rules, while LOAD_CACHE_ELSE_NETWORK uses cached content even
        // when stale and only goes to the network when nothing is cached.
        if (activeNetwork != null && activeNetwork.isConnected()) {
       // Load cache when connection is ON
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.loadUrl(getString(R.string.website));
        } else {
            // Load cache even if it's over
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.loadUrl(getString(R.string.website));
        }

        if (expired){

        }
    }

    @Override
    public void onBackPressed() {

        // While history exists, each back press steps the WebView back and shows the refresh
        // spinner; a dialog appears only once history runs out.
        if (webView.canGoBack()) {
            webView.goBack();
            swipeRefresh.setRefreshing(true);
        } else {
            // Karta kurudi nyuma ikikua haiwezi kurudi
            final SharedPreferences preferences = getSharedPreferences("apprating", MODE_PRIVATE);
            // The 'rated' key defaults to false, so a fresh install gets the rating prompt; once
            // it is true, a plain exit confirmation is shown instead.
            if (preferences.getBoolean("rated", false)) {
                rp0 builder = new rp0(this);
                builder.p("Exit now?");

                    // ExitClickListener codes differ by path: 1 here, 0 from the rating dialog,
                    // and 2 from the menu exit item.
                    builder.r("Yes", new ExitClickListener(this,1));

                    builder.q("No", null);

                j_2 dialog = builder.i();
                dialog.show();
            } else {

                rp0 builder = new rp0(this);
                builder.p("Are you enjoying this App so far? Please rate this app 5 stars if you do. You can Also write feedback so that we can make improvements.");

                    // RateClickListener is handed the same 'apprating' preferences object read
                    // above.
                    builder.r("Rate This App", new RateClickListener(this,preferences));

                    builder.q("Exit", new ExitClickListener(this,0));

                j_2 dialog = builder.i();
                dialog.show();
            }

        }
    }
    /**
     * Calls finish and then the inherited back handling through superOnBackPressed, which skips
     * this class's onBackPressed override, so the history and dialog logic is not entered again.
     */
    public static void exitApp(dompangoActivityF4fourNotes activity) {
        activity.finish();
        activity.superOnBackPressed();
    }

    public static void showInterstitial(dompangoActivityF4fourNotes activity) {
        // There are three outcomes: if the ad is ready and interstitialAd is non-null, the
        // activity is passed to interstitialAd.c; if it is ready with no ad object, or not ready,
        // a new load starts. In every case closeAllowed ends up true.
        if (activity.adReady) {
            // Show ad
            if (activity.interstitialAd != null) {
                activity.interstitialAd.c(activity);
            } else {
                activity.loadInterstitial();
            }
        } else {
            activity.loadInterstitial();
        }
        activity.closeAllowed = true;
    }

    /**
     * Builds an e_2 from a fresh AdRequest$Builder and passes it, with the interstitial unit id
     * string and a j5.g_2 made with this activity and code 2, to a_2.a; this method itself sets
     * neither adReady nor interstitialAd.
     */
    public void loadInterstitial() {
        e_2 adRequest = new e_2(new AdRequest$Builder());

        a_2.a(this,
                getString(R.string.admob_interstitialReal),
                adRequest,
                new j5.g_2(this,2));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // muhtasari wa menyu
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market URI opens the store entry for this app's package name; if no installed
            // app handles it, startActivity throws ActivityNotFoundException.
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
            return true;
        } else if (id == R.id.filter1) {
            // The popup is anchored to the toolbar item's view, and PopupItemListener receives
            // this activity to act on the chosen entry.
            PopupMenu popup = new PopupMenu(this, findViewById(R.id.filter1));
            popup.inflate(R.menu.popup_menu);
            popup.setOnMenuItemClickListener(new PopupItemListener(this));
            popup.show();

            return true;
        } else if (id == R.id.share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The shared text is "DOWNLOAD", the app name and "from this Link", then a new line
            // and the store page address ending in this package name.
            intent.putExtra(Intent.EXTRA_TEXT, "DOWNLOAD " + getString(R.string.app_name) + " from this Link " + "\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        } else if (id == R.id.refresh) {
            webView.reload();
            return true;
        } else if (id == R.id.back) {
            webView.goBack();
            return true;
        } else if (id == R.id.foward) {
            webView.goForward();
            return true;
        }else if (id == R.id.action_exit) {
            rp0 builder = new rp0(this);
            builder.p("Exit now?");

                builder.r("Yes", new ExitClickListener(this,2));

                    builder.q("No", null);

            j_2 dialog = builder.i();
            dialog.show();

            return true;
        } else if (id == R.id.feedback) {
            Intent intentEmail = new Intent(Intent.ACTION_VIEW);
            String to = "feedback@notes.example";
            // The package name becomes the email subject; only the recipient and subject are
            // filled in.
            intentEmail.setData(Uri.parse("mailto:" + to + "?subject=" + getPackageName()));
            startActivity(intentEmail);
            return true;

        } else if (id == R.id.share_page) {
            // Nothing is shared until the current page has both a URL and a title, yet the item
            // still returns true as handled.
            if (webView.getUrl() != null && webView.getTitle() != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, webView.getTitle() + "  " + "\n" + webView.getUrl());
                intent.setType("text/plain");
                startActivity(intent);
            }
            return true;
        }

        // Ids not matched above fall through to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void injectStyle(dompangoActivityF4fourNotes activity) {
        try {
            // Reads the whole stylecombined.css asset and encodes it with Base64 NO_WRAP, so the
            // text has no line breaks inside the single-quoted JavaScript string. A javascript URL
            // then decodes it with atob and appends it as a style element to the page head.
            InputStream inputStream = activity.getAssets().open("stylecombined.css");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            // Looked up by id rather than through the webView field; both refer to the view
            // configured in onCreate.
            WebView webview = activity.findViewById(R.id.kivinjariChaKidigitali);
            webview.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only logged and the page stays unstyled.
            e.printStackTrace();
        }
    }

    // Lets the static exitApp reach the inherited back handling
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
