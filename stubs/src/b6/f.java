// Stand-in for the consent SDK's component made for an application (obfuscated b6.f).
package b6;

import android.app.Application;

public final class f {
    public final Application a;

    public f(Application a) {
        this.a = a;
    }
}
