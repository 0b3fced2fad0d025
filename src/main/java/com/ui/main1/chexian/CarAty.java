/*
 * Sets up a form screen. onCreate inflates main1_caraty, registers with kkcarApp, sets the header
 * title and wires the back and continue actions to CarFinishListener and CarSubmitListener.
 * getSignType then binds the name, phone, month spinner, plate inputs and the two region pickers,
 * and fills the plate-prefix spinner. That list combines city.json, parsed into cityJson, with the
 * province-to-cities map from CityDataLoader: each city contributes the string stored under a
 * fixed key in its JSON entry.
 */
package com.ui.main1.chexian;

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
import com.ui.BaseActivity;
import com.util.CityDataLoader;
import com.fenbetec.AddressDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarAty extends BaseActivity {
    TextView cityText;
    Spinner plateSpinner;
    EditText phoneEdit;
    EditText nameEdit;
    EditText plateNumEdit;
    String plateCity;
    String plateType;
    String plateCode;
    String cityName;
    JSONObject cityJson;
    private Map<String, String[]> cityPlates = new HashMap<String, String[]>();
    ArrayList<String> plateNumbers = new ArrayList<String>();
    private Spinner dataSpinner;

    private void getSignType() {
        // One AddressDialog is made per call and handed only to the city text's click listener.
        final AddressDialog addressDialog = new AddressDialog(this);
        this.nameEdit = (EditText) this.findViewById(R.id.caraty_name);
        this.phoneEdit = (EditText) this.findViewById(R.id.caraty_phone);
        this.dataSpinner = (Spinner) this.findViewById(R.id.caraty_data);
        this.dataSpinner.setOnItemSelectedListener(new CarMonthSelectListener(this));
        this.plateNumEdit = (EditText) this.findViewById(R.id.addcar_num1);
        this.plateSpinner = (Spinner) this.findViewById(R.id.addcar_num);
        (this.cityText = (TextView) this.findViewById(R.id.addcar_city)).setOnClickListener(new CarAtyRegionClickListener(this, addressDialog));
        ((LinearLayout) this.findViewById(R.id.caraty_city)).setOnClickListener(new RegionPickerClickListener(this));
        // Runs after plateSpinner is found above, since it sets that spinner's adapter.
        this.loadPlateNumbers();
    }

    private void loadPlateNumbers() {
        // cityJson must be parsed before the loop below indexes into it.
        this.loadCityJson();
        this.cityPlates = CityDataLoader.loadProvinceCities(this);
        this.plateNumbers = new ArrayList<String>();
        for (final Map.Entry<String, String[]> entry : this.cityPlates.entrySet()) {
            final String key = entry.getKey();
            final String[] value = entry.getValue();
            for (int i = 0; i < value.length; ++i) {
                try {
                    // A province or city missing from city.json, or one lacking the key, raises
                    // JSONException and that city is skipped, so the list can be shorter than the
                    // city count: for example, 3 cities with one missing give 2 entries.
                    this.plateNumbers.add(this.cityJson.getJSONObject(key).getJSONObject(value[i]).getString("\u8f66\u724c\u53f7"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        final PlateAdapter plateAdapter = new PlateAdapter(this.getApplicationContext(), this.plateNumbers);
        this.plateSpinner.setAdapter(plateAdapter);
    }

    private void loadCityJson() {
        try {
            // collect all bytes first so multi-byte characters are not split between chunks
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final InputStream open = this.getResources().getAssets().open("city.json");
            byte[] array = null;
            int read;
            // read fills up to 1024 bytes and returns -1 only at end of stream; only the number of
            // bytes read in each chunk is written out.
            while ((read = open.read(array = new byte[1024])) != -1) {
                out.write(array, 0, read);
            }
            open.close();
            // out.toString() decodes the bytes with the platform default charset; any read or
            // parse error is printed and cityJson is left unassigned.
            this.cityJson = new JSONObject(out.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.main1_caraty);
        kkcarApp.getInstance().addActivity(this);
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("\u4f18\u60e0\u8f66\u9669");
        ((ImageView) this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new CarFinishListener(this));
        final TextView textView2 = (TextView) this.findViewById(R.id.base_top_text2);
        textView2.setText("\u7ee7\u7eed");
        textView2.setTextColor(Color.WHITE);
        textView2.setOnClickListener(new CarSubmitListener(this));
        // Called last so findViewById can see the inflated layout.
        this.getSignType();
    }
}
