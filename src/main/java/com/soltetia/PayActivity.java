package com.soltetia;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

public class PayActivity extends Activity{
	private com.g.a.b.g.a  payApi;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 第二个参数数微信支付平台中所申请的应用ID
		payApi=com.g.a.b.g.c.a(this, "YOUR_WX_APP_ID");
		payApi.a("YOUR_WX_APP_ID");//将该app注册到微信
		
		//从服务器获取预支付订单号
		Toast.makeText(PayActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
		// A response missing any of the seven fields, or one with "retcode" but no "retmsg",
		// throws JSONException and ends in the catch below, so nothing is passed to payApi.
		try{
			byte[] buf = HttpUtil.httpGet("https://wxpay.weixin.qq.com/pub_v2/app/app_pay.php?plat=android");
			if (buf != null && buf.length > 0) {
				String content = new String(buf);
				Log.e("get server pay params:",content);
				JSONObject json = new JSONObject(content);
				// A "retcode" key marks a server-side error, so only a response without it becomes
				// a request.
				if(null != json && !json.has("retcode") ){
					com.g.a.b.f.a req = new com.g.a.b.f.a();
					req.c=json.getString("appid");
					req.d=json.getString("partnerid");
					req.e=json.getString("prepayid");
					req.f=json.getString("noncestr");
					req.g=json.getString("timestamp");
					req.h=json.getString("package");
					req.i=json.getString("sign");
					req.j="app data";	
					Toast.makeText(PayActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
					payApi.a(req);
				}else{
					Log.d("PAY_GET", "返回错误"+json.getString("retmsg"));
					Toast.makeText(PayActivity.this, "返回错误"+json.getString("retmsg"), Toast.LENGTH_SHORT).show();
				}
			}else{
				Log.d("PAY_GET", "服务器请求错误");
				Toast.makeText(PayActivity.this, "服务器请求错误", Toast.LENGTH_SHORT).show();
			}
		}catch(Exception e){
			Log.e("PAY_GET", "异常："+e.getMessage());
			Toast.makeText(PayActivity.this, "异常："+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	
}
