package adapter.gdt.nativead;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

/**
 * Reads the SDK request_id from the banner view's extra info, returning null if the view, the
 * entry or the read fails.
 */
public final class BannerRequestIdTask implements Callable {

    public final BannerAdHolder holder;

    public BannerRequestIdTask(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        BannerAdHolder ctx = this.holder;
        try {
            UnifiedBannerView view = ctx.bannerView;
            if (view != null) {
                Object val = view.getExtraInfo().get("request_id");
                if (val != null) return val.toString();
            }
        } catch (Throwable t) {
        }
        return null;
    }
}
