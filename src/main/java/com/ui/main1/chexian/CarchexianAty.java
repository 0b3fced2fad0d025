/*
 * onCreate stores the name, phone, time, city and plate passed as extras, sets the header with
 * back and continue actions, and then asks the server for a list. The request,
 * InsuranceListRequest, is queued through the inherited addRequest, with
 * InsuranceListResponseListener for results and createErrorListener for failures.
 */
package com.ui.main1.chexian;

import com.android.volley.Request;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.bean.GoodsInfoBean;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CarchexianAty extends BaseActivity {
    String city;
    String carNum;
    String phone;
    String name;
    String time;
    ListView carList;
    List<GoodsInfoBean> insuranceList;

    /**
     * The URL is base_urlnew followed directly by carxian_url, with no separator added. The list is created before the request so the response listener has
     * somewhere to put results.
     */
    private void loadInsuranceList() {
        this.insuranceList = new ArrayList<GoodsInfoBean>();
        this.carList = (ListView) this.findViewById(R.id.carxian_list);
        final String string = this.getString(R.string.base_urlnew);
        final String string2 = this.getString(R.string.carxian_url);
        this.addRequest(new InsuranceListRequest(this, Request.Method.POST, new StringBuilder(String.valueOf(string)).append(string2).toString(), new InsuranceListResponseListener(this), this.createErrorListener()));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.main1_carchexianaty);
        kkcarApp.getInstance().addActivity(this);
        // getExtras() is null when the intent carries no extras, and the next line then throws; a
        // missing key just leaves its field null. Because these fields are package-private, the
        // listener classes of this package can reach them.
        final Bundle extras = this.getIntent().getExtras();
        this.name = extras.getString("peoname");
        this.phone = extras.getString("peophone");
        this.time = extras.getString("peotime");
        this.city = extras.getString("pecity");
        this.carNum = extras.getString("peocarnum");
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("\u4f18\u60e0\u8f66\u9669");
        ((ImageView) this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new CarchexianBackClickListener(this));
        final TextView textView2 = (TextView) this.findViewById(R.id.base_top_text2);
        textView2.setText("\u7ee7\u7eed");
        textView2.setTextColor(Color.WHITE);
        textView2.setOnClickListener(new InsuranceSubmitClickListener(this));
        // Queued last, after the extras and header are in place.
        this.loadInsuranceList();
    }
}
