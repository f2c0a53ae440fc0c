// Stand-in for the User Messaging Platform's ConsentDebugSettings (obfuscated z7.a_2) and its
// Builder (a_3, debug geography c).
package z7;

import android.content.Context;

public final class a_2 {
    public final int a;

    a_2(int geography) {
        a = geography;
    }

    public static class a_3 {
        public int c;

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2(c);
        }
    }
}
