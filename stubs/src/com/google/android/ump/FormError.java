package com.google.android.ump;

// Stand-in for the User Messaging Platform's FormError: an error code and a message.
public final class FormError {
    public FormError(int errorCode, String message) {
    }
}
