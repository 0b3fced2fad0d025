/*
 * Binds each Shop2mylistBean order to a reused shop2mylist_item row. A row shows the seller,
 * title, unit price, quantity, struck-through old price, total and product image, plus a status
 * label chosen from the numeric status. Depending on the status it reveals one action: confirm
 * receipt for status 2, or comment for status 3 when the order has no comment yet. Tapping the row
 * opens the order detail. The dialog field holds the confirm-receipt dialog so its listener can
 * dismiss it.
 */
package com.ui.shoping2;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.Shop2mylistBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class MyShopOrderAdapter extends BaseListAdapter {
    final Myshop2listAty activity;
    /**
     * Set by ConfirmReceiptClickListener when the dialog is shown, and dismissed by
     * ConfirmReceiptDialogListener once the user confirms.
     */
    AlertDialog dialog;

    MyShopOrderAdapter(Myshop2listAty activity, Context context, List datas) {
        super(context, datas);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemHolder holder;
        // View lookups happen only for a newly inflated row, while recycled rows reuse the
        // OrderItemHolder stored in their tag.
        if (convertView == null) {
            holder = new OrderItemHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.shop2mylist_item, null);
            holder.sellerView = (TextView) convertView.findViewById(R.id.shopmylist_seller);
            holder.statusView = (TextView) convertView.findViewById(R.id.shopmylist_status);
            holder.titleView = (TextView) convertView.findViewById(R.id.shopmylist_title);
            holder.moneyView = (TextView) convertView.findViewById(R.id.shopmylist_money);
            holder.numView = (TextView) convertView.findViewById(R.id.shopmylist_num);
            holder.oldPriceView = (TextView) convertView.findViewById(R.id.shopmylist_old);
            holder.totalView = (TextView) convertView.findViewById(R.id.shopmylist_moneys);
            holder.actionView = (TextView) convertView.findViewById(R.id.shopmylist_ok);
            holder.commentView = (TextView) convertView.findViewById(R.id.shopmylist_pj);
            holder.container = (LinearLayout) convertView.findViewById(R.id.shopmylist_llt);
            holder.image = (ImageView) convertView.findViewById(R.id.shopmylist_img);
            convertView.setTag(holder);
        } else {
            holder = (OrderItemHolder) convertView.getTag();
        }
        Shop2mylistBean order = (Shop2mylistBean) this.items.get(position);
        holder.sellerView.setText(order.getSellername());
        holder.titleView.setText(order.getTitle());
        holder.moneyView.setText("￥" + order.getNowprice());
        holder.numView.setText("x" + order.getPayno());
        holder.oldPriceView.setText("￥" + order.getOldprice());
        // strike-through for the old price
        holder.oldPriceView.getPaint().setFlags(16);
        holder.totalView.setText("￥" + order.getTotalmoney());
        // Both action views are hidden before the status switch, because a recycled row may still
        // show the button of the order it held before. Only statuses 2 and 3 turn one back on.
        holder.actionView.setVisibility(View.GONE);
        holder.commentView.setVisibility(View.GONE);
        // The image URL is the base URL string with the order's pic path appended to it.
        ImageLoader.loadImage(this.activity.getString(R.string.base_urlnew) + order.getPic(), this.context, holder.image);
        String orderNo = order.getDdh();
        // getStatus() must parse as an integer. Statuses 1 and 4 to 7 only set the label and show
        // no action.
        switch (Integer.parseInt(order.getStatus())) {
            case 1:
                holder.statusView.setText("等待发货");
                break;
            case 2:
                holder.statusView.setText("已发货");
                holder.actionView.setVisibility(View.VISIBLE);
                holder.actionView.setOnClickListener(new ConfirmReceiptClickListener(this, orderNo));
                break;
            case 3:
                holder.statusView.setText("交易完成");
                // A non-null pinglunid marks an order that already has a comment, so the comment
                // view stays hidden and no listener is attached.
                if (order.getPinglunid() != null) {
                    holder.commentView.setVisibility(View.GONE);
                    break;
                }
                holder.commentView.setVisibility(View.VISIBLE);
                holder.commentView.setOnClickListener(new CommentClickListener(this, orderNo));
                break;
            case 4:
                holder.statusView.setText("交易异常");
                break;
            case 5:
                holder.statusView.setText("买家申请退款");
                break;
            case 6:
                holder.statusView.setText("卖家同意退款");
                break;
            case 7:
                holder.statusView.setText("退款成功");
                break;
        }
        holder.container.setOnClickListener(new OrderDetailClickListener(this, order));
        return convertView;
    }
}
