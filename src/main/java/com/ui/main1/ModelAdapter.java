/*
 * Adapter for the model names that ModelListResponse loads into QucikcarAty3. Each row shows the
 * string at its position and hides the alpha text of list_item.
 */
package com.ui.main1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adp.BaseListAdapter;
import com.calvabex.hello.R;

import java.util.List;

class ModelAdapter extends BaseListAdapter {
   final ModelListResponse listener;

   ModelAdapter(ModelListResponse listener, Context context, List<String> items) {
      super(context, items);
      this.listener = listener;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // A new row is inflated on every call and convertView is ignored, so no row view is recycled
      // between positions.
      convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item, (ViewGroup)null);
      TextView alphaView = (TextView)convertView.findViewById(R.id.alpha);
      TextView nameView = (TextView)convertView.findViewById(R.id.name);
      alphaView.setVisibility(View.GONE);
      nameView.setText("" + this.items.get(position));
      return convertView;
   }
}
