/*
 * Stand-in for the AdMob ad service's banner view, which can't be had here: it inflates from a
 * layout as an empty banner and fetches nothing.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void requestFreshAd() {
	}
}
