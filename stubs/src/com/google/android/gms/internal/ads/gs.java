// Stand-in for the Google Mobile Ads SDK's media content delegate (obfuscated gs): g() gives the
// video controller delegate, or null.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface gs {
    Object g() throws RemoteException;
}
