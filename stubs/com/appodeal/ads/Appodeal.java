// Stand-in for the Appodeal ads SDK (not served): no ad ever loads, so nothing is shown and no
// native ad is handed out.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;
    public static final int NATIVE = 512;

    private static int bannerViewId;
    private static NativeCallbacks nativeCallbacks;

    private Appodeal() {
    }

    /** Starts the SDK for the ad types given; with no ad network behind it, nothing will load. */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        // The app key is ignored, unlike the SDK, which needs it to start; a native request here
        // fails at once through cache.
        cache(activity, adTypes, 1);
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    /** Asks for count more ads of the types given; none is filled, and the native callbacks hear so. */
    public static void cache(Activity activity, int adTypes, int count) {
        if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
            nativeCallbacks.onNativeFailedToLoad();
        }
    }

    /** The BannerView a banner would be placed in. */
    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /** Shows a loaded ad of the types given; with none loaded it shows nothing and says so. */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    /** Hides the ads of the types given; with none shown the banner view stays empty. */
    public static void hide(Activity activity, int adTypes) {
        if ((adTypes & BANNER_VIEW) != 0 && bannerViewId != 0) {
            View view = activity.findViewById(bannerViewId);
            if (view instanceof BannerView) {
                ((BannerView) view).removeAllViews();
            }
        }
    }

    /** The loaded native ads, at most count: none. */
    public static List<NativeAd> getNativeAds(int count) {
        return Collections.emptyList();
    }
}
