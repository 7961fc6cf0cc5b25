/*
 * Looks up the express view's request id on the executor thread for getRequestId, which waits on
 * it for at most 500 ms.
 */
package adapter.gdt.nativead;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class RequestIdTask implements Callable {

    public final GdtNativeExpressAd owner;

    public RequestIdTask(GdtNativeExpressAd ad) {
        this.owner = ad;
    }

    @Override
    public Object call() {
        // A null view, a null extra-info map or a missing key all end in null, because every
        // throwable is caught.
        try {
            LADI view = owner.expressView;
            if (view != null) {
                Object requestId = view.getExtraInfo().get("request_id");
                if (requestId != null) return requestId.toString();
            }
        } catch (Throwable t) {
        }
        return null;
    }
}
