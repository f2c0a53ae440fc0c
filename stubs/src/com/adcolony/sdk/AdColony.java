// Stand-in for the AdColony SDK's AdColony: configure(activity, appId) sets it up; this stand-in
// serves no ads, so there is nothing to set up.
package com.adcolony.sdk;

import android.app.Activity;

public final class AdColony {
    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        return true;
    }
}
