/*
 * Builds each row of the detail page's comment list from the CommentBean entries that
 * DetailCallback collects. A seller name that is a phone number has its middle digits masked. Each
 * picture path gets its own image view in the row's container, loaded from the base_urlnew string
 * resource plus the path, with a click listener that carries that full URL.
 */
package com.ui.vippush2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.CommentBean;
import com.calvabex.hello.R;
import com.util.ImageLoader;
import com.util.StringUtils;

import java.util.List;

class CommentAdapter extends BaseListAdapter {
	final DetailCallback parent;

	CommentAdapter(DetailCallback parent, Context context, List items) {
		super(context, items);
		this.parent = parent;
	}

	@Override
	public View getView(int paramInt, View convertView, ViewGroup paramViewGroup) {
		// convertView is ignored, so every call inflates a new row; DetailCallback relies on this
		// when it calls getView with a null view to measure rows.
		View itemView = LayoutInflater.from(context).inflate(R.layout.main1_vipdetail_item, null);
		LinearLayout localLinearLayout = (LinearLayout) itemView.findViewById(R.id.quick2_llt);
		TextView localTextView3 = (TextView) itemView.findViewById(R.id.textView3);
		TextView localTextView1 = (TextView) itemView.findViewById(R.id.textView1);
		TextView localTextView2 = (TextView) itemView.findViewById(R.id.textView2);
		CommentBean localCommentBean = (CommentBean) items.get(paramInt);
		// When StringUtils.isPhoneNumber accepts the name, characters 0 to 2 and 7 onward are
		// kept, so 12345678901 shows as 123****8901.
		String str = localCommentBean.getSellerName();
		// mask the middle digits of a phone number
		if (StringUtils.isPhoneNumber(str))
			localTextView1.setText(localCommentBean.getSellerName().substring(0, 3) + "****"
					+ localCommentBean.getSellerName().substring(7, str.length()));
		else
			localTextView1.setText(str);
		// A pics value that is null, the literal text null, or empty leaves the row with no
		// images.
		if ((localCommentBean.getPics() != null) && (!localCommentBean.getPics().equals("null"))
				&& (!localCommentBean.getPics().equals(""))) {
			// Paths are separated by a single-quote character, so a'b gives two images.
			String[] pics = localCommentBean.getPics().split("'");
			localLinearLayout.removeAllViews();
			for (int i = 0; i < pics.length; i++) {
				View localView = parent.activity.getLayoutInflater().inflate(R.layout.imgaelistitem,
						localLinearLayout, false);
				ImageView localImageView = (ImageView) localView.findViewById(R.id.item_image);
				String str1 = parent.activity.getString(R.string.base_urlnew) + pics[i];
				ImageLoader.loadImage(
						parent.activity.getString(R.string.base_urlnew) + pics[i], parent.activity
								.getApplicationContext(), localImageView);
				localImageView.setOnClickListener(new OpenCommentClickListener(this, str1));
				localLinearLayout.addView(localView);
			}
		} else {
			localLinearLayout.removeAllViews();
		}
		localTextView2.setText(localCommentBean.getNote());
		localTextView3.setText(localCommentBean.getDdh());
		return itemView;
	}
}
