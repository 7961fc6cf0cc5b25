/*
 * Turns GDT native load callbacks into mediation results on the owning loader holder. A loaded
 * list yields one success carrying a wrapped ad; a no-ad result or an empty list yields a failure.
 */
package adapter.gdt.nativead;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdtNativeLoadListener implements NativeADUnifiedListener {

    public final AdLoaderHolder owner;

    public GdtNativeLoadListener(AdLoaderHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onADLoaded(List list) {
        AdLoaderHolder holder = this.owner;
        MediationAdLoaderBaseFunction callback = holder.function;
        // A null or empty list fails with code 80001.
        if (list == null || list.isEmpty()) {
            callback.notifyAdFailed(80001, "load list is empty");
            return;
        }

        // Only the first non-null ad is reported.
        for (Object obj : list) {
            // Null entries are skipped, so for [null, a, b] only a is wrapped and reported. A list
            // holding only nulls reports neither success nor failure.
            if (obj == null) continue;
            NativeUnifiedADData adData = (NativeUnifiedADData) obj;
            NativeAdData nativeAd = new NativeAdData(holder, adData, holder.adSlot, holder.adConfig);
            callback.notifyAdSuccess(nativeAd, holder.adConfig);
            return;
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLoaderHolder holder = this.owner;
        if (adError != null) {
            holder.function.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            // With no error object there is no SDK code or message to pass on, so 80001 is used
            // with a fixed message.
            holder.function.notifyAdFailed(80001, "error is null");
        }
    }
}
