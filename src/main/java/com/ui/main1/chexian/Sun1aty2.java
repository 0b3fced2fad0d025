/*
 * Shows the premium items parsed from the JSON held in SessionHolderBean.token and lets the user
 * pick a province, city and county. initView builds InsurancePremium rows, sizes the ListView to
 * fit them and starts ProvinceLoadThread. Region lists are fetched by loadRegions on background
 * threads. Each result is swapped into its list on the main thread, and handler5 then gets a
 * message whose code names the spinner to refresh. The three select listeners react to spinner
 * choices.
 */
package com.ui.main1.chexian;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.StringUtils;
import com.util.ToastUtils;
import com.bean.InsurancePremium;
import com.bean.SessionHolderBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sun1aty2 extends BaseActivity {

	Spinner proSpinner, citySpinner, areaSpinner;
	EditText addressEdit;
	/**
	 * Filled by loadRegions; each entry holds the region name in phone and its code in avatar.
	 */
	List<SessionHolderBean> provinceList;
	List<SessionHolderBean> cityList;
	List<SessionHolderBean> districtList;

	List<InsurancePremium> itemList;
	private ListView carListView;

	JSONObject rootJson;
	String sessionId;
	String openBracket = "[";
	String buffer ="";
	String[] provinceNames;
	String[] cityNames;
	String[] areaNames;
	String selectedPro = "";
	String selectedCity = "";
	String selectedArea = "";
	int step = 1;
	
	InsuranceItemAdapter adapter;
	/**
	 * Only pageThread is started in initView; cityThread and areaThread are just constructed
	 * there.
	 */
	Thread pageThread, cityThread, areaThread;
	Handler handler5 = new SpinnerLoadHandler(this);

	/**
	 * Same as Sun1aty.readStream, but an OutOfMemoryError raised while closing is also swallowed.
	 */
	public static String readStream(InputStream in) {
		int i;
		// bytes first, decoded once, so no character is cut at a buffer edge
		java.io.ByteArrayOutputStream sb = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			while ((i = in.read(buffer)) > 0) {
				sb.write(buffer, 0, i);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {}
		}
		return new String(sb.toByteArray(), java.nio.charset.Charset.forName("GBK"));
	}

	/**
	 * If the quote is missing or empty, only a toast is shown; the region thread and listeners are
	 * still set up, so address selection works without premiums. A JSONException stops parsing
	 * where it occurs, and because the adapter is set only after the loop, rows already built are
	 * never shown.
	 */
	private void initView() {
		proSpinner = (Spinner) findViewById(R.id.sun1aty2_pro);
		citySpinner = (Spinner) findViewById(R.id.sun1aty2_city);
		areaSpinner = (Spinner) findViewById(R.id.sun1aty2_xian);
		addressEdit = (EditText) findViewById(R.id.sun1aty2_ads);
		provinceList = new ArrayList<SessionHolderBean>();
		cityList = new ArrayList<SessionHolderBean>();
		districtList = new ArrayList<SessionHolderBean>();
		itemList = new ArrayList<InsurancePremium>();
		carListView = (ListView) findViewById(R.id.carxian_list);
		if(!StringUtils.isEmpty(SessionHolderBean.token)){
			try {
				rootJson = new JSONObject(SessionHolderBean.token);
				sessionId = rootJson.getString("sessionid");
				JSONArray premiumArray = rootJson.getJSONArray("data");
				for (int i = 0; i < premiumArray.length(); i++) {
					InsurancePremium pre = new InsurancePremium();
					pre.setPremium(premiumArray.getJSONObject(i).getString(
							"premium"));
					pre.setAmount(premiumArray.getJSONObject(i).getString(
							"premium"));
					pre.setLabel(premiumArray.getJSONObject(i).getString(
							"label"));
					pre.setKey(premiumArray.getJSONObject(i).getString("key"));
					// Rows with a total key get data ":;"; other rows get their data string with
					// ";" appended, so data "A" becomes "A;".
					if (pre.getKey().equals("bizTotalPremium")
							|| pre.getKey().equals("totalPremium")) {
						pre.setData(":;");
					} else {

						if (premiumArray.getJSONObject(i)
								.optString("data") == null) {
							pre.setData(":;");
						} else
							pre.setData(premiumArray.getJSONObject(i)
									.getString("data") + ";");
					}
					itemList.add(pre);
				}
				adapter = new InsuranceItemAdapter(this, this,
						itemList);
				carListView.setAdapter(adapter);
				// size the list to its full content height
				ListAdapter listAdapter = carListView.getAdapter();
				int totalHeight = 0;
				for (int i = 0; i < listAdapter.getCount(); i++) {
					View listItem = listAdapter.getView(i, null, carListView);
					// measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports
					// its natural height.
					listItem.measure(0, 0);
					totalHeight += listItem.getMeasuredHeight();
				}
				View listItem = listAdapter.getView(0, null, carListView);
				listItem.measure(0, 0);
				ViewGroup.LayoutParams params = carListView.getLayoutParams();
				int h = carListView.getDividerHeight();
				// Sums the row heights, adds one divider between each pair of rows, plus 5 px. For
				// example, three 60 px rows with 2 px dividers give 180 + 4 + 5 = 189.
				params.height = totalHeight + (h * (listAdapter.getCount() - 1))+5;
				carListView.setLayoutParams(params);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else
			ToastUtils.showToast("保险数据获取失败");
		pageThread = new ProvinceLoadThread(this);
		pageThread.start();
		cityThread = new CityLoadThread(this);
		areaThread = new CountyLoadThread(this);
		proSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));
		citySpinner.setOnItemSelectedListener(new CitySelectListener(this));
		areaSpinner.setOnItemSelectedListener(new CountySelectListener(this));
	}

	public HttpClient getSignType() {
		BasicHttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);
		HttpConnectionParams.setSocketBufferSize(httpParameters, 8192);
		HttpClientParams.setRedirecting(httpParameters, true);
		HttpProtocolParams
				.setUserAgent(
						httpParameters,
						"Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6");
		HttpClient client = new DefaultHttpClient(httpParameters);
		return client;
	}

	/**
	 * Blocking fetch of the child regions of area. After any failure no message is sent. On success
	 * list gets them on the main thread, where its spinner reads it (two loads of one list may run
	 * at once, the spinners report a selection more than once), and handler5 receives flag as the
	 * message code, which tells it which spinner to refresh.
	 */
	public void loadRegions(Spinner spinner,
			final List<SessionHolderBean> list, String area, final int flag) {
		// Results collect here first, so a failed request or parse leaves list with its old
		// contents.
		final List<SessionHolderBean> found = new ArrayList<SessionHolderBean>();
		// area is appended without URL encoding as the parent region code.
		String regionUrl = "http://chexian.sinosig.com/Net/nCityInfoAction!getRegionListByParentCodeForInterface.action?province="
				+ area + "&encoding=GBK&callback=j";
		HttpClient client = getSignType();
		HttpGet get = new HttpGet(regionUrl);
		HttpResponse response;
		try {
			response = client.execute(get);
			if (response.getStatusLine().getStatusCode() == 200) {
				String info = readStream(response.getEntity().getContent());
				try {
					// strip the JSONP callback wrapper
					JSONArray regionArray = new JSONArray(info.substring(2,
							info.length() - 1));
					// For a response of n characters, characters 2 through n-2 are parsed as the
					// array.
					for (int i = 0; i < regionArray.length(); i++) {
						JSONObject regionObject = regionArray.getJSONObject(i);
						SessionHolderBean region = new SessionHolderBean();
						// TITLE is stored in phone and CODE in avatar.
						region.phone = regionObject.getString("TITLE");
						region.avatar = regionObject.getString("CODE");
						found.add(region);
					}
					handler5.post(new Runnable() {
						public void run() {
							list.clear();
							list.addAll(found);
							handler5.sendEmptyMessage(flag);
						}
					});
				} catch (JSONException e) {
					try{
					e.printStackTrace();
					}catch(OutOfMemoryError err){return;}
				}
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			return;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		kkcarApp.getInstance().addActivity(this);
		// initView runs last because it needs this layout's views; the top-left button closes
		// through Sun2ResultCloseListener and 继续 goes to Sun2SubmitListener.
		setContentView(R.layout.main1_carchexianaty);
		((TextView) findViewById(R.id.base_top_text1)).setText("优惠车险");
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new Sun2ResultCloseListener(this));
		TextView nextText = (TextView) findViewById(R.id.base_top_text2);
		nextText.setText("继续");
		nextText.setTextColor(Color.WHITE);
		nextText.setOnClickListener(new Sun2SubmitListener(this));
		initView();
	}
}
