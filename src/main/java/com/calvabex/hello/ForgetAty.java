/*
 * Drives the password-reset screen. A phone number is checked and a code is requested; then the
 * new password is confirmed, the typed code is compared with sentSmsCode, and the hashed password
 * is posted. onCreate inflates the layout before getSignType binds the widgets and click handlers,
 * and onClick routes each tap to its validation chain. Every network call goes through addRequest
 * with a URL made by joining base_urlnew to an endpoint string, and createErrorListener handles
 * failures. Nothing in this class assigns sentSmsCode, so the reset cannot pass until other code
 * stores the sent code there.
 */
package com.calvabex.hello;

import com.android.volley.Request;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.custom.SmsCodeTimer;
import com.ui.BaseActivity;
import com.util.Md5Utils;
import com.util.StringUtils;
import com.util.ToastUtils;

public class ForgetAty extends BaseActivity implements View.OnClickListener {
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;
    private EditText phoneInput;
    private EditText smsCodeInput;
    private Button registerButton;
    private ImageView backButton;
    private Button smsButton = null;

    /**
     * Code the server sent, compared verbatim with the typed code. The empty-code check runs
     * first, so while this stays empty every entry fails the match.
     */
    String sentSmsCode = "";

    /**
     * Posts the reset. The request takes phone before password, the reverse of this method's
     * parameter order, and no progress indicator is shown here.
     */
    private void resetPassword(String newPassword, String phone) {
        String url = getString(R.string.base_urlnew) +
                getString(R.string.forget_url);
        addRequest(new ResetPasswordRequest(
                this,
                Request.Method.POST,
                url,
                new ForgetResultListener(this),
                createErrorListener(),
                phone,
                newPassword
        ));
    }

    /**
     * Posts a registration check for the phone to isregister_url. RegistCheckListener gets the
     * phone along with this activity.
     */
    private void signOrder(final String phone) {
        String url = getString(R.string.base_urlnew) +
                getString(R.string.isregister_url);
        addRequest(new RegistCheckRequest(
                this,
                Request.Method.POST,
                url,
                new RegistCheckListener(this, phone),
                createErrorListener(),
                phone
        ));
    }

    /**
     * Requests an SMS code for the phone from msg_url. Nothing in this class calls it; package
     * visibility lets other classes in this package reach it.
     */
    final void sendSmsCode(String phone) {
        String url = getString(R.string.base_urlnew) +
                getString(R.string.msg_url);
        addRequest(new SmsCodeRequest(
                this,
                Request.Method.POST,
                url,
                new VerifyCodeListener(this),
                createErrorListener(),
                phone
        ));
    }

    /**
     * Must run after setContentView, since each findViewById here would otherwise return null and
     * the listener calls below would throw.
     */
    public void getSignType() {
        TextView topTitle = (TextView) findViewById(R.id.base_top_text1);
        topTitle.setText("忘记密码");
        topTitle.setTextColor(Color.WHITE);

        registerButton = (Button) findViewById(R.id.register);
        newPasswordInput = (EditText) findViewById(R.id.psw);
        confirmPasswordInput = (EditText) findViewById(R.id.psw1);
        phoneInput = (EditText) findViewById(R.id.phone);
        smsCodeInput = (EditText) findViewById(R.id.duanxin);
        smsButton = (Button) findViewById(R.id.smsbtn);
        backButton = (ImageView) findViewById(R.id.base_top_left_btn);
        backButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_top_left_btn:
                // Result code 1 reaches the activity that started this one for a result, then the
                // screen closes.
                setResult(1);
                finish();
                break;
            case R.id.smsbtn: {
                final String phone = phoneInput.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("手机号格式不对");
                } else {
                    // The countdown on the SMS button starts as soon as the phone passes both
                    // checks, before the server answers.
                    new SmsCodeTimer(smsButton).start();
                    signOrder(phone);
                }
            }
            break;
            case R.id.register: {
                final String newPassword = newPasswordInput.getText().toString();
                final String confimPassword =
                        confirmPasswordInput.getText().toString();
                final String phone = phoneInput.getText().toString();
                final String smsCode = smsCodeInput.getText().toString();

                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号");
                } else if (!StringUtils.isPhoneNumber(phone)) {
                    ToastUtils.showToast("手机号格式不对");
                } else if (StringUtils.isEmpty(newPassword)) {
                    ToastUtils.showToast("请输入密码");
                } else if (!newPassword.equals(confimPassword)) {
                    ToastUtils.showToast("两次密码不一致");
                } else if (smsButton.getText().toString().compareTo("获取验证码") == 0) {
                    // 按钮文字未变，说明还没有获取过验证码
                    ToastUtils.showToast("请获取验证码");
                } else if (StringUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (!smsCode.equals(sentSmsCode)) {
                    // Reached when the typed code differs from sentSmsCode in any character, for
                    // example 1234 typed while sentSmsCode is still empty.
                    ToastUtils.showToast("验证码错误");
                } else {
                    // The checks above run in order, and the first failure shows its toast and
                    // stops; passwords abc and abd stop at the mismatch before the code is looked
                    // at. Only the MD5 hex of the new password is sent.
                    resetPassword(Md5Utils.md5Hex(newPassword), phone);
                }
            }
            break;

        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.forgetaty);
        // Joins the application-wide activity list, which LoginAty's back handler finishes all at
        // once.
        kkcarApp.getInstance().addActivity(this);
        getSignType();
    }


}
