// Stand-in for the second ad network's SDK: there is nothing to initialise here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
