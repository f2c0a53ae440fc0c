// Stand-in for the Google Mobile Ads SDK's ad loader builder interface (obfuscated t4.k0_2):
// Q1 sets the native ad listener, l4 the AdListener, f4 the options, d() builds the loader.
package t4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.yr;

public interface k0_2 {
    void Q1(g20 nativeAdListener) throws RemoteException;

    void l4(a4_2 adListener) throws RemoteException;

    void f4(yr options) throws RemoteException;

    k3_2 d() throws RemoteException;
}
