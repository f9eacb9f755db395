// Stand-in for the ad service's SDK, which can't be had here: the one callback the app overrides.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
