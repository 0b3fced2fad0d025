/*
 * Handles a tap on one coupon row. On tab 1 it asks for confirmation before using the coupon; on
 * any other tab it claims the coupon straight away.
 */
package com.ui.main4;

import android.app.AlertDialog;
import android.view.View;

import com.bean.DaijinquanBean;

class DaijinquanItemClickListener implements View.OnClickListener {
    final MyDaijinquanAdapter adapter;
    private final DaijinquanBean item;

    DaijinquanItemClickListener(final MyDaijinquanAdapter adapter, final DaijinquanBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View view) {
        // pageNo holds the tab selected on the coupon screen. Only the value 1 leads to the
        // use-confirmation dialog.
        if (this.adapter.daijinquanAty.pageNo == 1) {
            new AlertDialog.Builder(this.adapter.daijinquanAty).setTitle("温馨提示").setMessage("现在要使用代金券吗？")
                    .setPositiveButton("确定", new DaijinquanUseConfirmListener(this, this.item))
                    .setNegativeButton("取消", new DaijinquanUseCancelListener(this)).show();
        } else {
            // Claims the coupon by id with no confirmation step.
            this.adapter.daijinquanAty.receiveCoupon(this.item.getId());
        }
    }
}
