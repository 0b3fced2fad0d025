/*
 * Gson TypeToken subclass that captures List<Shop2addressBean>, so AddressListCallback can decode
 * the insuinfo array into typed entries.
 */
package com.ui.shoping2;

import com.bean.Shop2addressBean;

import java.util.List;

class AddressListTypeToken2 extends com.google.gson.reflect.TypeToken<List<Shop2addressBean>> {
    final AddressListCallback callback;

    AddressListTypeToken2(AddressListCallback callback) {
        this.callback = callback;
    }
}
