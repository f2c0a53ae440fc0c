// Stand-in for the ad SDK's client proxy of the out-of-context tester creator binder interface.
package client;

import android.os.IBinder;
import android.os.IInterface;

public class TesterCreatorProxy implements IInterface {
    private final IBinder remote;

    public TesterCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
