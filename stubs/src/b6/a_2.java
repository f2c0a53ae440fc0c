// Stand-in for the User Messaging Platform's per-process holder (obfuscated b6.a_2):
// a(context).b() gives the one ConsentInformation.
package b6;

import android.content.Context;

import z7.c_2;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final j1_2 consentInformation = new j1_2();

    public static a_2 a(Context context) {
        return INSTANCE;
    }

    public c_2 b() {
        return consentInformation;
    }
}
