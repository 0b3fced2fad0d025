/*
 * Collects further details. onCreate inflates main1_carchexianaty2, registers with kkcarApp and
 * sets the header. getSignType then copies the intent's extras into fields and binds the used-car
 * spinner, the time text, the engine, brand and frame inputs, and the go button. Selection, date
 * picking and submission are handed to SpinnerSelectionListener, DatePickerClickListener and
 * SubmitClickListener, each of which holds this activity. The header's right text is not set up
 * here, so submitting goes through the go button.
 */
package com.ui.main1.chexian;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class CarchexianAty2 extends BaseActivity {
    EditText engineNumEdit;
    EditText brandEdit;
    TextView timeText;
    EditText frameNumEdit;
    String usedCar;
    String phone;
    String name;
    String time;
    String city;
    String carNum;
    String insuranceType;
    private Spinner escSpinner;
    private Button goButton;

    /**
     * Each field takes the extra of its name: name "peoname", phone "peophone", time "peotime",
     * city "pecity", carNum "peocarnum" and insuranceType "chexian"; usedCar is the spinner's
     * choice. Missing extras make getExtras() return null and throw here.
     */
    private void getSignType() {
        final Bundle extras = this.getIntent().getExtras();
        this.name = extras.getString("peoname");
        this.phone = extras.getString("peophone");
        this.time = extras.getString("peotime");
        this.city = extras.getString("pecity");
        this.carNum = extras.getString("peocarnum");
        this.insuranceType = extras.getString("chexian");
        // Views are found after the extras are read; both steps need onCreate to have set the
        // layout first.
        this.escSpinner = (Spinner) this.findViewById(R.id.caraty2_esc);
        this.timeText = (TextView) this.findViewById(R.id.caraty2_time);
        this.engineNumEdit = (EditText) this.findViewById(R.id.caraty2_fdj);
        this.brandEdit = (EditText) this.findViewById(R.id.caraty2_ppxh);
        this.frameNumEdit = (EditText) this.findViewById(R.id.caraty2_sbhm);
        this.goButton = (Button) this.findViewById(R.id.caraty2_go);
        this.escSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        this.timeText.setOnClickListener(new DatePickerClickListener(this));
        this.goButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.main1_carchexianaty2);
        kkcarApp.getInstance().addActivity(this);
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("\u4f18\u60e0\u8f66\u9669");
        ((ImageView) this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new Carchexian2BackClickListener(this));
        // Must follow setContentView, or every findViewById in getSignType returns null.
        this.getSignType();
    }
}
