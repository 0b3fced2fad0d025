/*
 * Activity with no members of its own; all its behaviour comes from BaseActivity.
 */
package com.ui.main1.buycar;

import com.ui.BaseActivity;

public class Buycar1Aty3 extends BaseActivity {
}
