/*
 * Payment form prefilled from intent extras. onCreate reads id, name, nowpice, note, yue and note1
 * into fields, then initViews copies them into four edit fields and wires up the amount watcher
 * and the buy button. The extras must be read before initViews, because the fields are copied into
 * the views only once.
 */
package com.ui.main1;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;

public class ErweimabuyAty extends BaseActivity {
    String id;
    String name;
    /**
     * Shown in the erwima_num field; there is no separate view for it.
     */
    private String note;
    private String nowPrice;
    String balance;
    String extraNote;
    private EditText nameEdit;
    private EditText numberEdit;
    EditText amountEdit;
    private EditText balanceEdit;
    private Button buyButton;

    private void initViews() {
        this.nameEdit = (EditText)this.findViewById(R.id.erwima_name);
        this.numberEdit = (EditText)this.findViewById(R.id.erwima_num);
        this.amountEdit = (EditText)this.findViewById(R.id.erwima_jine);
        this.balanceEdit = (EditText)this.findViewById(R.id.erwima_yue);
        this.buyButton = (Button)this.findViewById(R.id.erwima_buy);
        this.nameEdit.setText(this.name);
        this.numberEdit.setText(this.note);
        this.amountEdit.setText(this.nowPrice);
        this.balanceEdit.setText(this.balance);
        // The watcher is added after setText, so filling in the initial price does not trigger
        // PriceTextWatcher; later edits do.
        this.amountEdit.addTextChangedListener(new PriceTextWatcher(this));
        this.buyButton.setOnClickListener(new ErweimaBuyClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main1_erwimabuy);
        kkcarApp.getInstance().addActivity(this);
        ((TextView)this.findViewById(R.id.base_top_text1)).setText("二维码支付");
        ((ImageView)this.findViewById(R.id.base_top_left_btn)).setOnClickListener(new CloseClickListener(this));
        // A missing key makes getString return null, which leaves the matching field null.
        this.id = this.getIntent().getExtras().getString("id");
        this.name = this.getIntent().getExtras().getString("name");
        this.nowPrice = this.getIntent().getExtras().getString("nowpice");
        this.note = this.getIntent().getExtras().getString("note");
        this.balance = this.getIntent().getExtras().getString("yue");
        this.extraNote = this.getIntent().getExtras().getString("note1");
        this.initViews();
    }
}
