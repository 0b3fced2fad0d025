/*
 * Shows the price breakdown and optional gifts from the JSON held in SessionHolderBean.userId. It
 * keeps the session id, the name and a proposal number in fields for later use. loadDetails fills
 * the two ListViews, and the 继续 label hands over to PayVerifyClickListener.
 */
package com.ui.main1.chexian;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.ui.BaseActivity;
import com.util.StringUtils;
import com.util.ToastUtils;
import com.bean.InsurancePremium;
import com.bean.SessionHolderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sun1aty3 extends BaseActivity {

	private List<InsurancePremium> premiumList;
	private List<InsurancePremium> giftList;
	private ListView listView;
	private ListView giftListView;
	private int pageIndex = 1;

	JSONObject rootJson;
	String sessionId;
	String proposalNo;
	String name;
	
	PriceDetailAdapter adapter;

	/**
	 * The data and gift loops both stop one entry short, so the last element of each array is not
	 * listed. A JSONException anywhere stops parsing, and the main list is then left without an
	 * adapter.
	 */
	private void loadDetails() {
		premiumList = new ArrayList<InsurancePremium>();
		giftList = new ArrayList<InsurancePremium>();
		listView = (ListView) findViewById(R.id.carxian_list);
		giftListView = (ListView) findViewById(R.id.carxian_list1);
		if(!StringUtils.isEmpty(SessionHolderBean.userId)){
			try {
				rootJson = new JSONObject(SessionHolderBean.userId);
				sessionId = rootJson.getString("sessionid");
				JSONArray premiumArray = rootJson.getJSONArray("data");
				for (int i = 0; i < premiumArray.length() - 1; i++) {
					InsurancePremium pre = new InsurancePremium();
					pre.setPremium(premiumArray.getJSONObject(i).getString(
							"premium"));
					pre.setLabel(premiumArray.getJSONObject(i).getString(
							"label"));
					pre.setKey(premiumArray.getJSONObject(i).getString("key"));
					premiumList.add(pre);
				}
				name = rootJson.getString("name");
				JSONArray proposalArray = rootJson.getJSONArray("order");
				// Takes the ProposalNo of the first order whose type is biz or force, whichever
				// comes first in the array. Other types are skipped, and proposalNo stays null
				// when none match.
				for (int i = 0; i < proposalArray.length(); i++) {
					if (proposalArray.getJSONObject(i).getString("type")
							.equals("biz")) {
						proposalNo = proposalArray.getJSONObject(i).getString("ProposalNo");
						break;
					} else if (proposalArray.getJSONObject(i).getString("type")
							.equals("force")) {
						proposalNo = proposalArray.getJSONObject(i).getString("ProposalNo");
						break;
					} else
						continue;
				}
				// optJSONArray returns null when gift is absent or isn't an array, so the gift
				// list is filled only when one is present; each gift's name is stored through
				// setPremium.
				if(rootJson.optJSONArray("gift") != null){
					JSONArray giftArray = rootJson.getJSONArray("gift");
					for (int i = 0; i < giftArray.length()-1; i++) {
						InsurancePremium pre = new InsurancePremium();
						pre.setPremium(giftArray.getJSONObject(i).getString(
								"name"));
						giftList.add(pre);
					}
					PriceListAdapter giftAdapter = new PriceListAdapter(this, this,giftList);
					giftListView.setAdapter(giftAdapter);
				}
				adapter = new PriceDetailAdapter(this, this,
						premiumList);
				listView.setAdapter(adapter);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else
			ToastUtils.showToast("保险数据获取失败");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		kkcarApp.getInstance().addActivity(this);
		setContentView(R.layout.main1_carchexianaty3);
		((TextView) findViewById(R.id.base_top_text1)).setText("优惠车险");
		((ImageView) findViewById(R.id.base_top_left_btn))
				.setOnClickListener(new Sun3CloseListener(this));
		TextView nextText = (TextView) findViewById(R.id.base_top_text2);
		nextText.setText("继续");
		nextText.setTextColor(Color.WHITE);
		nextText.setOnClickListener(new PayVerifyClickListener(this));
		loadDetails();
	}
}
