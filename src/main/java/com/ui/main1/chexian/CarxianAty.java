/*
 * Sets up a menu screen. onCreate sets the header and back action, records one analytics event,
 * and wires three views to PiccLinkClickListener, CarxianPiccListener and CarPhoneListener. It
 * then posts for advertisement data, which CarAdCallback handles with advertiseBoard already
 * bound.
 */
package com.ui.main1.chexian;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CarxianAty extends BaseActivity {
    LinearLayout advertiseBoard;

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.main1_carxianaty);
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("\u4f18\u60e0\u8f66\u9669");
        ((ImageView) this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new CarxianBackClickListener(this));
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("\u9009\u62e9\u4fdd\u9669", "\u70b9\u51fb\u4e00\u6b21");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tracked on every onCreate, so recreating the activity logs the event again.
        Analytics.getInstance().trackEvent(this.getApplicationContext(), "\u4e3b\u9875", jsonObject);
        this.findViewById(R.id.carxian_sun).setOnClickListener(new PiccLinkClickListener(this));
        this.findViewById(R.id.carxian_picc).setOnClickListener(new CarxianPiccListener(this));
        this.findViewById(R.id.textView11).setOnClickListener(new CarPhoneListener(this));
        this.advertiseBoard = (LinearLayout) this.findViewById(R.id.llAdvertiseBoard1);
        final String string = this.getString(R.string.base_urlnew);
        final String string2 = this.getString(R.string.adPage_url);
        // Posts type=2 to base_urlnew followed by adPage_url, with the request tagged by this
        // activity.
        OkHttpUtils.post().url(new StringBuilder(String.valueOf(string)).append(string2).toString()).tag(this).addParams("type", "2").build().execute(new CarAdCallback(this));
    }

    @Override
    protected void onDestroy() {
        // finishActivities runs before the normal teardown; this screen itself never calls
        // addActivity.
        kkcarApp.getInstance().finishActivities();
        super.onDestroy();
    }
}
