/*
 * Reports whether the wrapped native ad can be shown, returning the ready status only when
 * nativeAd exists and says it is valid, and not-ready otherwise.
 */
package adapter.gdt.nativead;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class NativeAdReadyCallable implements Callable {
    public final GdtNativeUnifiedAd ad;

    public NativeAdReadyCallable(GdtNativeUnifiedAd ad) {
        this.ad = ad;
    }

    @Override
    public Object call() {
        return (this.ad.nativeAd == null || !this.ad.nativeAd.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
