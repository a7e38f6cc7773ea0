// Stand-in for AppsFlyer's License Verification Library (com.appsflyer:lvl, not served), an
// optional companion of the AppsFlyer SDK: the SDK calls checkLicense and catches any failure. The
// JVM, unlike ART, needs the listener type to load the SDK class that calls it. There is no Play
// licensing service here, so every check ends in onLvlFailure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        // Nonce and context are ignored; the listener fails before checkLicense returns.
        listener.onLvlFailure(new IllegalStateException("no licensing service"));
    }
}
