/*
 * Runs one of two actions on a banner holder's view: action 0 destroys the view, and any other
 * action reports a bid win.
 */
package adapter.gdt.nativead;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerActionTask implements Runnable {

    public final int action;
    public final BannerAdHolder holder;

    public BannerActionTask(BannerAdHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Only action 0 checks the view for null. Every other value goes straight to
        // sendWinNotification with the holder's CPM cast to int.
        switch (this.action) {
            case 0:
                UnifiedBannerView bannerView = this.holder.bannerView;
                if (bannerView != null) {
                    bannerView.destroy();
                }
                break;
            default:
                holder.bannerView.sendWinNotification((int) holder.getCpm());
                break;
        }
    }
}
