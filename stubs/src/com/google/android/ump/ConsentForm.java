// Stand-in for the User Messaging Platform's ConsentForm: show(activity, listener) shows it. No
// form is ever available, so no instance is ever made.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
