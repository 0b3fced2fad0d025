/*
 * Handles a tap on a vendor row by opening QucikcarAty3. It passes tag, brand, the chosen vendor
 * name and entryType under the same keys ModelItemClick uses for AddcarAty.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class VendorItemClick implements AdapterView.OnItemClickListener {
   final VendorListResponse listener;

   VendorItemClick(VendorListResponse listener) {
      this.listener = listener;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      parent.getItemIdAtPosition(position);
      Bundle bundle = new Bundle();
      bundle.putString("tag", this.listener.activity.tag);
      bundle.putString("brand", this.listener.activity.brand);
      // position indexes carNames directly, which VendorListResponse filled in the same order the
      // adapter shows the names.
      bundle.putString("vendor", this.listener.activity.carNames.get(position));
      bundle.putInt("aaa", this.listener.activity.entryType);
      this.listener.activity.openActivity(QucikcarAty3.class, bundle);
   }
}
