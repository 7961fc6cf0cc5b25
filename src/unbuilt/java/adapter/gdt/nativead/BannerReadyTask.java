/*
 * Reports, as a Callable, whether the holder's banner view exists and still says it is valid,
 * using the mediation ready status.
 */
package adapter.gdt.nativead;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerReadyTask implements Callable {

    public final BannerAdHolder holder;

    public BannerReadyTask(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        UnifiedBannerView bannerView = holder.bannerView;
        // A null view counts as not ready, the same as a view whose isValid returns false.
        if (bannerView != null && bannerView.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
