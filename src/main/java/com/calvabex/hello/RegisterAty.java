/*
 * Drives sign-up. Once the phone is validated, an SMS countdown starts and a registration check is
 * posted. The register tap then validates the phone, the matching passwords, the code against
 * sentSmsCode and the realname field before posting. A tap on the agreement text fetches the xieyi
 * content with a plain request. onCreate inflates the layout before getSignType binds views and
 * listeners, and every request goes through addRequest with a URL joined from base_urlnew and an
 * endpoint string.
 */
package com.calvabex.hello;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;
import com.custom.SmsCodeHelper;
import com.custom.SmsCodeTimer;
import com.ui.BaseActivity;
import com.util.StringUtils;
import com.util.ToastUtils;

public class RegisterAty extends BaseActivity implements View.OnClickListener {
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private EditText phoneInput;
    private EditText realNameInput;
    private EditText smsCodeInput;
    private Button registerButton;
    private TextView agreementText;
    private ImageView backButton;
    private Button smsButton = null;

    /**
     * Compared verbatim with the typed code. It is never assigned in this class, and the
     * empty-code check runs first, so while it stays empty no entry matches.
     */
    String sentSmsCode = "";

    /**
     * Shows progress, then posts. The request takes tel, password, realName, a different order
     * from this method's parameters, and the password is sent as entered because nothing here
     * hashes it.
     */
    private void registerUser(String password, String tel,
                              String realName) {
        showProgress();

        String url = getString(R.string.base_urlnew) +
                getString(R.string.register_url);
        addRequest(new RegisterRequest(
                this,
                Request.Method.POST,
                url,
                new RegisterResponseListener(this),
                createErrorListener(),
                tel,
                password,
                realName
        ));
    }

    /**
     * The three-argument StringRequest constructor issues a GET, and the response body goes to
     * UserInfoResponseListener.
     */
    private void openAgreement() {
        String url = getString(R.string.base_urlnew) +
                getString(R.string.xieyi);
        addRequest(new StringRequest(url,
                new UserInfoResponseListener(this),
                createErrorListener()));

    }

    /**
     * Posts the phone to isregister_url. RegisterCheckListener gets the phone along with this
     * activity.
     */
    private void signOrder(final String tel) {
        String url = getString(R.string.base_urlnew) +
                getString(R.string.isregister_url);
        addRequest(new RegisterCheckRequest(
                this,
                Request.Method.POST,
                url,
                new RegisterCheckListener(this, tel),
                createErrorListener(),
                tel
        ));
    }

    /**
     * Asks msg_url to send a code. It is not called in this class; package visibility lets other
     * classes here reach it.
     */
    final void sendSmsCode(String tel) {
        String url = getString(R.string.base_urlnew) +
                getString(R.string.msg_url);
        addRequest(new VerifyCodeRequest(
                this,
                Request.Method.POST,
                url,
                new VerifyCodeListener2(this),
                createErrorListener(),
                tel
        ));
    }

    /**
     * Must follow setContentView. Binds the fields, the SMS, register and back buttons and the
     * agreement text, all routed to this class's onClick.
     */
    public void getSignType() {
        TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
        topTitle.setText("注册");
        topTitle.setTextColor(Color.WHITE);

        agreementText = (TextView) findViewById(R.id.registe_xy);
        registerButton = (Button) findViewById(R.id.register);
        passwordInput = (EditText) findViewById(R.id.psw);
        confirmPasswordInput = (EditText) findViewById(R.id.psw1);
        phoneInput = (EditText) findViewById(R.id.phone);
        realNameInput = (EditText) findViewById(R.id.realname);
        smsCodeInput = (EditText) findViewById(R.id.duanxin);
        smsButton = (Button) findViewById(R.id.smsbtn);
        backButton = (ImageView) findViewById(R.id.base_top_left_btn);
        backButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_top_left_btn:
                // The caller gets result code 1 before the screen closes.
                setResult(1);
                finish();
                break;
            case R.id.smsbtn: {
                final String phone = phoneInput.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils
                            .showToast("请输入手机号");
                } else if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(
                            "手机号格式不对");
                } else {
                    // The countdown begins before the check request is answered.
                    new SmsCodeTimer(smsButton)
                            .start();
                    new SmsCodeHelper();
                    signOrder(phone);
                }
            }
            break;

            case R.id.register: {
                final String password = passwordInput.getText()
                        .toString();
                final String confimPassword = confirmPasswordInput
                        .getText().toString();
                final String phone = phoneInput.getText().toString();
                final String realName = realNameInput.getText()
                        .toString();
                final String smsCode = smsCodeInput.getText().toString();

                // Checks run in order and stop at the first failure: empty phone, phone format,
                // password, match, requested code, entered code, code match, then the realname
                // rule.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils
                            .showToast("请输入手机号");
                } else if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast(
                            "手机号格式不对");
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.showToast(
                            "请输入密码");
                } else if (!password.equals(confimPassword)) {
                    ToastUtils.showToast(
                            "两次密码不一致");
                } else if (smsButton.getText().toString().compareTo(
                        "获取验证码") == 0) {
                    ToastUtils.showToast(
                            "请获取验证码");
                } else if (StringUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (!smsCode.equals(sentSmsCode)) {
                    ToastUtils.showToast("验证码错误");
                } else if (phone.equals(realName)) {
                    // The realname field may not hold the same text as the phone; typing the same
                    // digits into both stops registration here.
                    ToastUtils.showToast("推荐码与账户名相同");
                } else {

                    // 注册请求
                    registerUser(password, phone,
                            realName);
                }

            }
            break;
            case R.id.registe_xy: {

                // Needs no input and fires on every tap, so repeated taps send repeated requests.
                openAgreement();

            }
            break;

        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.register_layout);
        // Joins kkcarApp's activity list, which LoginAty's back handler finishes in bulk.
        kkcarApp.getInstance().addActivity(this);
        getSignType();

    }
}
