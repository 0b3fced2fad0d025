/*
 * Add-car screen with four input fields; tapping the top-right 完成 text hands control to
 * AddcarSubmitListener. submit then posts mobile, username, licenseplate, carname and token to the
 * add-car URL and passes the reply to AddcarCallback. The activity registers with kkcarApp as a
 * task activity, so ShopAllAty's onDestroy can finish it.
 */
package com.ui.cleaningcard;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

public class AddcarAty extends BaseActivity {

    String mobile;
    String username;
    String licensePlate;
    String carName;

    EditText nameEdit;
    EditText carNumEdit;
    EditText carTypeEdit;
    EditText phoneEdit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kkcarApp.getInstance().addActivity(this);
        setContentView(R.layout.main1_cleaningcard_addcar2);
        kkcarApp.getInstance().addActivity(this);
        kkcarApp.getInstance().addTaskActivity(this);
        TextView t1 = (TextView) findViewById(R.id.base_top_text1);
        t1.setText("添加车辆");
        ((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new AddcarBackListener(this));

        nameEdit = (EditText) findViewById(R.id.addcar_name);
        carNumEdit = (EditText) findViewById(R.id.addcar_carnum);
        carTypeEdit = (EditText) findViewById(R.id.addcar_type);
        phoneEdit = (EditText) findViewById(R.id.addcar_phone);
        TextView textView = (TextView) findViewById(R.id.base_top_text2);
        textView.setText("完成");
        textView.setTextColor(Color.WHITE);
        textView.setOnClickListener(new AddcarSubmitListener(this));

        getSignType();
    }

    /**
     * Sets username, licensePlate and carName to empty strings, so those three hold empty text
     * rather than null until they are reassigned.
     */
    public void getSignType() {
        username = "";
        licensePlate = "";
        carName = "";
    }

    /**
     * submit reads no EditText itself: it sends the four fields as they stand at call time and
     * shows progress before the request starts.
     */
    final void submit() {
        String everyurl = getString(R.string.base_urlnew)
                + getString(R.string.addcar_url_cleaningcard);
        showProgress();
        OkHttpUtils
                .post()
                .url(everyurl)
                .tag(this)
                .addParams("mobile", mobile)
                .addParams("username", username)
                .addParams("licenseplate", licensePlate)
                .addParams("carname", carName)
                .addParams("token", kkcarApp.getToken())
                .build()
                .execute(new AddcarCallback(this));
    }
}
