/*
 * Shows the detail page of one nearby service. onCreate sets the title bar, reads the goods id,
 * distance and wash type from the extras, and shows the wash type. getSignType then binds the
 * detail views, attaches OtherServiceAdapter over details and sends a GET for the goods id,
 * handled by DetailInfoCallback. Scroll and touch events on the scroll view go to
 * DetailScrollTitleListener and DetailTouchListener, and a tap on the title bar goes to
 * DetailBackToTopListener.
 */
package com.ui.kkserve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.app.kkcarApp;
import com.bean.KkseverdetailBean;
import com.custom.MyScrollView;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class kkservedetailAty
  extends BaseActivity
{
  BaseListAdapter adapter;
  LinearLayout adBoardLayout;
  LinearLayout callLayout;
  TextView addressView;
  private LinearLayout collectLayout;
  private ImageView collectImage;
  LinearLayout commentLayout;
  
  /**
   * The root layout's height, recorded in onWindowFocusChanged once the view has been measured.
   */
  private int layoutHeight;
  LinearLayout locationLayout;
  LayoutInflater inflater;
  private LinearLayout layout;
  /**
   * goodsId starts empty and is replaced from the "goodsid" extra before any request is sent.
   */
  private String goodsId = "";
  String distance = "";
  String collectFlag = "0";
  String carWashType = "";
  String sellerAddress = "";
  List<KkseverdetailBean> details;
  int scrollY = 0;
  private TextView commentNumView;
  TextView numView;
  TextView oldPriceView;
  TextView moneyView;
  ListView listView;
  TextView sellerNameView;
  WebView detailWebView;
  private ProgressBar progressBar;
  MyScrollView scrollView;
  private TextView shopTypeView;
  TextView titleBarText;
  TextView titleView;
  private Button buyButton;
  
  private void getSignType()
  {
    this.inflater = LayoutInflater.from(this);
    // details is created before the adapter, so the adapter and anything that fills details work
    // on the same list.
    this.details = new ArrayList<KkseverdetailBean>();
    this.adBoardLayout = ((LinearLayout)findViewById(R.id.llAdvertiseBoard1));
    this.collectImage = ((ImageView)findViewById(R.id.shop2de_collimg));
    this.commentLayout = ((LinearLayout)findViewById(R.id.shop2de_pinglun));
    this.callLayout = ((LinearLayout)findViewById(R.id.shop2de_call));
    this.locationLayout = ((LinearLayout)findViewById(R.id.shop2de_location));
    this.collectLayout = ((LinearLayout)findViewById(R.id.shop2de_coll));
    this.buyButton = ((Button)findViewById(R.id.shop2de_buy));
    this.commentNumView = ((TextView)findViewById(R.id.shop2de_pinglunnum));
    this.moneyView = ((TextView)findViewById(R.id.shop2de_money));
    this.titleView = ((TextView)findViewById(R.id.shop2de_title));
    this.oldPriceView = ((TextView)findViewById(R.id.shop2de_old));
    this.numView = ((TextView)findViewById(R.id.shop2de_num));
    this.sellerNameView = ((TextView)findViewById(R.id.shop2de_sellername));
    this.detailWebView = ((WebView)findViewById(R.id.shop2de_detail));
    this.listView = ((ListView)findViewById(R.id.shop2de_list));
    this.addressView = ((TextView)findViewById(R.id.shop2de_address));
    this.adapter = new OtherServiceAdapter(this, this, this.details);
    this.listView.setAdapter(this.adapter);
    // The detail request is sent while the views are still being looked up, so scrollView and
    // progressBar are assigned later in this method.
    loadDetail();
    this.scrollView = ((MyScrollView)findViewById(R.id.scrollView1));
    this.progressBar = ((ProgressBar)findViewById(R.id.progressBar1));
    this.scrollView.setOnScrollListener(new DetailScrollTitleListener(this));
    this.scrollView.setOnTouchListener(new DetailTouchListener(this));
  }
  
  private void loadDetail()
  {
    String str = getString(R.string.base_urlnew) + getString(R.string.kkseverdetail_url);
    // A GET with the goods id as the "id" parameter; DetailInfoCallback receives the reply.
    OkHttpUtils.get().url(str).tag(this).addParams("id", this.goodsId).build().execute(new DetailInfoCallback(this));
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kkservedetailaty);
    kkcarApp.getInstance().addActivity(this);
    this.titleBarText = ((TextView)findViewById(R.id.base_top_text1));
    this.titleBarText.setText("服务详情");
    this.titleBarText.setOnClickListener(new DetailBackToTopListener(this));
    ((ImageView)findViewById(R.id.base_top_left_btn)).setOnClickListener(new DetailCloseListener(this));
    this.layout = ((LinearLayout)findViewById(R.id.layout));
    // These extras are read before getSignType because loadDetail sends goodsId; getExtras() must
    // not be null.
    this.goodsId = getIntent().getExtras().getString("goodsid");
    this.distance = getIntent().getExtras().getString("juli");
    this.carWashType = getIntent().getExtras().getString("xichetype");
    this.shopTypeView = ((TextView)findViewById(R.id.shop2de_shoptype));
    this.shopTypeView.setText(this.carWashType);
    getSignType();
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // getHeight returns 0 before layout, so the height is read when the window gains focus, after
    // measurement, and again each time focus returns.
    if (hasFocus) {
      this.layoutHeight = this.layout.getHeight();
    }
  }
}
