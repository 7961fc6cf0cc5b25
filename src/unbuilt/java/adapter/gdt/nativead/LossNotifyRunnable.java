package adapter.gdt.nativead;

/**
 * Sends a loss notification with the stored price; both action types do the same thing.
 */
public final class LossNotifyRunnable implements Runnable {
    public final int actionType;
    public final GdtNativeUnifiedAd ad;
    public final int price;

    public LossNotifyRunnable(GdtNativeUnifiedAd gdtNativeUnifiedAd, int i, int i2) {
        this.actionType = i2;
        this.ad = gdtNativeUnifiedAd;
        this.price = i;
    }

    @Override
    public final void run() {
        int i = this.actionType;
        GdtNativeUnifiedAd gdtNativeUnifiedAd = this.ad;
        switch (i) {
            case 0:
                // nativeAd is not checked for null here, and the loss reason is always passed as
                // 0.
                gdtNativeUnifiedAd.nativeAd.sendLossNotification(0, this.price, null);
                return;
            default:
                gdtNativeUnifiedAd.nativeAd.sendLossNotification(0, this.price, null);
                return;
        }
    }
}
