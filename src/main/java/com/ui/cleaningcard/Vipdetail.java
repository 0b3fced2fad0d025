/*
 * Detail screen for one car-wash-card shop. onCreate reads the id, xcid, distance, shop type and
 * type extras, wires the scroll and button listeners, then calls bindViews, which finds the detail
 * views and starts loadDetail. loadDetail posts seller id, token and xcid to VipDetailCallback,
 * useCard asks for a free wash through FreeWashCallback, and signOrder fetches comments through
 * CommentListCallback. getSignType shows a prompt whose buttons go to VipdetailConfirmListener and
 * VipdetailCancelListener.
 */
package com.ui.cleaningcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.CommentBean;
import com.bean.ShopInfo;
import com.custom.MyScrollView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 洗车卡洗车详情
 */
public class Vipdetail extends BaseActivity {
    MyScrollView scrollView;

    TextView titleView;
    TextView buyView;
    TextView detailView;
    TextView nameView;
    TextView paidView;
    private TextView numView;
    TextView nowPriceView;
    TextView costView;
    TextView oldPriceView;
    TextView shopTypeView;
    TextView distanceView;
    RatingBar ratingBar;
    WebView detailWeb;

    Button actionButton;
    ProgressBar progressBar;

    ShopInfo shopInfo;

    ListView commentList;

    BaseListAdapter commentAdapter;

    LinearLayout cardLayout;
    LinearLayout locationLayout;
    LinearLayout adLayout;
    LinearLayout callLayout;
    private ImageView locationIcon;

    AlertDialog priceDialog;
    LayoutInflater inflater;

    /**
     * headerHeight is the card layout's measured height and stays 0 until the window first gains
     * focus; scrollY starts at 0.
     */
    int headerHeight;
    int scrollY = 0;

    String sortType = "0";

    String shopId;
    String distance;
    String shopType;
    private String type;
    private String xcId;
    List<CommentBean> commentsList = new ArrayList<>();
    String orderTitle;
    String orderPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main1_cleaningdetail);
        kkcarApp.getInstance().addActivity(this);
        scrollView = (MyScrollView) findViewById(R.id.scrollView1);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        scrollView.setOnScrollListener(new ScrollVisibilityListener(this));
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        findViewById(R.id.button2).setOnClickListener(new ScrollTopClickListener(this));
        inflater = LayoutInflater.from(this);
        // Each extra is read without a null check, so the starting intent must carry extras.
        shopId = getIntent().getExtras().getString("id");
        xcId = getIntent().getExtras().getString("xcid");
        distance = getIntent().getExtras().getString("juli");
        shopType = getIntent().getExtras().getString("shoptype");
        type = getIntent().getExtras().getString("type");
        cardLayout = (LinearLayout) findViewById(R.id.vipdee);
        locationLayout = (LinearLayout) findViewById(R.id.vipde_locationl);
        adLayout = (LinearLayout) findViewById(R.id.llAdvertiseBoard1);
        TextView t1 = (TextView) findViewById(R.id.base_top_text1);
        t1.setTextColor(Color.WHITE);
        t1.setText("洗车卡洗车");
        findViewById(R.id.base_top_left_btn).setOnClickListener(new FinishClickListener(this));
        bindViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Heights exist only after layout, so the card layout is measured once the window has
            // focus, and again each time focus returns.
            headerHeight = cardLayout.getHeight();
        }
    }

    /**
     * Must run after setContentView, because every view here is found by id in that layout; it
     * ends by starting the detail request.
     */
    final void bindViews() {
        paidView = (TextView) findViewById(R.id.viplist_p);
        titleView = (TextView) findViewById(R.id.vipde_title);
        numView = (TextView) findViewById(R.id.vipde_num);
        buyView = (TextView) findViewById(R.id.vipde_buy);
        nowPriceView = (TextView) findViewById(R.id.vipde_now);
        costView = (TextView) findViewById(R.id.vipde_cost);
        oldPriceView = (TextView) findViewById(R.id.vipde_old);
        titleView = (TextView) findViewById(R.id.vipde_title);
        nameView = (TextView) findViewById(R.id.vipde_name);
        shopTypeView = (TextView) findViewById(R.id.vipde_shoptype);
        distanceView = (TextView) findViewById(R.id.vipde_juli);
        detailView = (TextView) findViewById(R.id.vipde_detail);
        detailWeb = (WebView) findViewById(R.id.vipde_shopde);
        ratingBar = (RatingBar) findViewById(R.id.vipde_ratingbar);
        callLayout = (LinearLayout) findViewById(R.id.vipde_call);
        commentList = (ListView) findViewById(R.id.vipde_list);
        actionButton = (Button) findViewById(R.id.button1);
        locationIcon = (ImageView) findViewById(R.id.vipde_location);
        ratingBar.setOnTouchListener(new ConsumeTouchListener(this));
        loadDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with result code 2 reloads the detail; any other result leaves the
        // screen as it is.
        if (requestCode == 2) {
            if (resultCode == 2) {
                loadDetail();
            }
        }
    }

    /**
     * shopId is sent as sellerid here but as shopid in useCard, and xcid comes from the intent's
     * xcid extra.
     */
    private void loadDetail() {
        String url = getString(R.string.base_urlnew) + getString(R.string.main1_cleaningcard_detail);
        Log.e("hh", "id:" + shopId);
        OkHttpUtils
                .post()
                .url(url)
                .tag(this)
                .addParams("sellerid", shopId)
                .addParams("token", kkcarApp.getToken())
                .addParams("xcid", xcId)
                .build()
                .execute(new VipDetailCallback(this));
    }

    /**
     * Shows the progress dialog before the request starts, then posts the shop id as shopid along
     * with the token.
     */
    final void useCard() {
        showProgress();
        String url = getString(R.string.base_urlnew)
                + getString(R.string.usecard);
        Log.e("info", "使用洗车卡免费洗车洗车店id：" + shopId);
        OkHttpUtils.post().url(url).tag(this)
                .addParams("shopid", shopId)
                .addParams("token", kkcarApp.getToken())
                .build().execute(new FreeWashCallback(this));
    }

    /**
     * Despite its name, this sends no request: it only shows a dialog saying no wash card has been
     * bought yet and offering to buy one.
     */
    public void getSignType() {
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("温馨提示").setMessage("您还没有购买洗车卡，暂不能免费洗车，去购买？")
                .setPositiveButton("确定", new VipdetailConfirmListener(this))
                .setNegativeButton("取消", new VipdetailCancelListener(this))
                .show();
    }

    /**
     * The progress bar, not the dialog, marks this load, and the single id argument is sent as
     * both sellerid and pinglunid.
     */
    public void signOrder(String id) {
        progressBar.setVisibility(View.VISIBLE);
        String everyurl = getString(R.string.base_urlnew)
                + getString(R.string.er_vipdepinglun_url);
        OkHttpUtils.post().url(everyurl).tag(this)
                .addParams("sellerid", id)
                .addParams("pinglunid", id)
                .build()
                .execute(new CommentListCallback(this));
    }
}
