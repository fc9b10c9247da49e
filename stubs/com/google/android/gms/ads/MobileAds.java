/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service and not rebuilt here: no version
 * with this call is served. It only lets the app's start run; no ad is requested.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
