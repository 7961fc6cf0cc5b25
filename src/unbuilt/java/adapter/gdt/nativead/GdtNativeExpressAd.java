/*
 * Wraps a GDT native express view as a mediation native ad and answers framework requests keyed by
 * integer api id. The two dispatch methods, call with a ValueSet and applyFunction with a
 * SparseArray, handle the same ids the same way. They differ only in where they read parameter
 * 8006 and in the action number each task receives. The async flag picks the route: when set,
 * rendering is posted to the main thread and win, loss and request-id work goes to the shared
 * single-thread executor in AdThreadUtils; when clear, the view is called directly on the caller's
 * thread. Branches that return nothing fall through to checkClassType(returnType).
 */
package adapter.gdt.nativead;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/** GDT native express ad wrapped for the mediation framework. */
public final class GdtNativeExpressAd extends MediationNativeAd {

    /**
     * Chooses posted or executor-based calls on the view instead of direct ones, in both dispatch
     * methods and in getRequestId.
     */
    public boolean async;
    public NativeExpressADView expressView;
    public AdRegistry adHolder;
    /**
     * Set by id 8109 and read back by id 8120. It is volatile so a read on another thread sees the
     * flag once it is set.
     */
    public volatile boolean destroyed;

    public GdtNativeExpressAd(MediationAdLoaderBaseFunction function, Function mapper) {
        super(function, mapper);
    }

    @Override
    public <T> T call(int apiId, ValueSet availableParams, Class<T> returnType) {
        // Id 6083 renders the view. The async route posts the work to the main looper; the direct
        // route renders on the caller's thread and skips a null view.
        if (apiId == 6083) {
            if (async) {
                AdThreadUtils.postToMain(new AdCallbackTask(this, 1));
            } else {
                NativeExpressADView expressView = this.expressView;
                if (expressView != null) expressView.render();
            }
        } else if (apiId == 6081) {
            // Under server bidding, the view's bid ECPM is set from its own ECPM before the view
            // is handed back.
            if (isServerBidding()) {
                expressView.setBidECPM(expressView.getECPM());
            }
            return (T) expressView;
        } else if (apiId == 8135) {
            return (T) Boolean.TRUE;
        } else if (apiId == 8109) {
            // The flag is set before the view leaves the registry and before the main-thread task
            // is posted, so a query by 8120 answers true from this point on.
            destroyed = true;
            adHolder.getClass();
            if (AdRegistry.views != null) {
                adHolder.getClass();
                AdRegistry.views.remove(expressView);
            }
            new Handler(Looper.getMainLooper()).post(new AdCallbackTask(this, 2));
        } else if (apiId == 8120) {
            return (T) Boolean.valueOf(destroyed);
        } else if (apiId == 8142) {
            if (expressView != null) {
                try {
                    if (async) {
                        AdThreadUtils.execute(new AdCallbackTask(this, 3));
                    } else {
                        // Reports a win with the ad's CPM cast to int. Exceptions thrown while
                        // reporting or queuing are ignored.
                        expressView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                    // failures are ignored
                }
            }
        } else if (apiId == 8144) {
            Map extra = availableParams.objectValue(8006, Map.class);
            if (extra != null && expressView != null) {
                try {
                    // Only a BiddingLossReason stored under bidding_lose_reason leads to a report.
                    // LossReasonMapper turns it into a numeric code; any other value, or no value,
                    // sends nothing.
                    Object reason = extra.get("bidding_lose_reason");
                    if (reason instanceof MediationConstant.BiddingLossReason) {
                        int lossCode = LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) reason);
                        if (async) {
                            AdThreadUtils.execute(new LossNotifyTask(this, lossCode, 1));
                        } else {
                            expressView.sendLossNotification(0, lossCode, null);
                        }
                    }
                } catch (Exception e) {
                    // failures are ignored
                }
            }
        } else if (apiId == 8147) {
            return (T) getRequestId();
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    /**
     * Returns the view's request id as a string, or null.
     */
    public final String getRequestId() {
        if (async) {
            // The task queues behind any earlier work on the single executor thread, so the wait
            // is capped at 500 ms. A timeout, an interrupt or a task failure prints a stack trace
            // and returns null.
            Future<?> future = AdThreadUtils.submit(new RequestIdTask(this));
            try {
                return (String) future.get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        } else {
            // Does the same lookup as RequestIdTask but on the caller's thread. A null view, a
            // null extra map or a missing key all give null.
            try {
                LADI view = this.expressView;
                if (view != null) {
                    Object requestId = view.getExtraInfo().get("request_id");
                    if (requestId != null) return requestId.toString();
                }
            } catch (Throwable t) {
            }
            return null;
        }
    }

    @Override
    public final Object applyFunction(int apiId, SparseArray parameters, Class returnType) {
        // Mirrors call branch for branch, so any change to how one id is handled must be made in
        // both methods.
        if (apiId == 6083) {
            if (async) {
                AdThreadUtils.postToMain(new AdCallbackTask(this, 4));
            } else {
                NativeExpressADView expressView = this.expressView;
                if (expressView != null) expressView.render();
            }
        } else if (apiId == 6081) {
            if (isServerBidding()) {
                expressView.setBidECPM(expressView.getECPM());
            }
            return expressView;
        } else if (apiId == 8135) {
            return Boolean.TRUE;
        } else if (apiId == 8109) {
            destroyed = true;
            adHolder.getClass();
            if (AdRegistry.views != null) {
                adHolder.getClass();
                AdRegistry.views.remove(expressView);
            }
            new Handler(Looper.getMainLooper()).post(new AdCallbackTask(this, 5));
        } else if (apiId == 8120) {
            return Boolean.valueOf(destroyed);
        } else if (apiId == 8142) {
            if (expressView != null) {
                try {
                    if (async) {
                        AdThreadUtils.execute(new AdCallbackTask(this, 0));
                    } else {
                        expressView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                }
            }
        } else if (apiId == 8144) {
            // The extra map is read from slot 8006 of the SparseArray instead of from a ValueSet.
            Map extra = MediationValueUtil.objectValue(parameters.get(8006), Map.class, null);
            if (extra != null && expressView != null) {
                try {
                    Object reason = extra.get("bidding_lose_reason");
                    if (reason instanceof MediationConstant.BiddingLossReason) {
                        int lossCode = LossReasonMapper.toReasonCode((MediationConstant.BiddingLossReason) reason);
                        if (async) {
                            AdThreadUtils.execute(new LossNotifyTask(this, lossCode, 0));
                        } else {
                            expressView.sendLossNotification(0, lossCode, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if (apiId == 8147) {
            return getRequestId();
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    @Override
    public final ValueSet values() {
        // This ad exposes no ValueSet of its own, so this always returns null.
        return null;
    }
}
