/*
 * Pairs each operation with two action codes: 0 or 7 pauses the app download, 1 or 8 resumes it, 2
 * or 9 sends a win notice, 3 or 10 gives negative feedback, 4 or 11 resumes, and 5 or 12 pauses
 * video. Code 6 destroys the ad and clears its view, and any other code only destroys it.
 */
package adapter.gdt.nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

// Runs one deferred operation on the native ad, selected by actionType.
public final class NativeAdActionTask implements Runnable {
    public final int actionType;
    public final GdtNativeUnifiedAd ad;

    public NativeAdActionTask(GdtNativeUnifiedAd ad, int actionType) {
        this.actionType = actionType;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
            case 7:
                if (this.ad.nativeAd != null) {
                    this.ad.nativeAd.pauseAppDownload();
                    return;
                }
                return;
            case 1:
            case 8:
                if (this.ad.nativeAd != null) {
                    this.ad.nativeAd.resumeAppDownload();
                    return;
                }
                return;
            case 2:
            case 9:
                // nativeAd must be set here because it is dereferenced directly. The cpm is
                // truncated to int, so 12.9 is sent as 12.
                this.ad.nativeAd.sendWinNotification((int) this.ad.getCpm());
                return;
            case 3:
            case 10:
                if (this.ad.nativeAd != null) {
                    this.ad.nativeAd.negativeFeedback();
                    return;
                }
                return;
            case 4:
            case 11:
                if (this.ad.nativeAd != null) {
                    this.ad.nativeAd.resume();
                    return;
                }
                return;
            case 5:
            case 12:
                if (this.ad.nativeAd != null) {
                    this.ad.nativeAd.pauseVideo();
                    return;
                }
                return;
            // Beyond destroying the ad, this case also drops the wrapper's view reference, which
            // the default branch leaves alone.
            case 6:
                if (this.ad.nativeAd != null) {
                    this.ad.nativeAd.destroy();
                }
                if (this.ad.view != null) {
                    this.ad.view = null;
                    return;
                }
                return;
            default:
                if (this.ad.nativeAd != null) {
                    this.ad.nativeAd.destroy();
                    return;
                }
                return;
        }
    }
}
