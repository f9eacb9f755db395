// Stand-in for the ad service's SDK, which can't be had here: an empty banner strip (full width,
// a standard banner's 50dp high) that logs its load and its release.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize(Math.round(50 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "banner loaded");
    }

    public void destroy() {
        Log.i(MobileAds.TAG, "banner destroyed");
    }
}
