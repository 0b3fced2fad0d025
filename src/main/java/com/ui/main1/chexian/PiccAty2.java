/*
 * Displays a web page. onCreate inflates piccaty2, hides the header's right text, enables
 * JavaScript on the WebView and sets the view to GONE. getSignType then loads the content,
 * attaches PiccWebViewClient and wires button1. The back key walks the WebView's history before
 * the activity handles it.
 */
package com.ui.main1.chexian;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class PiccAty2 extends BaseActivity {
    WebView webView;

    /**
     * The intent carries a "url" extra (a page address) or a "msg" extra (a page's markup, from
     * the PICC form).
     */
    private void getSignType() {
        final String string = this.getIntent().getExtras().getString("url");
        if (string != null) this.webView.loadUrl(string);
        else this.webView.loadDataWithBaseURL(null, this.getIntent().getExtras().getString("msg"), "text/html", "utf-8", null);
        this.webView.setWebViewClient(new PiccWebViewClient(this));
        ((Button) this.findViewById(R.id.button1)).setOnClickListener(new PiccWebBackListener(this));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.piccaty2);
        kkcarApp.getInstance().addActivity(this);
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("\u4fdd\u9669");
        this.findViewById(R.id.base_top_left_btn).setOnClickListener(new PiccWebFinishListener(this));
        final TextView textView2 = (TextView) this.findViewById(R.id.base_top_text2);
        textView2.setVisibility(4);
        this.webView = (WebView) this.findViewById(R.id.webView1);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setVisibility(8);
        this.getSignType();
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        boolean b;
        // Key code 4 is KEYCODE_BACK: with history it goes back one page and consumes the event;
        // otherwise the base class handles the key.
        if (n == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            b = true;
        } else {
            b = super.onKeyDown(n, keyEvent);
        }
        return b;
    }
}
