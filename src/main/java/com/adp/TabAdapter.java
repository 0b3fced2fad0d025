/*
 * Couples a RadioGroup to a list of fragments sharing one container. The constructor clears
 * fragments already in the container, adds the first one and starts listening to the group. Each
 * check change maps the checked id to a child index, shows that fragment (adding it on first use),
 * hides the others and then informs the optional listener. Fragments are hidden, not replaced, so
 * their state survives tab switches.
 */
package com.adp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Tabs: the fragment of the checked radio button is shown in the container, the others are hidden.
 * The first fragment shows at the start.
 */
public class TabAdapter implements RadioGroup.OnCheckedChangeListener {
	private final FragmentActivity activity;
	private final List<Fragment> fragments;
	private final int containerId;
	private CheckedChangeListener listener;

	public TabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId, RadioGroup group) {
		this.activity = activity;
		this.fragments = fragments;
		this.containerId = containerId;
		FragmentManager fm = activity.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// After the activity is recreated the FragmentManager brings back old fragments in this
		// container; removing them keeps them from stacking under the new ones. A null list and
		// null entries are both skipped.
		List<Fragment> restored = fm.getFragments();
		if (restored != null) {
			for (Fragment f : restored) {
				if (f != null && f.getId() == containerId) {
					ft.remove(f);
				}
			}
		}
		// commitNow runs at once, so the first fragment is added before any check change asks
		// isAdded; the group's checked button is left as it is.
		ft.add(containerId, fragments.get(0)).commitNow();
		group.setOnCheckedChangeListener(this);
	}

	public void setOnCheckedChangeListener(CheckedChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The index counts every child of the group, so the fragments must line up with the
		// children in order; if no child has the id, e.g. -1 after clearCheck, nothing happens.
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i).getId() == checkedId) {
				show(i);
				// Runs after the transaction has completed.
				if (listener != null) {
					listener.onCheckedChanged(group, checkedId, i);
				}
				return;
			}
		}
	}

	private void show(int index) {
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			if (i == index) {
				// Added the first time its tab is chosen.
				if (!fragment.isAdded()) {
					ft.add(containerId, fragment);
				}
				ft.show(fragment);
			} else if (fragment.isAdded()) {
				ft.hide(fragment);
			}
		}
		// Runs at once, so isAdded is current for the next switch.
		ft.commitNow();
	}
}
