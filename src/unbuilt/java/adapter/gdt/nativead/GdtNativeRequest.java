/*
 * Starts a native ad load for one slot, choosing the express or the unified SDK ad by the slot's
 * isExpress flag. Both paths use the application context, pass the slot's minimum and maximum
 * video durations only when they are positive, and add the loader's getAdm value to the
 * constructor when the loader is in server-bidding mode. Results come back through the two
 * listeners built with this request. GdtNativeListener reads slot, context and bidding back from
 * this object, so slot is stored before either load begins.
 */
package adapter.gdt.nativead;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class GdtNativeRequest {
    /**
     * This is a weak reference that may be null; the unified listener dereferences it only when
     * set and then tolerates a cleared referent.
     */
    public WeakReference context;
    public boolean bidding;
    public MediationAdSlotValueSet slot;
    public final GdtNativeExpressCallback expressListener = new GdtNativeExpressCallback(this);
    public static final HashMap sCache = new HashMap();
    public final GdtNativeLoader loader;
    public final GdtNativeListener unifiedListener = new GdtNativeListener(this);

    public GdtNativeRequest(GdtNativeLoader loader) {
        this.loader = loader;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        // The slot is stored before loading so listener callbacks can read its logo and video
        // options.
        this.slot = mediationAdSlotValueSet;
        if (mediationAdSlotValueSet.isExpress()) {
            NativeExpressAD nativeExpressAD;
            Context applicationContext = context.getApplicationContext();
            boolean isServerBidding = this.loader.isServerBidding();
            GdtNativeExpressCallback expressListener = this.expressListener;
            if (isServerBidding) {
                // The width is -1 unless the slot gives a positive express width, which is
                // truncated to int, so 359.7 becomes 359; the height is -2 in both cases.
                ADSize aDSize = new ADSize(-1, -2);
                if (mediationAdSlotValueSet.getExpressWidth() > 0.0f) {
                    aDSize = new ADSize((int) mediationAdSlotValueSet.getExpressWidth(), -2);
                }
                nativeExpressAD = new NativeExpressAD(applicationContext, aDSize, mediationAdSlotValueSet.getADNId(), expressListener, this.loader.getAdm());
            } else {
                ADSize aDSize = new ADSize(-1, -2);
                if (mediationAdSlotValueSet.getExpressWidth() > 0.0f) {
                    aDSize = new ADSize((int) mediationAdSlotValueSet.getExpressWidth(), -2);
                }
                nativeExpressAD = new NativeExpressAD(applicationContext, aDSize, mediationAdSlotValueSet.getADNId(), expressListener);
            }
            int gdtMaxVideoDuration = mediationAdSlotValueSet.getGdtMaxVideoDuration();
            int gdtMinVideoDuration = mediationAdSlotValueSet.getGdtMinVideoDuration();
            // Zero or negative durations count as unset and are not passed to the SDK.
            if (gdtMinVideoDuration > 0) {
                nativeExpressAD.setMinVideoDuration(gdtMinVideoDuration);
            }
            if (gdtMaxVideoDuration > 0) {
                nativeExpressAD.setMaxVideoDuration(gdtMaxVideoDuration);
            }
            VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
            // The slot's own VideoOption is used when it has one; otherwise a default-built option
            // is used.
            nativeExpressAD.setVideoOption(mediationAdSlotValueSet.getGdtVideoOption() instanceof VideoOption ? (VideoOption) mediationAdSlotValueSet.getGdtVideoOption() : videoOptionBuilder.build());
            // The slot's ad count sets how many ads are requested in this single load.
            nativeExpressAD.loadAD(mediationAdSlotValueSet.getAdCount());
            return;
        }
        NativeUnifiedAD nativeUnifiedAD;
        Context applicationContext = context.getApplicationContext();
        // The unified path takes its ad id from the loader's getAdnId, whereas the express path
        // reads getADNId from the slot.
        if (this.loader.isServerBidding()) {
            nativeUnifiedAD = new NativeUnifiedAD(applicationContext, this.loader.getAdnId(), this.unifiedListener, this.loader.getAdm());
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(applicationContext, this.loader.getAdnId(), this.unifiedListener);
        }
        int gdtMaxVideoDuration = mediationAdSlotValueSet.getGdtMaxVideoDuration();
        int gdtMinVideoDuration = mediationAdSlotValueSet.getGdtMinVideoDuration();
        if (gdtMinVideoDuration > 0) {
            nativeUnifiedAD.setMinVideoDuration(gdtMinVideoDuration);
        }
        if (gdtMaxVideoDuration > 0) {
            nativeUnifiedAD.setMaxVideoDuration(gdtMaxVideoDuration);
        }
        nativeUnifiedAD.loadData(mediationAdSlotValueSet.getAdCount());
    }
}
