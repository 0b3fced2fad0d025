/*
 * Runs the form titled picc. The constructor sets a default province, city and city code. onCreate
 * loads carNumber.json into carNumberJson, binds the inputs and the region and date pickers, and
 * fills the plate-prefix spinner from PiccCityLoader's city names, preselecting the default city's
 * prefix. getSignType reads every input, checks that the required ones are filled and that ID
 * card, email and phone are well formed, and only then queues a PiccSubmitRequest whose result
 * goes to PiccSubmitResponseListener.
 */
package com.ui.main1.chexian;

import com.android.volley.Request;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.adp.PlateAdapter;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.PiccCityLoader;
import com.util.StringUtils;
import com.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PiccAty extends BaseActivity {
    TextView timeText;
    TextView cityText;
    JSONObject carNumberJson;
    String defaultProvince;
    String defaultCity;
    String defaultCityCode;
    Spinner carNumSpinner;
    ArrayList<String> carNumbers;
    private EditText engineNumEdit;
    private EditText frameNumEdit;
    private Map<String, String[]> cityPlates = new HashMap<String, String[]>();
    private EditText nameEdit;
    private EditText plateNumEdit;
    private EditText phoneEdit;
    private EditText emailEdit;
    private EditText idCardEdit;
    private EditText brandEdit;

    public PiccAty() {
        // The first two characters of defaultCity later choose the preselected plate prefix.
        this.defaultProvince = "\u6cb3\u5317";
        this.defaultCity = "\u77f3\u5bb6\u5e84";
        this.defaultCityCode = "13010000";
        this.carNumbers = new ArrayList<String>();
    }

    private void initViews() {
        // Ids pair with fields as written: engineNumEdit takes piccaty_ppxh, frameNumEdit takes
        // piccaty_fdj and brandEdit takes piccaty_sbhm, so trace parameters by the id, not the
        // field name.
        this.engineNumEdit = (EditText) this.findViewById(R.id.piccaty_ppxh);
        this.cityText = (TextView) this.findViewById(R.id.piccaty_city);
        this.frameNumEdit = (EditText) this.findViewById(R.id.piccaty_fdj);
        this.brandEdit = (EditText) this.findViewById(R.id.piccaty_sbhm);
        this.timeText = (TextView) this.findViewById(R.id.piccaty_time);
        this.plateNumEdit = (EditText) this.findViewById(R.id.piccaty_num1);
        this.nameEdit = (EditText) this.findViewById(R.id.piccaty_name);
        this.phoneEdit = (EditText) this.findViewById(R.id.piccaty_phone);
        this.emailEdit = (EditText) this.findViewById(R.id.piccaty_emial);
        this.idCardEdit = (EditText) this.findViewById(R.id.piccaty_cardid);
        this.carNumSpinner = (Spinner) this.findViewById(R.id.piccaty_num);
        this.cityText.setHint("\u8bf7\u9009\u62e9\u5730\u533a");
        this.cityText.setOnClickListener(new PiccRegionClickListener(this));
        this.timeText.setOnClickListener(new PiccDateClickListener(this));
    }

    private void loadCarNumbers() {
        this.cityPlates = PiccCityLoader.loadProvinceCityNames(this.getApplicationContext());
        this.carNumbers = new ArrayList<String>();
        for (final Map.Entry<String, String[]> entry : this.cityPlates.entrySet()) {
            final String key = entry.getKey();
            final String[] value = entry.getValue();
            for (int i = 0; i < value.length; ++i) {
                try {
                    // The first two characters of each city name are the key into carNumberJson. A
                    // missing key throws JSONException and that city is skipped, while a name
                    // shorter than two characters throws an uncaught
                    // StringIndexOutOfBoundsException.
                    this.carNumbers.add(this.carNumberJson.getString(value[i].substring(0, 2)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        final PlateAdapter arrayAdapter = new PlateAdapter(this.getApplicationContext(), this.carNumbers);
        this.carNumSpinner.setAdapter(arrayAdapter);
        // Selects the first prefix equal to the default city's: a match at index 5, for example,
        // selects position 5 and stops. With no match the spinner stays on its first row.
        for (int i = 0; i < this.carNumbers.size(); ++i) {
            try {
                // isEmpty guards the substring; the default city's prefix is looked up again on
                // each pass.
                if (!StringUtils.isEmpty(this.defaultCity) && this.carNumbers.get(i).equals(this.carNumberJson.getString(this.defaultCity.substring(0, 2)))) {
                    this.carNumSpinner.setSelection(i);
                    break;
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }

    private void loadCarNumberJson() {
        try {
            // collect all bytes first so multi-byte characters are not split between chunks
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final InputStream open = this.getResources().getAssets().open("carNumber.json");
            byte[] array = null;
            int read;
            while ((read = open.read(array = new byte[1024])) != -1) {
                out.write(array, 0, read);
            }
            open.close();
            this.carNumberJson = new JSONObject(out.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public void getSignType() {
        // The order id is generateOutTradeNo's value with "picc" appended, made fresh on each call
        // before any check.
        final StringBuilder append = new StringBuilder(String.valueOf(this.generateOutTradeNo()));
        final String string = "picc";
        final String iD = append.append(string).toString();
        final String string2 = this.engineNumEdit.getText().toString();
        final String string3 = this.cityText.getText().toString();
        final String string4 = this.frameNumEdit.getText().toString();
        final String string5 = this.brandEdit.getText().toString();
        final String string6 = this.timeText.getText().toString();
        final String string7 = this.nameEdit.getText().toString();
        final String string8 = this.phoneEdit.getText().toString();
        final String string9 = this.emailEdit.getText().toString();
        final String string10 = this.idCardEdit.getText().toString();
        // Joins the selected prefix and the typed plate text: prefix "AB" and "1234" give
        // "AB1234". If the spinner has no items, the position is -1 and get throws.
        final String carNum = new StringBuilder(String.valueOf(this.carNumbers.get(this.carNumSpinner.getSelectedItemPosition()))).append(this.plateNumEdit.getText().toString()).toString();
        // Nine inputs must be non-empty: engine, city, frame, brand, time, plate text, name, phone
        // and email; the ID card is left to isIdCard below.
        if (!StringUtils.isEmpty(string2) && !StringUtils.isEmpty(string3) && !StringUtils.isEmpty(string4) && !StringUtils.isEmpty(string5) && !StringUtils.isEmpty(string6) && !StringUtils.isEmpty(this.plateNumEdit.getText().toString()) && !StringUtils.isEmpty(string7) && !StringUtils.isEmpty(string8) && !StringUtils.isEmpty(string9)) {
            try {
                // Format checks run ID card, then email, then phone; only the first failure shows
                // a toast, and nothing is sent.
                if (!StringUtils.isIdCard(string10)) {
                    ToastUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1");
                } else if (!StringUtils.isEmail(this.emailEdit.getText().toString())) {
                    ToastUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1");
                } else if (!StringUtils.isPhoneNumber(string8)) {
                    ToastUtils.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                } else {
                    final String string11 = this.getString(R.string.base_urlnew);
                    final String string12 = this.getString(R.string.picc_url);
                    // The listener and the request take the same values in different orders. The
                    // listener gets id, plate, phone, email, ID card, brand, frame, engine, time
                    // and name, with no city. The request gets id, city, ID card, plate, name,
                    // phone, email, brand, frame, engine and time. Match each constructor when
                    // changing either call.
                    this.addRequest(new PiccSubmitRequest(this, Request.Method.POST, new StringBuilder(String.valueOf(string11)).append(string12).toString(), new PiccSubmitResponseListener(this, iD, carNum, string8, string9, string10, string5, string4, string2, string6, string7), this.createErrorListener(), iD, string3, string10, carNum, string7, string8, string9, string5, string4, string2, string6));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("\u8bf7\u586b\u5199\u5b8c\u6574");
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.piccaty);
        kkcarApp.getInstance().addActivity(this);
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("picc");
        this.findViewById(R.id.base_top_left_btn).setOnClickListener(new PiccFinishListener(this));
        final TextView textView2 = (TextView) this.findViewById(R.id.base_top_text2);
        textView2.setText("\u7ee7\u7eed");
        textView2.setOnClickListener(new PiccActionListener(this));
        // Order matters: loadCarNumbers needs carNumberJson loaded and carNumSpinner bound first.
        this.loadCarNumberJson();
        this.initViews();
        this.loadCarNumbers();
    }
}
