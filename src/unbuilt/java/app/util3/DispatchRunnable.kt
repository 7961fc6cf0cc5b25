/*
 * Runs one of eighteen fixed actions, or a fallback, on a single stored target, with an integer
 * task id choosing which. This lets one Runnable class be posted for many unrelated callbacks. The
 * constructors fix both target and id up front; run() then casts the target to the type its id
 * expects and calls one method on it. Instances share no state, and calling run() again repeats
 * the action.
 */
package app.util3

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle

import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`

import app.loadstate.LoadStates
import app.popup.PopupColors

import cn.elmetro.mflsyd.LaunchBindActivity
import cn.elmetro.mflsyd.ui.dialog.PrivacyPolicyAgainDialog

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.brv.PageRefreshLayout
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.b
import com.scwang.smart.refresh.layout.constant.RefreshState

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.disposables.Disposable

import kotlin.jvm.functions.Function0

import me.hgj.mvvmhelper.base.BaseVmActivity
import me.hgj.mvvmhelper.base.BaseVmFragment

/**
 * The target must be of the type that the taskId branch casts to. A mismatch only shows up when
 * run() executes, as a ClassCastException.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
) : Runnable {

    /**
     * The bundle is ignored and the id is fixed at 14, so run() casts the activity to
     * BaseVmActivity and calls its m().
     */
    constructor(activity: BaseVmActivity, bundle: Bundle?) : this(activity, 14)

    override fun run() {
        when (taskId) {
            0 -> {
                val dbHelper = target as PageDao
                dbHelper.callback.call()
            }

            1 -> {
                val carousel = target as Carousel
                Carousel.a(carousel)
            }

            2 -> {
                val analyticsCollector = target as DefaultAnalyticsCollector
                DefaultAnalyticsCollector.R(analyticsCollector)
            }

            3 -> {
                val preloadManager = target as DefaultPreloadManager
                DefaultPreloadManager.h(preloadManager)
            }

            4 -> {
                val liveData = target as RoomTrackingLiveData
                `RoomTrackingLiveData$observer$1`.a(liveData)
            }

            5 -> {
                val layoutManager = target as CarouselLayoutManager
                CarouselLayoutManager.a(layoutManager)
            }

            6 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            // The nullable cast lets a null target pass as a no-op instead of throwing.
            7 -> (target as Runnable?)?.run()

            8 -> (target as MainThreadDisposable).onDispose()

            9 -> {
                val stateLayout = target as Function0<*>
                stateLayout.invoke()
            }

            10 -> (target as LaunchBindActivity).proceed()
            11 -> (target as Disposable).dispose()


            12 -> {

                val inputConfirmPopupView = target as InputConfirmPopupView
                // Before the input view is measured its width is 0. The backgrounds are built only
                // once a real width exists; until then the view keeps its current background.
                if (inputConfirmPopupView.w.measuredWidth > 0) {
                    val bg = b.b(
                        inputConfirmPopupView.context,
                        inputConfirmPopupView.w.measuredWidth,
                        Color.parseColor("#888888")
                    )
                    val selectedBg = b.b(
                        inputConfirmPopupView.context,
                        inputConfirmPopupView.w.measuredWidth,
                        PopupColors.primaryColor
                    )
                    val drawable = StateListDrawable()
                    // Order matters here. A StateListDrawable uses the first entry whose states
                    // match, and the empty set added next matches every state, so the focused
                    // entry has to come first.
                    drawable.addState(intArrayOf(android.R.attr.state_focused), selectedBg)
                    drawable.addState(intArrayOf(), bg)
                    inputConfirmPopupView.w.setBackgroundDrawable(drawable)
                }


            }

            13 -> {
                val view = target as PrivacyPolicyAgainDialog
                view.onConfirm.invoke()
            }

            14 -> {
                val activity = target as BaseVmActivity
                activity.m()
            }

            15 -> {
                val fragment = target as BaseVmFragment
                fragment.e = false
            }

            16 -> {
                val adapter = target as LeadingLoadStateAdapter
                adapter.g_3 = false
                adapter.e(LoadStates.idle)
            }

            17 -> {
                val adapter = target as TrailingLoadStateAdapter
                adapter.i = false
                adapter.f()
            }

            else -> {
                // Every id outside 0 to 17, negatives included, lands here, so any unexpected id
                // is treated as a PageRefreshLayout.
                val layout = target as PageRefreshLayout
                // Only a layout in the None state is switched to Loading; in any other state run()
                // leaves it unchanged.
                if (layout.state == RefreshState.None)
                    layout.n(RefreshState.Loading)
            }
        }
    }
}
