// Stand-in for the Appodeal ads SDK (not served): the container of a native ad's views; it keeps
// the views and the ad registered with it, and tracks nothing.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    private View titleView;
    private View descriptionView;
    private View callToActionView;
    private NativeIconView nativeIconView;
    private View providerView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getDescriptionView() {
        return descriptionView;
    }

    public void setDescriptionView(View descriptionView) {
        this.descriptionView = descriptionView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public NativeIconView getNativeIconView() {
        return nativeIconView;
    }

    public void setNativeIconView(NativeIconView nativeIconView) {
        this.nativeIconView = nativeIconView;
    }

    public View getProviderView() {
        return providerView;
    }

    public void setProviderView(View providerView) {
        this.providerView = providerView;
    }

    /** Binds the ad to this view. */
    public void registerView(NativeAd nativeAd) {
        // Only stores the ad; the SDK's registerView also fills the registered title, description
        // and icon views from it.
        this.nativeAd = nativeAd;
    }

    /** Releases the ad bound by registerView. */
    public void unregisterViewForInteraction() {
        nativeAd = null;
    }
}
