// Stand-in for the ad SDK's holder of the dialog it shows.
package ads.session;

import android.app.Dialog;

public final class DialogHolder {
    public Dialog dialog;
}
