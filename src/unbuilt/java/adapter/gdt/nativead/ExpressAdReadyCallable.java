/*
 * Reports whether the notifier's loaded ad can be shown, returning the ready status only when
 * loadedAd exists and says it is valid, and not-ready otherwise.
 */
package adapter.gdt.nativead;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class ExpressAdReadyCallable implements Callable {
    public final WinNotifier ad;

    public ExpressAdReadyCallable(WinNotifier notifier) {
        this.ad = notifier;
    }

    @Override
    public Object call() {
        return (this.ad.loadedAd == null || !this.ad.loadedAd.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
