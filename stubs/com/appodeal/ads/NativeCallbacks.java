// Stand-in for the Appodeal ads SDK (not served): what the SDK reports about native ads; here every
// request ends in onNativeFailedToLoad (no fill).
package com.appodeal.ads;

public interface NativeCallbacks {

    void onNativeLoaded();

    void onNativeFailedToLoad();
}
