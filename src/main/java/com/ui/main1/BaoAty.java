/*
 * Shows a list loaded from the server. onCreate sets the title and back button, logs an analytics
 * event and creates an empty beans list. loadData then shows progress and queues a Volley GET
 * request whose reply goes to BaoResponseListener.
 */
package com.ui.main1;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.bean.KeyValueBean;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoAty extends BaseActivity {
    ListView listView;
    List<KeyValueBean> beans;

    private void loadData() {
        this.listView = (ListView)this.findViewById(R.id.addcarlist2_view);
        this.showProgress();
        // The URL is base_urlnew followed by bao_url, both string resources.
        String url = (new StringBuilder(String.valueOf(this.getString(R.string.base_urlnew)))).append(this.getString(R.string.bao_url)).toString();
        this.addRequest(new StringRequest(url, new BaoResponseListener(this), this.createErrorListener()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main1_baoaty);
        kkcarApp.getInstance().addActivity(this);
        ((TextView)this.findViewById(R.id.base_top_text1)).setText("报险电话");
        ((ImageView)this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new BaoCloseClickListener(this));
        JSONObject event = new JSONObject();

        try {
            event.put("报险电话", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics.getInstance().onEvent(this.getApplicationContext(), "主页", event);
        // beans is created before loadData queues the request, so the list is in place by the time
        // any reply arrives.
        this.beans = new ArrayList<>();
        this.loadData();
    }
}
