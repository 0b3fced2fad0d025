/*
 * Starts an app payment through the WeChat Open SDK when the activity is created. It registers the
 * app ID and fetches prepay parameters over HTTP GET via HttpUtil. When the JSON reply has no
 * "retcode", it copies the fields into a PayReq and sends it; otherwise it shows the error as a
 * toast.
 */
package com.soltetia;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

public class PayActivity extends Activity{
	private com.tencent.mm.opensdk.openapi.IWXAPI  payApi;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 第二个参数数微信支付平台中所申请的应用ID
		payApi=com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		payApi.registerApp("YOUR_WX_APP_ID");//将该app注册到微信
		
		//从服务器获取预支付订单号
		Toast.makeText(PayActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
		try{
			// The request runs synchronously inside onCreate, before the activity is shown.
			byte[] buf = HttpUtil.httpGet("https://wxpay.weixin.qq.com/pub_v2/app/app_pay.php?plat=android");
			if (buf != null && buf.length > 0) {
				// Decoded with the platform default charset.
				String content = new String(buf);
				Log.e("get server pay params:",content);
				JSONObject json = new JSONObject(content);
				// The presence of "retcode" marks an error reply, whose "retmsg" text is shown.
				if(null != json && !json.has("retcode") ){
					com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
					req.appId=json.getString("appid");
					req.partnerId=json.getString("partnerid");
					req.prepayId=json.getString("prepayid");
					req.nonceStr=json.getString("noncestr");
					req.timeStamp=json.getString("timestamp");
					req.packageValue=json.getString("package");
					req.sign=json.getString("sign");
					req.extData="app data";	
					Toast.makeText(PayActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
					payApi.sendReq(req);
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
