/*
 * Opens the payment check page in WebViewAty for the current proposal.
 */
package com.ui.main1.chexian;

import android.content.Intent;
import android.view.View;

import com.ui.WebViewAty;
import com.util.DesCipher;

/**
 * 付费校验点击监听器
 */
class PayVerifyClickListener implements View.OnClickListener {

    final Sun1aty3 activity;

    PayVerifyClickListener(Sun1aty3 insuranceDetailActivity){
        this.activity = insuranceDetailActivity;
    }

    @Override
    public void onClick(View v) {

        String url = "";
        // The proposal number goes through DesCipher.encryptAreaCode and the name through
        // encodeUnicodeHex; if either throws, url stays empty and the web view is still opened
        // with it.
        try {
            url = "https://chexian.sinosig.com/netCarAppPayVerifyAction.action?proposalno="
                    + DesCipher.encryptAreaCode(activity.proposalNo) + "&insrancename="
                    + DesCipher.encodeUnicodeHex(activity.name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.startActivity(new Intent(activity.getApplicationContext(),
                WebViewAty.class).putExtra("url", url));
    }
}
