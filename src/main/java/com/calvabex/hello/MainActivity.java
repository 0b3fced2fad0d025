/*
 * Hosts four tab fragments under a radio-button bar, starts push registration and turns the back
 * key into an exit confirmation. onCreate sets the layout, registers the activity and starts push
 * work, whose binding result arrives in MyPushMessageReceiver.onBind, then builds the tabs.
 * initTabs sizes every tab icon from the home drawable. It then gives the fragment list to
 * TabAdapter together with the tab_content container and the radio group.
 */
package com.calvabex.hello;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.adp.TabAdapter;
import com.app.kkcarApp;
import com.baidu.android.pushservice.PushManager;
import com.dialog.ConfirmDialog;
import com.ui.BaseActivity;
import com.ui.Tab_A;
import com.ui.Tab_B22;
import com.ui.Tab_c;
import com.ui.Tab_d;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

	public List<Fragment> fragments = new ArrayList<Fragment>();
	RadioGroup tabGroup;
	float iconWidth = 65, iconHeight = 68;

	public String tag = "hello";

	private void initTabs() {
		iconWidth = kkcarApp.screenWidth / 12;
		iconHeight += 7;
		RadioButton radioa_btn = ((RadioButton)findViewById(R.id.tab_rb_a));
		Drawable drawablea = ContextCompat.getDrawable(this,R.drawable.home);// 读入图片
		int wa = drawablea.getIntrinsicWidth(); // 获取图片的宽
		int ha = drawablea.getIntrinsicHeight(); // 获取图片的高
		// Icons are scaled to four fifths of the home drawable, dividing first in integers: a
		// 98-pixel image gives 98/5 = 19, times 4 = 76. All four tabs reuse this size.
		iconWidth = ((wa / 5) * 4);
		iconHeight = ((ha / 5) * 4);
		// Bounds run from y 4 to iconHeight, so a value of 76 draws 72 pixels high.
		// setCompoundDrawables uses the bounds as set, which is why setBounds must come first.
		drawablea.setBounds(0, 4, (int) iconWidth, (int) iconHeight);
		radioa_btn.setCompoundDrawables(null, drawablea, null, null);
		RadioButton radiob_btn = ((RadioButton)findViewById(R.id.tab_rb_b));
		Drawable drawableb = ContextCompat.getDrawable(this,R.drawable.active1);// 读入图片
		drawableb.setBounds(0, 4, (int) iconWidth, (int) iconHeight);
		radiob_btn.setCompoundDrawables(null, drawableb, null, null);
		RadioButton radioc_btn = ((RadioButton)findViewById(R.id.tab_rb_c));
		Drawable drawablec = ContextCompat.getDrawable(this,R.drawable.baosunxinxi);// 读入图片
		drawablec.setBounds(0,4, (int) iconWidth, (int) iconHeight);
		radioc_btn.setCompoundDrawables(null, drawablec, null, null);
		RadioButton radiod_btn = ((RadioButton)findViewById(R.id.tab_rb_d));
		Drawable drawabled = ContextCompat.getDrawable(this,R.drawable.mine1);// 读入图片
		drawabled.setBounds(0,4, (int) iconWidth, (int) iconHeight);
		radiod_btn.setCompoundDrawables(null, drawabled, null, null);

		// Added in the same order as the tab buttons a to d.
		fragments.add(new Tab_A(this));
		fragments.add(new Tab_B22());
		fragments.add(new Tab_c(this));
		fragments.add(new Tab_d(this));
		tabGroup = ((RadioGroup) findViewById(R.id.tabs_rg));
		TabAdapter tabAdapter = new TabAdapter(this, fragments,
				R.id.tab_content, tabGroup);
		tabAdapter.setOnCheckedChangeListener(new TabIconListener(this));
	}

	// 退出确认对话框
	public void getSignType() {
		// Builds and shows the exit dialog. The positive button goes to ExitClickListener and the
		// negative one to DismissClickListener.
		ConfirmDialog dialog = new ConfirmDialog(MainActivity.this);
		dialog.setTitle("退出应用");
		dialog.setMessage("确定退出吗？");
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定",
				new ExitClickListener(this));
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
				new DismissClickListener(this));
		dialog.show();
	}

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_main);
		kkcarApp.getInstance().addActivity(this);
		// 百度云推送
		PushManager.startWork(getApplicationContext(),
				0, "YOUR_BAIDU_PUSH_API_KEY");
		initTabs();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeat events from a held key fall through to false, so only one dialog opens per press.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			getSignType(); // 重写的回退事件
			return true;
		} else
			return false;
	}
}
