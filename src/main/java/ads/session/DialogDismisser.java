/*
 * Dismisses the dialog held by the global config's DialogHolder, if there is one, and clears the
 * reference.
 */
package ads.session;

import android.app.Dialog;

public final class DialogDismisser implements Runnable {
    @Override
    public final void run() {
        AdConfig config = AdGlobals.getConfig();
        if (config.dialogHolder == null) {
            // The holder is created on demand, so it is non-null after this runs.
            config.dialogHolder = new DialogHolder();
        }
        DialogHolder dialogHolder = config.dialogHolder;
        Dialog dialog = dialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
            dialogHolder.dialog = null;
        }
    }
}
