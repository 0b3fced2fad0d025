/*
 * Callback TabAdapter calls after switching fragments, with the group, the checked id and the
 * child index.
 */
package com.adp;

import android.widget.RadioGroup;

/**
 * Told which tab (by its index among the radio buttons) a TabAdapter switched to.
 */
public abstract class CheckedChangeListener {
	public abstract void onCheckedChanged(RadioGroup group, int checkedId, int checkedIndex);
}
