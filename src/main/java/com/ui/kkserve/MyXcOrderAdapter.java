/*
 * Binds XCbean orders for MYkkseverAty: seller name, ddh, addtime, and money with a fixed unit
 * suffix, plus a comment button shown only while ispinglun is "0". Views are cached in an
 * ItemViewHolder kept as the view's tag. A tap on the button goes to CommentLaunchListener with
 * the row's bean.
 */
package com.ui.kkserve;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;

import com.bean.XCbean;
import com.calvabex.hello.R;

import java.util.List;

class MyXcOrderAdapter extends BaseListAdapter {
    final MYkkseverAty activity;

    MyXcOrderAdapter(MYkkseverAty mYkkseverAty, Context context, List list) {
        super(context, list);
        this.activity = mYkkseverAty;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemViewHolder holder;
        if (view == null) {
            holder = new ItemViewHolder(this);
            view = this.activity.getLayoutInflater().inflate(R.layout.vippush2_myxcddaty, null);
            holder.sellerName = (TextView) view.findViewById(R.id.moneyde_item_name);
            holder.time = (TextView) view.findViewById(R.id.moneyde_item_time);
            holder.money = (TextView) view.findViewById(R.id.moneyde_item_note);
            holder.orderNo = (TextView) view.findViewById(R.id.moneyde_item_ddh);
            holder.commentButton = (Button) view.findViewById(R.id.moneyde_item_btn);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.monde_llt);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        XCbean xcbean = (XCbean) this.list.get(position);
        holder.sellerName.setText(xcbean.getSellername());
        holder.orderNo.setText(xcbean.getDdh());
        holder.time.setText(xcbean.getAddtime());
        holder.money.setText(new StringBuilder(String.valueOf(xcbean.getMoney())).append("元").toString());
        // Both branches set visibility (0 is VISIBLE, 8 is GONE), so a recycled row does not keep
        // another order's button state. A null ispinglun makes equals throw.
        if (xcbean.getIspinglun().equals("0")) {
            holder.commentButton.setVisibility(0);
        } else {
            holder.commentButton.setVisibility(8);
        }
        // The listener is replaced on every bind, so the button always refers to this position's
        // order.
        holder.commentButton.setOnClickListener(new CommentLaunchListener(this, xcbean));
        return view;
    }
}
