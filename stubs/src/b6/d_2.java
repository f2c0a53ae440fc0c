// Stand-in for the consent SDK's module (obfuscated b6.d_2): b is the application it serves.
package b6;

import android.app.Application;

public final class d_2 {
    public final Application b;

    public d_2(Application b) {
        this.b = b;
    }
}
