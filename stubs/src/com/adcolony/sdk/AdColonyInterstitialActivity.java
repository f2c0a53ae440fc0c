// Stand-in for the AdColony SDK's interstitial activity; this stand-in never starts it.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
