/*
 * Receives the results of a unified, non-express native load started by GdtNativeRequest and wraps
 * each returned ad in a GdtNativeUnifiedAd. For each non-null ad it builds the wrapper from the
 * request's loader, slot, context and bidding flag, fills a SparseArray of integer-keyed values
 * with the ad's text, images, app details and price data, pushes them through notifyNativeValue,
 * and collects the loader's bridge function. All collected bridges reach notifyAdSuccess in one
 * call, while a null or empty list or an SDK error goes to notifyAdFailed.
 */
package adapter.gdt.nativead;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class GdtNativeListener implements NativeADUnifiedListener {
    public final GdtNativeRequest request;

    public GdtNativeListener(GdtNativeRequest request) {
        this.request = request;
    }

    @Override
    public final void onADLoaded(List list) {
        // A null or empty list is reported as failure code 80001, not as success with zero
        // bridges.
        if (list == null || list.size() <= 0) {
            this.request.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
            return;
        }
        // Null entries are skipped, so a list made only of nulls still reaches notifyAdSuccess,
        // with an empty bridges list.
        ArrayList<Object> bridges = new ArrayList<>();
        for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
            if (nativeUnifiedADData != null) {
                // getGMBridge is called once per ad, and that same object goes to the wrapper and
                // into bridges, so each bridge stays paired with its ad's values.
                Function<SparseArray<Object>, Object> gmBridge = this.request.loader.getGMBridge();
                // The defaults hold unless the slot supplies objects of the expected types; values
                // of any other type are ignored rather than cast.
                VideoOption videoOption = new VideoOption.Builder().build();
                FrameLayout.LayoutParams layoutParams = null;
                if (this.request.slot != null) {
                    Object gdtNativeLogoParams = this.request.slot.getGdtNativeLogoParams();
                    if (gdtNativeLogoParams instanceof FrameLayout.LayoutParams) {
                        layoutParams = (FrameLayout.LayoutParams) gdtNativeLogoParams;
                    }
                    if (this.request.slot.getGdtVideoOption() instanceof VideoOption) {
                        videoOption = (VideoOption) this.request.slot.getGdtVideoOption();
                    }
                }
                Context context = null;
                // The context is held weakly, so if it has been collected the wrapper gets a null
                // context.
                if (this.request.context != null) {
                    context = (Context) this.request.context.get();
                }
                GdtNativeUnifiedAd gdtNativeUnifiedAd = new GdtNativeUnifiedAd(this.request.loader, gmBridge);
                gdtNativeUnifiedAd.express = false;
                gdtNativeUnifiedAd.listener = new GdtNativeUnifiedAdListener(gdtNativeUnifiedAd);
                gdtNativeUnifiedAd.context = context;
                gdtNativeUnifiedAd.nativeAd = nativeUnifiedADData;
                gdtNativeUnifiedAd.logoParams = layoutParams;
                gdtNativeUnifiedAd.videoOption = videoOption;
                gdtNativeUnifiedAd.bidding = this.request.bidding;
                SparseArray<Object> values = new SparseArray<>();
                NativeUnifiedADAppMiitInfo appMiitInfo = nativeUnifiedADData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    values.put(8056, appMiitInfo.getAppName());
                    values.put(8057, appMiitInfo.getAuthorName());
                    values.put(8078, appMiitInfo.getPackageSizeBytes());
                    // The package size is stored twice, as a long and again truncated to int; the
                    // int form wraps for sizes above Integer.MAX_VALUE.
                    values.put(8047, (int) appMiitInfo.getPackageSizeBytes());
                    values.put(8079, appMiitInfo.getPermissionsUrl());
                    values.put(8080, appMiitInfo.getPrivacyAgreement());
                    values.put(8081, appMiitInfo.getVersionName());
                    // Any Throwable from getDescriptionUrl is caught, which leaves only that key
                    // unset and lets the rest of the ad proceed.
                    try {
                        values.put(8551, appMiitInfo.getDescriptionUrl());
                    } catch (Throwable unused) {
                    }
                }
                values.put(8045, nativeUnifiedADData.getTitle());
                values.put(8046, nativeUnifiedADData.getDesc());
                values.put(8061, nativeUnifiedADData.getCTAText());
                values.put(8048, nativeUnifiedADData.getIconUrl());
                values.put(8050, nativeUnifiedADData.getImgUrl());
                values.put(8052, Integer.valueOf(nativeUnifiedADData.getPictureWidth()));
                values.put(8051, Integer.valueOf(nativeUnifiedADData.getPictureHeight()));
                values.put(8053, nativeUnifiedADData.getImgList());
                values.put(8082, Double.valueOf((double) nativeUnifiedADData.getAppScore()));
                // The title is also written under a second key, 8049.
                values.put(8049, nativeUnifiedADData.getTitle());
                values.put(8055, Boolean.valueOf(nativeUnifiedADData.isAppAd()));
                // Client bidding stores the eCPM clamped to at least zero, so -1 becomes 0.0. Only
                // when client bidding is off and multi bidding is on is the eCPM level stored
                // instead, and neither key is set otherwise.
                if (gdtNativeUnifiedAd.isClientBidding()) {
                    values.put(8016, Double.valueOf(Math.max((double) nativeUnifiedADData.getECPM(), 0.0d)));
                } else if (gdtNativeUnifiedAd.isMultiBidding()) {
                    values.put(8058, nativeUnifiedADData.getECPMLevel());
                }
                // Pattern type maps to the 8060 value as 2 to 5, 1 or 4 to 3, and 3 to 4; any
                // other type leaves the key unset.
                if (nativeUnifiedADData.getAdPatternType() == 2) {
                    values.put(8060, Integer.valueOf(5));
                } else if (nativeUnifiedADData.getAdPatternType() == 4 || nativeUnifiedADData.getAdPatternType() == 1) {
                    values.put(8060, Integer.valueOf(3));
                } else if (nativeUnifiedADData.getAdPatternType() == 3) {
                    values.put(8060, Integer.valueOf(4));
                }
                if (nativeUnifiedADData.isAppAd()) {
                    values.put(8059, Integer.valueOf(4));
                } else {
                    values.put(8059, Integer.valueOf(3));
                }
                values.put(8033, Boolean.valueOf(false));
                // The values are pushed to the wrapper before its bridge is added to the success
                // list.
                gdtNativeUnifiedAd.notifyNativeValue(values);
                bridges.add(gmBridge);
            }
        }
        this.request.loader.notifyAdSuccess(bridges);
    }

    @Override
    public final void onNoAD(AdError adError) {
        // A null error falls back to code 80001 with a fixed message.
        if (adError != null) {
            this.request.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            this.request.loader.notifyAdFailed(80001, "请求失败");
        }
    }
}
