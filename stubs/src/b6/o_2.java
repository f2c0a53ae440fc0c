// Stand-in for the User Messaging Platform's ConsentForm (obfuscated b6.o_2): a(activity,
// listener) shows it. No form is ever available, so no instance is ever made.
package b6;

import android.app.Activity;

import z7.b_2;

public abstract class o_2 implements b_2 {
    public abstract void a(Activity activity, b_2.a_2 onDismissed);
}
