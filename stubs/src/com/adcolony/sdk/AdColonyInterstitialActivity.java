package com.adcolony.sdk;

import android.app.Activity;

// Stand-in for the AdColony SDK's interstitial activity; this stand-in never starts it.
public class AdColonyInterstitialActivity extends Activity {
}
