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
    String name;
    String time;
    String phone;
    String city;
    String carNum;
    String chexian;
    String insuranceType;
    private Spinner escSpinner;
    private Button goButton;

    /**
     * Each field takes the extra named in its call, not the one its name suggests. phone holds
     * "peoname", time holds "peophone", city holds "peotime", carNum holds "pecity", chexian holds
     * "peocarnum" and insuranceType holds "chexian". Missing extras make getExtras() return null
     * and throw here.
     */
    private void getSignType() {
        final Bundle extras = this.getIntent().getExtras();
        this.phone = extras.getString("peoname");
        this.time = extras.getString("peophone");
        this.city = extras.getString("peotime");
        this.carNum = extras.getString("pecity");
        this.chexian = extras.getString("peocarnum");
        this.insuranceType = extras.getString("chexian");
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

    /**
     * setContentView must come before getSignType, which looks up the views.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.main1_carchexianaty2);
        kkcarApp.getInstance().addActivity(this);
        ((TextView) this.findViewById(R.id.base_top_text1)).setText("\u4f18\u60e0\u8f66\u9669");
        ((ImageView) this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new Carchexian2BackClickListener(this));
        this.getSignType();
    }
}
