/*
 * Sets up a screen with a toolbar, a JavaScript-enabled WebView that opens a fixed start page
 * through a WebClient given this activity, click handlers on a text view and a floating button,
 * and a connection-failure dialog. The dialog is built once and kept in the public dialog field
 * instead of being shown here, so any helper holding this activity can reach it, as it can
 * webView.
 */
package jalmelio.buildnewpkg;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.rp0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compromdompango.llsoft.formfournotes.R;

import e.j_2;
import e.m_2;

import helpers.ClickHandler;
import helpers.WebClient;

public class Main2Activity extends m_2 {

    public WebView webView;


    public j_2 dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        t(toolbar);

        webView = findViewById(R.id.webTest);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebClient(this));

        webView.loadUrl("https://google.com");
        TextView textView = findViewById(R.id.textView);

        // ClickHandler takes a code as its second argument: 0 for the text view, 1 for the
        // floating button.
        textView.setOnClickListener(new ClickHandler(this, 0));

       FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new ClickHandler(this, 1));

        rp0 builder = new rp0(this);
        builder.p("Connection Failed. La conexión falló ");
        // The dialog cannot be dismissed by tapping outside of it
        builder.q.k = false;
            builder.r("Continuar", new u2.f_2(this, 3));

        dialog = builder.i();


    }

}
