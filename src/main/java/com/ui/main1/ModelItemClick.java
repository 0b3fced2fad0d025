/*
 * Handles a tap on a model row. It sends tag, brand, the chosen model name and entryType to
 * AddcarAty in a Bundle, and stores the same name through setExtraData on QucikcarAty3. It then
 * calls kkcarApp's finishCarSelection.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.app.kkcarApp;

class ModelItemClick implements AdapterView.OnItemClickListener {
   final ModelListResponse listener;

   ModelItemClick(ModelListResponse listener) {
      this.listener = listener;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      parent.getItemIdAtPosition(position);
      Bundle bundle = new Bundle();
      bundle.putString("tag", this.listener.activity.tag);
      bundle.putString("brand", this.listener.activity.brand);
      // position indexes carNames directly, which matches the order in which ModelListResponse
      // added the names and the adapter shows them.
      bundle.putString("vendor", this.listener.activity.carNames.get(position));
      bundle.putInt("aaa", this.listener.activity.entryType);
      this.listener.activity.setExtraData(this.listener.activity.carNames.get(position));
      this.listener.activity.openActivity(AddcarAty.class, bundle);
      kkcarApp.getInstance().finishCarSelection();
   }
}
