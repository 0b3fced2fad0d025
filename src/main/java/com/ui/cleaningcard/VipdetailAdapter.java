/*
 * Binds CommentBean entries to comment rows on the shop detail screen, reaching that screen
 * through the CommentListCallback host. Each row shows a title, a subtitle and a masked phone
 * number. It also adds one image view per entry in the images string; each image is loaded from
 * base_urlnew and opens CommentImgaty when tapped.
 */
package com.ui.cleaningcard;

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

class VipdetailAdapter extends BaseListAdapter {

	VipdetailAdapter(CommentListCallback commentListCallback, Context applicationContext, List items) {
		super(applicationContext, items);
		this.host=commentListCallback;
	}

	final CommentListCallback host;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// 加载视图
		VipdetailViewHolder holder;
		if (convertView == null) {
			holder = new VipdetailViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.main1_vipdetail_item, null);
			holder.imageContainer = (LinearLayout)convertView.findViewById(R.id.quick2_llt);
			holder.titleView = (TextView)convertView.findViewById(R.id.textView3);
			holder.maskedPlateView = (TextView)convertView.findViewById(R.id.textView1);
			holder.subtitleView = (TextView)convertView.findViewById(R.id.textView2);
			convertView.setTag(holder);
		} else {
			holder = (VipdetailViewHolder)convertView.getTag();
		}

		CommentBean bean = (CommentBean)items.get(position);
		// 手机号码保密处理
		String mobile = bean.getPhone();
		// Masking applies only when isPhoneNumber accepts the value. The first three characters
		// and everything from index 7 on are kept, so an 11-digit number shows its first three and
		// last four digits around "****". Any other value is shown unmasked.
		if(StringUtils.isPhoneNumber(mobile)){
			// 遮挡显示
			String maskedPlate = bean.getPhone().substring(0, 3) + "****" + bean.getPhone().substring(7, mobile.length());
			holder.maskedPlateView.setText(maskedPlate);
		}else {
			holder.maskedPlateView.setText(mobile);
		}
		
		// 显示评论图片
		if(null!=bean.getImages()&&!bean.getImages().equals("null")){
			// 复用的视图可能还带着上一条的图片
			holder.imageContainer.removeAllViews();
			// Entries are separated by single quotes, so "a.jpg'b.jpg" gives two images, each
			// fetched from base_urlnew plus that path.
			String[] imgs=bean.getImages().split("'");
			for(int i=0;i<imgs.length;i++){
				View vv  = host.detail.getLayoutInflater().inflate(R.layout.imgaelistitem, host.detail.cardLayout,
						false);
				ImageView img = (ImageView) vv.findViewById(R.id.item_image);
				String url=host.detail.getString(R.string.base_urlnew)+imgs[i];
                ImageLoader.loadImage(host.detail.getString(R.string.base_urlnew)+imgs[i],host.detail.getApplicationContext(),img);
				img.setOnClickListener(new VipdetailImageClickListener(this, url));
				holder.imageContainer.addView(vv);
			}
		}else{
			holder.imageContainer.removeAllViews();
		}
		holder.subtitleView.setText(bean.getSubtitle());
		holder.titleView.setText(bean.getTitle());
		return convertView;
	}
}
