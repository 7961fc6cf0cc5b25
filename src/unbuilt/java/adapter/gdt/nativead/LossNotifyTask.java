/*
 * Sends a bid-loss notification to the owner's express view on the executor thread, using the loss
 * code that LossReasonMapper produced earlier.
 */
package adapter.gdt.nativead;

public final class LossNotifyTask implements Runnable {

    public final GdtNativeExpressAd owner;
    public final int lossCode;
    public final int mode; // 0 from applyFunction, 1 from call

    public LossNotifyTask(GdtNativeExpressAd ad, int lossCode, int mode) {
        this.owner = ad;
        this.lossCode = lossCode;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Mode 0, mode 1 and any other value all send the same loss notification.
        switch (this.mode) {
            case 0:
            default:
                owner.expressView.sendLossNotification(0, lossCode, null);
                break;
        }
    }
}
