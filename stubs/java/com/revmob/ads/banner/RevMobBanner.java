// Stand-in for the RevMob ad banner, which is not rebuilt here: an empty strip of a banner's height
// that the screens add to their ad containers.
package com.revmob.ads.banner;

import android.content.Context;
import android.view.View;

public class RevMobBanner extends View {

	public RevMobBanner(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				Math.round(50 * getResources().getDisplayMetrics().density));
	}
}
