package com.ui.main4;

import com.android.volley.toolbox.aa;
import com.android.volley.u;
import com.android.volley.v;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class UserInfoSaveRequest extends aa {
    final MyzlAty host;
    UserInfoSaveRequest(MyzlAty host, int method, String url, v<String> listener, u errorListener) {
        super(method, url, listener, errorListener);
        this.host = host;
    }
    @Override
    protected Map<String,String> n(){
        Map<String,String> map = new HashMap<String,String>();
        map.put("token", kkcarApp.getToken());
        map.put("nick", host.nickEdit.getText().toString());
        map.put("sex", host.sex);
        map.put("idnumber", host.idCardEdit.getText().toString());
        return map;
    }
}
