/*
 * Builds each row of ShopAty's item list from a ShopItem: title, a note clipped to one line with a
 * trailing ellipsis, price text, and the picture loaded by ImageLoader from the item's URL.
 * Tapping the row's jsshop_llt container opens that item's detail screen through
 * ShopItemClickListener.
 */
package com.ui.main1;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.bean.ShopItem;
import com.calvabex.hello.R;
import com.util.ImageLoader;

import java.util.List;

class ShopItemAdapter extends BaseListAdapter{
	final ShopDataCallback owner;
	ShopItemAdapter(ShopDataCallback owner,Context context,List list){
		super(context,list);
		this.owner=owner;
		
	}
	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		// Each call inflates a new row and ignores the recycled view, so ShopDataCallback's height
		// pass inflates every row again and starts its image load again.
		View view=LayoutInflater.from(context).inflate(R.layout.jfshop_item, null);
		   ImageView image=(ImageView) view.findViewById(R.id.jfshop_imageView1);
		   TextView title=(TextView) view.findViewById(R.id.jfshop_textView1);
		   TextView note=(TextView) view.findViewById(R.id.jfshop_textView2);
		   TextView price=(TextView) view.findViewById(R.id.jfshop_textView3);
		   LinearLayout llt=(LinearLayout) view.findViewById(R.id.jsshop_llt);
		   ShopItem item=(ShopItem) list.get(arg0);
		  llt.setOnClickListener(new ShopItemClickListener(this,item));
		   title.setText(item.getTitle());
		   note.setText(item.getNote());
		   note.setSingleLine(true);         
		   note.setEllipsize(TextUtils.TruncateAt.END);  
		   price.setText(item.getPrice());
		   ImageLoader.loadImage(item.getPic(),context, image);
		   return view;
	}
}
