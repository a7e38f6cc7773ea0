// Stand-in for the Appodeal ads SDK (not served): a loaded native ad (none ever loads here).
package com.appodeal.ads;

import android.content.Context;
import android.view.View;

public interface NativeAd {

    String getTitle();

    String getDescription();

    String getCallToAction();

    /** The ad network's own view (its logo or choices mark), or null. */
    View getProviderView(Context context);

    void destroy();
}
