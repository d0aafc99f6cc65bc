// Stand-in for a Google Mobile Ads internal: the binder proxy of the out-of-context tester creator.
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;

public class TesterCreatorStub implements IInterface {
    private final IBinder remote;

    public TesterCreatorStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
