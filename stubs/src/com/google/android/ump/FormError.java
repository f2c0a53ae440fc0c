// Stand-in for the User Messaging Platform's FormError; nothing reads its code or message, so
// none is kept.
package com.google.android.ump;

public final class FormError {
    public FormError(int errorCode, String message) {
    }
}
