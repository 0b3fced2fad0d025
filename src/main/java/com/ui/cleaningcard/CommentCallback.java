/*
 * Handles the server reply to a comment submission. A status of 1 shows a confirmation dialog
 * whose button, handled by CommentDialogListener, closes the screen. Any other status, and a
 * network error too, shows the submit button again (CommentSubmitListener hid it) and shows a
 * toast.
 */
package com.ui.cleaningcard;

import android.util.Log;
import android.view.View;

import com.util.DialogUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommentCallback extends StringCallback {
    final CommentAty commentAty;

    CommentCallback(CommentAty commentAty) {
        this.commentAty = commentAty;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        commentAty.dismissProgress();
        commentAty.submitButton.setVisibility(View.VISIBLE);
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String tag, int i) {
        parseComment(tag, i);
    }

    /**
     * Progress is dismissed first so that it closes whatever the outcome. A malformed body or a
     * missing "msg" key only prints the stack trace.
     */
    public void parseComment(String tag, int i) {
        commentAty.dismissProgress();
        try {
            JSONObject obj = new JSONObject(tag);
            Log.e("info", "免费洗车评论：" + obj);
            if (obj.optInt("status") == 1) {
                // The dialog is kept on commentAty so that CommentDialogListener can dismiss it
                // later.
                commentAty.dialog = DialogUtils.showAlertDialog(commentAty,
                        "评论成功！", "确认", new CommentDialogListener(this));
                commentAty.dialog.show();
            } else {
                commentAty.submitButton.setVisibility(View.VISIBLE);
                ToastUtils.showToast(obj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
