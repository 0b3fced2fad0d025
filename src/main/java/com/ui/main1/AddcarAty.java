/*
 * Screen for adding a vehicle that shows the saved region, the vendor passed in, a date field and
 * a plate spinner, and hands taps to listener classes in this package. onCreate sets up the title
 * bar and done button and reports an analytics event. It then calls initViews, which calls
 * initPlates, which calls loadCityJson; the spinner list and its selection depend on cityJson and
 * on province and city being set first. city.json maps each province to its cities, and each city
 * holds a 车牌号 value that fills the spinner.
 */
package com.ui.main1;

import android.graphics.Color;
import android.os.Bundle;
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddcarAty extends BaseActivity {
    /**
     * Defaults that initViews overwrites, either from saved preferences or with the fallback
     * region.
     */
    String province = "河北省";
    String city = "石家庄";
    String district = "新华区";
    EditText numberEdit;
    Spinner plateSpinner;
    /**
     * Read from the "aaa" intent extra, and 1 when that extra is absent.
     */
    int extra;
    TextView cityView;
    TextView carView;
    TextView timeView;
    private LinearLayout timeLayout;
    private LinearLayout carLayout;
    private LinearLayout cityLayout;
    private Map<String, String[]> cityMap = new HashMap<>();
    ArrayList<String> plateList = new ArrayList<>();
    JSONObject cityJson;

    private void initViews() {
        this.cityView = (TextView)this.findViewById(R.id.addcar_city);
        this.province = SharedPrefsUtils.getDefaultPref("addresspro");
        this.city = SharedPrefsUtils.getDefaultPref("addresscity");
        this.district = SharedPrefsUtils.getDefaultPref("addressdis");
        // The fallback region is used when all three saved values are empty, or when any one of
        // them holds the text "null"; otherwise the saved values are shown as
        // province-city-district.
        if(StringUtils.isEmpty(this.province) && StringUtils.isEmpty(this.city) && StringUtils.isEmpty(this.district)
                || this.province.equals("null") || this.city.equals("null") || this.district.equals("null")) {
            this.cityView.setText("河北省-石家庄-新华区");
            this.province = "河北省"; this.city = "石家庄市"; this.district = "新华区"; // the region shown is the one sent

            for(int i = 0; i < this.plateList.size(); ++i) {
                try {
                    if(this.plateList.get(i).equals(this.cityJson.getJSONObject("河北省").getJSONObject("石家庄市").getString("车牌号"))) {
                        this.plateSpinner.setSelection(i);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            this.cityView.setText((new StringBuilder(String.valueOf(this.province))).append("-").append(this.city).append("-").append(this.district).toString());
        }

        this.carView = (TextView)this.findViewById(R.id.addcar_car);
        // A non-empty vendor extra replaces the car text; an empty one leaves the layout's text in
        // place.
        if(!this.getIntent().getExtras().getString("vendor").equals("")) {
            this.carView.setText(this.getIntent().getExtras().getString("vendor"));
        }

        this.carView.setOnClickListener(new QuickCarOpenListener(this));
        this.carLayout = (LinearLayout)this.findViewById(R.id.addcar_car1);
        this.carLayout.setOnClickListener(new AddcarBtnClickListener(this));
        this.timeView = (TextView)this.findViewById(R.id.addcar_time);
        this.timeView.setOnClickListener(new AddcarDateClick(this));
        this.timeLayout = (LinearLayout)this.findViewById(R.id.addcar_time1);
        this.timeLayout.setOnClickListener(new DatePickClickListener(this));
        this.numberEdit = (EditText)this.findViewById(R.id.addcar_num1);
        this.plateSpinner = (Spinner)this.findViewById(R.id.addcar_num);
        this.cityView.setOnClickListener(new RegionPickClickListener(this));
        this.cityLayout = (LinearLayout)this.findViewById(R.id.addcar_city1);
        this.cityLayout.setOnClickListener(new RegionEditClickListener(this));
        // Runs last because it needs plateSpinner, found above, and the region fields set earlier
        // in this method.
        this.initPlates();
    }

    /**
     * Fills plateList from city.json in the order cityMap yields provinces and cities, then
     * selects the entry that matches the current province and city.
     */
    private void initPlates() {
        this.loadCityJson();
        this.cityMap = CityDataLoader.loadProvinceCities(this);
        this.plateList = new ArrayList<>();

        for(Map.Entry<String, String[]> entry : this.cityMap.entrySet()) {
            String provinceName = entry.getKey();
            String[] cities = entry.getValue();

            for(int i = 0; i < cities.length; ++i) {
                try {
                    // A province or city missing from city.json throws here; the exception is
                    // printed and that city is skipped, so plateList can be shorter than the
                    // number of cities.
                    this.plateList.add(this.cityJson.getJSONObject(provinceName).getJSONObject(cities[i]).getString("车牌号"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        PlateAdapter adapter = new PlateAdapter(this.getApplicationContext(), this.plateList);
        this.plateSpinner.setAdapter(adapter);

        // There is no break, so if several cities share the same value, the last match in
        // plateList is the one selected.
        for(int i = 0; i < this.plateList.size(); ++i) {
            try {
                if(this.plateList.get(i).equals(this.cityJson.getJSONObject(this.province).getJSONObject(this.city).getString("车牌号"))) {
                    this.plateSpinner.setSelection(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the city.json asset in 1024-byte chunks and parses the whole text as one JSONObject
     * into cityJson; on an I/O or parse error the exception is printed and cityJson keeps its
     * previous value.
     */
    private void loadCityJson() {
        try {
            // Collect raw bytes first so multi-byte characters are not split between reads
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            InputStream stream = this.getResources().getAssets().open("city.json");
            byte[] bytes = new byte[1024];

            while(true) {
                int read = stream.read(bytes);
                if(read == -1) {
                    stream.close();
                    // new String(byte[]) decodes the bytes with the platform default charset.
                    this.cityJson = new JSONObject(new String(buffer.toByteArray()));
                    return;
                }

                buffer.write(bytes, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kkcarApp.getInstance().addActivity(this);
        this.setContentView(R.layout.main1_addcaraty);
        kkcarApp.getInstance().addActivity(this);
        kkcarApp.getInstance().removeActivity(this);
        ((TextView)this.findViewById(R.id.base_top_text1)).setText("添加车辆");
        ((ImageView)this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new AddcarResultListener(this));
        // The analytics payload is one key with a fixed value, sent with the 主页 label.
        JSONObject event = new JSONObject();

        try {
            event.put("添加车辆", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Analytics.getInstance().onEvent(this.getApplicationContext(), "主页", event);
        this.extra = this.getIntent().getIntExtra("aaa", 1);
        TextView doneView = (TextView)this.findViewById(R.id.base_top_text2);
        doneView.setText("完成");
        doneView.setTextColor(Color.WHITE);
        // Tapping 完成 goes to AddcarSubmitListener.
        doneView.setOnClickListener(new AddcarSubmitListener(this));
        this.initViews();
    }
}
