// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated m4.g_2) and its Builder (a_2):
// it only carries the mediation extras, one bundle per adapter class.
package m4;

import android.os.Bundle;

public class g_2 {
    public final Bundle a;

    public g_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        final Bundle a = new Bundle();

        public a_2 a(Bundle extras, Class<?> adapter) {
            a.putBundle(adapter.getName(), extras);
            return this;
        }
    }
}
