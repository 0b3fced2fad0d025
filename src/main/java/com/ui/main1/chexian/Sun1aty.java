/*
 * Collects vehicle, owner and policy details for a car insurance quote and sends them as a POST
 * request. onCreate loads the saved province, city and district. initViews then wires the widgets,
 * and loadCities fills the plate-prefix spinner from the bundled city.json asset. The picker
 * result in onActivityResult supplies carId and seats, and signOrder resolves cityCode over HTTP.
 * submit validates the input and queues a Sun1SubmitRequest whose listeners receive this activity.
 */
package com.ui.main1.chexian;

import com.android.volley.Request;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.adp.PlateAdapter;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.stats.client.event.Analytics;
import com.ui.BaseActivity;
import com.util.CityDataLoader;
import com.util.SharedPrefsUtils;
import com.util.StringUtils;
import com.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

public class Sun1aty extends BaseActivity {

	TextView timeText;
	private EditText nameEdit;
	private EditText phoneEdit;
	private EditText emailEdit;
	private EditText cardIdEdit;
	private EditText engineEdit;
	private EditText vehicleEdit;
	private EditText addressEdit;
	private EditText plateNumEdit;
	private TextView brandText;
	TextView startText;
	TextView endText;
	private LinearLayout startLayout;
	private Spinner dataSpinner;
	private Spinner escSpinner;
	private LinearLayout endLayout;
	LinearLayout carNumLayout;
	Spinner plateSpinner;
	TextView cityText;
	private Button goButton;
	/**
	 * Parsed city.json, nested as province name, then city name, then an object whose 车牌号 entry is
	 * that city's plate prefix; it stays null if the asset can't be read or parsed.
	 */
	JSONObject cityJson;
	
	/**
	 * Set only by signOrder from the id field of the lookup response; it keeps its previous value
	 * when a lookup fails.
	 */
	String cityCode;
	String insDate;
	int usedCarFlag;
	/**
	 * carId and seats come from the extras key and num of the result for request code 7.
	 */
	String carId;
	String seats;
	String remark;
	/**
	 * These defaults are replaced in onCreate by the saved address preferences before initViews
	 * displays them.
	 */
	String province = "河北省";
	String city = "石家庄";
	String district = "新华区";
	private int flag = 1;
	/**
	 * submit raises this to 2 and puts it back to 1 on each validation failure.
	 */
	int step = 1;

	Handler handler4 = new Sun1Handler(this);
	/**
	 * Rebuilt by loadCities in the same order the plate spinner's adapter shows it, so a spinner
	 * position indexes this list directly.
	 */
	ArrayList<String> plateList = new ArrayList<String>();
	private Map<String, String[]> cityMap = new HashMap<String, String[]>();

	/**
	 * Reads 4096-byte chunks until read returns 0 or -1, closes the stream in every case, and
	 * decodes the bytes as GBK; after an IOException the bytes already read are still decoded and
	 * returned.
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
			}
		}
		return new String(sb.toByteArray(), java.nio.charset.Charset.forName("GBK"));
	}

	/**
	 * step goes to 2 before validation and back to 1 on each early return. All twelve text values
	 * must be non-empty and the phone must pass isMobileNumber before anything is sent.
	 */
	void submit() {
		handler4.sendEmptyMessage(0);
		step = 2;
		String name = nameEdit.getText().toString();
		String tel = phoneEdit.getText().toString();
		String email = emailEdit.getText().toString();
		String insdate = insDate;

		String licenseCity = cityText.getText().toString();
		// The prefix is taken from plateList at the spinner's position and the typed remainder is
		// appended; this relies on the adapter having been built from this same plateList.
		String plateNum = plateList.get(plateSpinner.getSelectedItemPosition())
				+ plateNumEdit.getText().toString();

		String engine = engineEdit.getText().toString();
		String carName = brandText.getText().toString();
		String vin = vehicleEdit.getText().toString();
		String regdate = timeText.getText().toString();
		String idno = cardIdEdit.getText().toString();
		String address = addressEdit.getText().toString();
		String endtime = endText.getText().toString();
		String starttime = startText.getText().toString();

		if (StringUtils.isEmpty(engine) || StringUtils.isEmpty(vin)
				|| StringUtils.isEmpty(carName)
				|| StringUtils.isEmpty(regdate) || StringUtils.isEmpty(idno)
				|| StringUtils.isEmpty(address) || StringUtils.isEmpty(starttime) 
				|| StringUtils.isEmpty(endtime) || StringUtils.isEmpty(email)
				|| StringUtils.isEmpty(name) || StringUtils.isEmpty(tel) 
				|| StringUtils.isEmpty(licenseCity)) {
			step = 1;
			ToastUtils.showToast("请填写完整");
			return;
		}
		if (!StringUtils.isMobileNumber(tel)) {
			step = 1;
			ToastUtils.showToast("手机号格式不正确");
			return;
		}

		Map<String, String> params = new HashMap<String, String>();
		params.put("token", kkcarApp.getToken());
		params.put("city", city);
		params.put("citycode", cityCode);
		params.put("insdate", insDate);
		params.put("recognizee", "1");
		params.put("recognizee1", "1");
		params.put("usedcar", usedCarFlag + "");
		params.put("carid", carId);
		// 注册日期
		params.put("regdate", regdate);
		// 车牌号码
		params.put("licenseNo", plateNum);
		// 发动机号
		params.put("engine", engine);
		// 车辆识别码
		params.put("vehicle", vin);
		// 姓名
		params.put("name", name);
		// 移动电话
		params.put("tel", tel);
		// 证件号码
		params.put("idno", idno);
		// 保险起期
		params.put("starttime", starttime);
		// 保险止期
		params.put("endtime", endtime);
		// 联系地址
		params.put("address", address);
		params.put("seats", seats);
		params.put("email", email);

		// The progress indicator is shown before the request is queued; the request receives the
		// checked values as separate arguments and reports back through the two listeners, which
		// hold this activity.
		showProgress();
		String url = getString(R.string.base_urlnew)
				+ getString(R.string.sun1_url);
		Sun1SubmitRequest request = new Sun1SubmitRequest(this,
				Request.Method.POST, url, new Sun1SubmitResponseListener(this),
				new Sun1SubmitErrorListener(this), regdate, plateNum, engine,
				vin, name, tel, idno, starttime, endtime, address, email);
		addRequest(request);
	}

	/**
	 * Must run after setContentView and after province, city and district are set, because the
	 * region label and the plate preselection read them. loadCities comes last because it fills
	 * plateSpinner.
	 */
	private void initViews() {
		nameEdit = (EditText) findViewById(R.id.caraty_name);
		phoneEdit = (EditText) findViewById(R.id.caraty_phone);
		dataSpinner = (Spinner) findViewById(R.id.caraty_data);
		addressEdit = (EditText) findViewById(R.id.sun1_cardads);
		endText = (TextView) findViewById(R.id.sun1_cardend);
		startText = (TextView) findViewById(R.id.sun1_cardstart);
		cardIdEdit = (EditText) findViewById(R.id.sun1_cardid);
		carNumLayout = (LinearLayout) findViewById(R.id.sun1_carnum);
		emailEdit = (EditText) findViewById(R.id.caraty_emial);
		endLayout = (LinearLayout) findViewById(R.id.sun1_cardendlly);
		startLayout = (LinearLayout) findViewById(R.id.sun1_cardstartlly);
		endText.setOnClickListener(new Sun1InsureDateClickListener(this));
		startText.setOnClickListener(new Sun1DateClickListener(this));
		dataSpinner.setOnItemSelectedListener(new SunMonthSelectListener(this));
		plateNumEdit = (EditText) findViewById(R.id.addcar_num1);
		plateSpinner = (Spinner) findViewById(R.id.addcar_num);
		cityText = (TextView) findViewById(R.id.addcar_city);
		cityText.setOnClickListener(new Sun1RegionClickListener(this));
		LinearLayout cityLayout = (LinearLayout) findViewById(R.id.caraty_city);
		cityText.setText(province + "-" + city + "-" + district);
		cityLayout.setOnClickListener(new Sun1AreaClickListener(this));
		escSpinner = (Spinner) findViewById(R.id.caraty2_esc);
		timeText = (TextView) findViewById(R.id.caraty2_time);
		engineEdit = (EditText) findViewById(R.id.caraty2_fdj);
		brandText = (TextView) findViewById(R.id.caraty2_ppxh);
		brandText.setOnClickListener(new Sun1OpenSuncarListener(this));
		findViewById(R.id.sun1_ppxh).setOnClickListener(
				new Sun1OpenSuncarButtonListener(this));
		vehicleEdit = (EditText) findViewById(R.id.caraty2_sbhm);
		goButton = (Button) findViewById(R.id.caraty2_go);
		escSpinner.setOnItemSelectedListener(new Sun1ChoiceSpinnerListener(this));
		timeText.setOnClickListener(new Sun1StartDateClickListener(this));
		loadCities();
	}

	@SuppressWarnings("rawtypes")
	private void loadCities() {
		loadCityJson();
		cityMap = CityDataLoader.loadProvinceCities(this);
		plateList = new ArrayList<String>();
		for (Map.Entry entry : cityMap.entrySet()) {
			Object key = entry.getKey();
			String[] values = (String[]) entry.getValue();
			for (int i = 0; i < values.length; i++) {
				try {
					if (cityJson.getJSONObject(key.toString())
							.getJSONObject(values[i]).optString("车牌号") != null
							|| !cityJson.getJSONObject(key.toString())
									.getJSONObject(values[i]).optString("车牌号")
									.equals("")) {
						plateList.add(cityJson.getJSONObject(key.toString())
								.getJSONObject(values[i]).getString("车牌号"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		PlateAdapter plateAdapter = new PlateAdapter(getApplicationContext(),
				plateList);
		plateSpinner.setAdapter(plateAdapter);
		// preselect the plate prefix of the current province and city (after setAdapter, which
		// resets the selection)
		for (int j = 0; j < plateList.size(); j++) {
			try {
				// The loop doesn't stop at a match, so when the prefix occurs more than once, the
				// last matching index stays selected.
				if (plateList.get(j).equals(
						cityJson.getJSONObject(province)
								.getJSONObject(city).getString("车牌号")))
					plateSpinner.setSelection(j);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the whole asset into memory before parsing, and toString decodes it with the platform
	 * default charset. A read or parse error is only logged and leaves cityJson unchanged.
	 */
	private void loadCityJson() {
		try {
			java.io.ByteArrayOutputStream sb = new java.io.ByteArrayOutputStream();
			InputStream stream = getResources().getAssets().open("city.json");
			int len = -1;
			byte[] buf = new byte[1024];
			while ((len = stream.read(buf)) != -1) {
				sb.write(buf, 0, len);
			}
			stream.close();
			cityJson = new JSONObject(sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a new client on every call, with 20-second connect and read timeouts, an 8 KB socket
	 * buffer, redirect following and a desktop browser user agent.
	 */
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
	 * Blocking HTTP lookup that turns a place name into cityCode; it does network I/O on the
	 * calling thread, which Android forbids on the main thread. The name is percent-encoded as
	 * UTF-8. A non-200 status, an I/O error or a response without id leaves cityCode unchanged.
	 */
	public void signOrder(String callSign) {
		try {
			callSign = URLEncoder.encode(callSign, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		String signUrl = "http://chexian.sinosig.com/travelCity!getTravelCityForInterface.action?hotSign=4&limit=0&queryCon="
				+ callSign + "&contName=&encoding=GBK&callback=j";
		HttpClient client = getSignType();
		HttpGet get = new HttpGet(signUrl);
		HttpResponse response;
		try {
			response = client.execute(get);
			if (response.getStatusLine().getStatusCode() == 200) {
				String info = readStream(response.getEntity().getContent());
				// Only the text between the first three and the last two characters is parsed as
				// the JSON object.
				try {
					// strip the JSONP callback wrapper
					JSONObject signObject = new JSONObject(info.substring(3,
							info.length() - 2));
					cityCode = signObject.getString("id");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 7:
			if (data != null) {
				String name = data.getStringExtra("name");
				brandText.setText(name);
				carId = data.getStringExtra("key");
				seats = data.getStringExtra("num");
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1_sunaty1);
		kkcarApp.getInstance().addActivity(this);
		((TextView) findViewById(R.id.base_top_text1)).setText("优惠车险");
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new Sun1FinishListener(this));
		JSONObject json = new JSONObject();
		try {
			json.put("阳光保险", "点击一次");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Analytics.getInstance().onEvent(getApplicationContext(),
				"主页", json);
		province = SharedPrefsUtils.getDefaultPref("addresspro");
		city = SharedPrefsUtils.getDefaultPref("addresscity");
		district = SharedPrefsUtils.getDefaultPref("addressdis");
		TextView nextText = (TextView) findViewById(R.id.base_top_text2);
		nextText.setText("继续");
		nextText.setTextColor(Color.WHITE);
		nextText.setOnClickListener(new Sun1SubmitListener(this));
		initViews();
	}
}
