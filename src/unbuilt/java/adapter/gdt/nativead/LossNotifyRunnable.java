/*
 * Sends a loss notification carrying the stored price for the wrapped native ad. Both branches
 * make the same call, so actionType does not change the outcome, and nativeAd must be non-null
 * because it is dereferenced directly.
 */
package adapter.gdt.nativead;

public final class LossNotifyRunnable implements Runnable {
    public final int actionType;
    public final GdtNativeUnifiedAd ad;
    public final int price;

    public LossNotifyRunnable(GdtNativeUnifiedAd ad, int price, int actionType) {
        this.actionType = actionType;
        this.ad = ad;
        this.price = price;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                ad.nativeAd.sendLossNotification(0, this.price, null);
                return;
            default:
                ad.nativeAd.sendLossNotification(0, this.price, null);
                return;
        }
    }
}
