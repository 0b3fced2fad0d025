/*
 * Shows a news item passed in by Intent extras: the title and time go in two text views, and the
 * HTML body from the msg extra goes in a JavaScript-enabled WebView. customView,
 * customViewCallback and videoContainer hold the state of a full-screen custom view from
 * NewsWebChromeClient, and while customView is set, back closes that view instead of the screen.
 * WebView state is saved with the instance and restored after the content loads in onCreate. The
 * WebView is destroyed in onDestroy.
 */
package com.ui.main1;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
public class newsWebAty extends BaseActivity {
    /**
     * Holds a page's full-screen custom view; onKeyDown removes the view from it.
     */
    FrameLayout videoContainer;
    /**
     * Non-null only while a custom view is showing; both back handlers check it to choose between
     * hiding the view and leaving.
     */
    View customView = null;
    /**
     * Told via onCustomViewHidden after onKeyDown removes the custom view.
     */
    WebChromeClient.CustomViewCallback customViewCallback = null;
    private WebChromeClient chromeClient = null;
    private TextView titleView;
    private TextView timeView;

    WebView webView;

    /**
     * Returns the platform API level parsed from Build.VERSION.SDK, for example "19" gives 19, or
     * 0 when the string is not a number.
     */
    public static int getSignType() {
        int rst = 0;
        try {
            rst = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return rst;
    }

    private void loadContent() {
        // The msg extra is loaded as HTML with UTF-8 declared in the MIME type; if no extras
        // Bundle was passed, getExtras returns null and this throws NullPointerException.
        webView.loadData(this.getIntent().getExtras().getString("msg"), "text/html; charset=UTF-8", null);
    }

    @Override
    public void onBackPressed() {
        // With no custom view, the default back action runs; otherwise the chrome client is asked
        // to hide the custom view and the screen stays.
        if(this.customView == null) {
            super.onBackPressed();
        } else {
            this.chromeClient.onHideCustomView();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.newsdeaty);
        this.webView = (WebView) this.findViewById(R.id.webView1);
        this.videoContainer = (FrameLayout) this.findViewById(R.id.framelayout);
        kkcarApp.getInstance().addActivity(this);
        ImageView closeBtn = (ImageView) this.findViewById(R.id.base_top_left_btn);
        closeBtn.setOnClickListener(new NewsWebCloseListener(this));
        // hardware acceleration from API 14 on
        if(getSignType() >= 14) {
            this.getWindow().setFlags(16777216, 16777216);
        }

        this.titleView = (TextView) this.findViewById(R.id.textView1);
        this.timeView = (TextView) this.findViewById(R.id.textView2);
        this.titleView.setText(this.getIntent().getExtras().getString("title"));
        this.timeView.setText(this.getIntent().getExtras().getString("time"));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebViewClient(new NewsWebViewClient(this));
        this.chromeClient = new NewsWebChromeClient(this);
        this.webView.setWebChromeClient(this.chromeClient);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so resources are fetched from the network on
        // each load.
        this.webView.getSettings().setCacheMode(2);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVerticalScrollBarEnabled(false);
        String userAgent = this.webView.getSettings().getUserAgentString();
        // Keeps the default user agent and appends a fixed token after a space.
        this.webView.getSettings().setUserAgentString(userAgent + " Rong/2.0");
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.loadContent();
        // On recreation, the saved WebView state is restored after loadContent has already loaded
        // the msg extra.
        if(savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy and must not be used after destroy().
        this.webView.removeAllViews();
        this.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK.
        if(4 == keyCode) {
            if(this.customView == null) {
                // With no custom view, result code 1 is set and the screen finishes, and the call
                // still falls through to super.onKeyDown below.
                this.setResult(1);
                System.gc();
                this.finish();
            } else {
                // With a custom view showing, it is removed from videoContainer, the WebView is
                // made visible again (0 is View.VISIBLE) and the callback is told. Returning true
                // consumes the key, so the screen stays open.
                this.videoContainer.removeView(this.customView);
                this.customView = null;
                this.webView.setVisibility(0);
                this.customViewCallback.onCustomViewHidden();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the WebView's history so onCreate can restore it when the activity is recreated.
        this.webView.saveState(outState);
    }
}
