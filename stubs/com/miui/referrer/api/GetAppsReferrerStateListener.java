// Stand-in for the listener type of Xiaomi's GetApps install referrer library (not served), an
// optional companion of the AppsFlyer SDK. The JVM, unlike ART, needs this type to load the SDK
// class that implements it. The library's client class is left out, as on a phone without the
// library, so the SDK finds no GetApps referrer and skips it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
