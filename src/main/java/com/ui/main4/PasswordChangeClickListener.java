/*
 * Validates the old and new passwords typed into FixPswAty, hashes both with MD5 and queues a POST
 * request to change the password. The reply goes to PasswordChangeLogoutListener, and failures go
 * to the activity's shared error listener.
 */
package com.ui.main4;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;
import com.util.Md5Utils;
import com.util.StringUtils;
import com.util.ToastUtils;

class PasswordChangeClickListener implements View.OnClickListener {
    final FixPswAty host;
    PasswordChangeClickListener(FixPswAty host) {
        this.host = host;
    }
    /**
     * Shows progress first, then builds the URL from the base_urlnew and myfix_url string
     * resources and hands the request to the activity's queue.
     */
    private void submitChange(String oldPass, String newPass) {
        host.showProgress();
        String url = host.getString(R.string.base_urlnew) + host.getString(R.string.myfix_url);
        // method 1 = POST
        ChangePasswordRequest cr = new ChangePasswordRequest(this, Request.Method.POST, url, new PasswordChangeLogoutListener(this), host.createErrorListener(), newPass, oldPass);
        host.addRequest(cr);
    }
    @Override
    public void onClick(View v) {
        String oldPsw = host.oldPswEdit.getText().toString();
        String newPsw = host.newPswEdit.getText().toString();
        // The checks run in order and stop at the first failure, so an empty old password is
        // reported even when the new one is also empty.
        if (StringUtils.isEmpty((CharSequence) oldPsw)) {
            ToastUtils.showToast("请输入原密码");
        } else if (StringUtils.isEmpty((CharSequence) newPsw)) {
            ToastUtils.showToast("请输入新密码");
        } else if (oldPsw.equals(newPsw)) {
            ToastUtils.showToast("两个密码不能一样");
        } else {
            // Only the hex MD5 digests reach submitChange, so the plain text typed by the user is
            // not placed in the request.
            submitChange(Md5Utils.md5Hex(oldPsw), Md5Utils.md5Hex(newPsw));
        }
    }
}
