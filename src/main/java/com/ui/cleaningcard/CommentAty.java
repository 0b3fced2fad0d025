/*
 * Comment screen for a shop. The shop id comes from the launching intent's id extra, an analytics
 * event is recorded on open, and CommentSubmitListener on the upload button leads to
 * submitComment. submitComment posts shop id, score, note and token, then passes the reply to
 * CommentCallback. showProgress and dismissProgress are overridden to use one LoadingDialog that
 * this activity creates on first use and reuses.
 */
package com.ui.cleaningcard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stats.client.event.Analytics;
import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentAty extends BaseActivity {
    private ImageView photoView;
    Dialog dialog;
    RatingBar ratingBar;
    EditText opinionEdit;
    Button submitButton;
    String shopId;
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commentaty2);
        kkcarApp.getInstance().addActivity(this);
        kkcarApp.getInstance().addTaskActivity(this);
        submitButton = (Button) findViewById(R.id.uplaod);
        ratingBar = (RatingBar) findViewById(R.id.speed_ratingBar1);
        TextView t1 = (TextView) findViewById(R.id.base_top_text1);
        t1.setText("评论");
        ((ImageView) findViewById(R.id.base_top_left_btn)).setOnClickListener(new CommentBackListener(this));
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with an id extra or onCreate throws.
        shopId = getIntent().getExtras().getString("id");
        JSONObject jsobj = new JSONObject();
        try {
            jsobj.put("评论", "点击一次");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Analytics.getInstance().track(this.getApplicationContext(), "主页", jsobj);
        photoView = (ImageView) findViewById(R.id.imageView1);
        opinionEdit = (EditText) findViewById(R.id.yijian_yijian);
        submitButton.setOnClickListener(new CommentSubmitListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void submitComment(String score, String note) {
        showProgress();
        String url = getString(R.string.base_urlnew)
                + getString(R.string.main1_cleaningcard_comment);
        OkHttpUtils.post().url(url).tag(this)
                .addParams("shopid", shopId)
                .addParams("score", score)
                .addParams("note", note)
                .addParams("token", kkcarApp.getToken()).build().execute(new CommentCallback(this));
    }

    @Override
    public void showProgress() {
        // The dialog is created only on the first call and reused after that; its message is set
        // again on every call, even when it is already showing.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog
                .setMessage(getString(R.string.progress_content_message) + "...");
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            // Touching outside the dialog does not dismiss it, so it stays up until
            // dismissProgress is called.
            loadingDialog.setCanceledOnTouchOutside(false);
        }

    }

    @Override
    public void dismissProgress() {
        // Does nothing when showProgress never ran, because the dialog is then still null.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
