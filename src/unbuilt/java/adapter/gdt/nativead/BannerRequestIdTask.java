/*
 * Reads the banner view's request id from its extra-info map as a Callable, so a caller can fetch
 * the id through a Future.
 */
package adapter.gdt.nativead;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerRequestIdTask implements Callable {

    public final BannerAdHolder holder;

    public BannerRequestIdTask(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        // Any failure, such as a null extra-info map, is swallowed and treated like a missing id,
        // so the call returns null.
        try {
            UnifiedBannerView view = holder.bannerView;
            if (view != null) {
                Object requestId = view.getExtraInfo().get("request_id");
                if (requestId != null) return requestId.toString();
            }
        } catch (Throwable t) {
        }
        return null;
    }
}
