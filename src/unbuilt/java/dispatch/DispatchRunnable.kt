package dispatch

import android.content.Context
import android.net.ConnectivityManager
import android.os.Process
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import views.PivotViewHolder
import network.AppContextProvider
import network.ConnectivityChecker
import tasks.TaskQueue
import cleanup.ReferenceCleaner
import com.bumptech.glide.l_2
import com.bytedance.adsdk.lottie.LottieAnimationView
import com.bytedance.adsdk.lottie.i_2
import com.bytedance.adsdk.lottie.p_2
import com.bytedance.adsdk.lottie.t_2
import com.bytedance.adsdk.ugeno.viewpager.ViewPager
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.google.android.material.transition.MaterialFade
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refs.WeakReference2
import adapters.AdCallbackAdapter
import adapters.ViewFlagHolder
import ads.AdLoaderHolder
import ads.AdLoaderTask
import ads.AdResourceHolder
import ads.FullScreenVideoAdHolder
import ads.InterstitialAdHolder
import ads.RewardVideoAdHolder
import logging.TaskLogger
import tracking.ErrorTracker
import logs.LottieLogger
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import adapter.gdt.nativead.GdtBidHelper
import adapter.gdt.nativead.WinNotifier
import appinfo.AppInfo
import crash.CrashUploader

class DispatchRunnable : Runnable {

    //选择 run() 执行的分支
    @JvmField
    val taskId: Int
    @JvmField
    var target: Any? = null

    constructor() {
        this.taskId = 18
    }

    constructor(target: Any?, taskId: Int) {
        this.target = target
        this.taskId = taskId
    }

    constructor(target: Any?, target1: Any?, taskId: Int) {
        this.target = target1
        this.taskId = taskId
    }

    override fun run() {
        when (taskId) {
            0 -> {
                val drawable = target as CustomDrawable
                drawable.invalidateSelf()
            }
            1 -> {
                val holder = target as PivotViewHolder
                holder.view.pivotX = holder.view.width / 2.0f
                holder.view.pivotY = holder.view.height.toFloat()
            }
            2 -> {
                while (true) {
                    val taskQueue = target as TaskQueue
                    val task = synchronized(taskQueue) {
                        taskQueue.nextTask()
                    } ?: return
                    val queue = task.queue!!
                    val runner = target as TaskQueue
                    val log = TaskQueue.logger.isLoggable(Level.FINE)
                    val start: Long
                    if (log) {
                        start = System.nanoTime()
                        TaskLogger.log(task, queue, "starting")
                    } else {
                        start = -1L
                    }
                    try {
                        TaskQueue.runTask(runner, task)
                    } catch (e: Throwable) {
                        try {
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (log) TaskLogger.log(
                                task,
                                queue,
                                "failed a run in ${TaskLogger.formatDuration(System.nanoTime() - start)}"
                            )
                        }
                    }
                    if (log) {
                        TaskLogger.log(
                            task,
                            queue,
                            "finished run in ${TaskLogger.formatDuration(System.nanoTime() - start)}"
                        )
                    }
                }
            }
            3 -> (target as l_2).c.V(target as l_2)
            4 -> {
                LottieAnimationView.x(target as LottieAnimationView)
                LottieAnimationView.sx(target as LottieAnimationView)
                if (LottieAnimationView.x(target as LottieAnimationView) >  LottieAnimationView.sx(target as LottieAnimationView)) {
                    LottieAnimationView.vl(target as LottieAnimationView)
                    LottieAnimationView.ox(target as LottieAnimationView).M = "" + LottieAnimationView.x(target as LottieAnimationView)
                    (target as LottieAnimationView).invalidate()
                    LottieAnimationView.jk(target as LottieAnimationView)
                }else{
                    if (LottieAnimationView.vb(target as LottieAnimationView)>= 0 && LottieAnimationView.d(target as LottieAnimationView)>= 0) {
                        LottieAnimationView.vb(target as LottieAnimationView)
                        (target as LottieAnimationView).dk()
                        (target as LottieAnimationView).setFrame(LottieAnimationView.vb(target as LottieAnimationView))
                        (target as LottieAnimationView).dk(i_2(this,0))
                    } else {
                        LottieAnimationView.vb(target as LottieAnimationView)
                        LottieAnimationView.d(target as LottieAnimationView)
                    }
                    if ((!TextUtils.isEmpty(LottieAnimationView.fl(target as LottieAnimationView))
                            || LottieAnimationView.za(target as LottieAnimationView) != null
                                && LottieAnimationView.za(target as LottieAnimationView).length() > 0)
                        && LottieAnimationView.p(target as LottieAnimationView) != null) {
                        LottieAnimationView.p(target as LottieAnimationView).dk(LottieAnimationView.fl(target as LottieAnimationView), LottieAnimationView.za(target as LottieAnimationView))
                    }
                }

            }
            5 -> {
                val result = (target as p_2).d ?: return
                val value = result.a
                if (value != null) {
                    synchronized(target as p_2) {
                        val listeners = ArrayList((target as p_2).a)
                        for (l: t_2 in listeners) {
                            l.dk(value)
                        }
                    }
                } else {
                    val error = result.b
                    synchronized(target as p_2) {
                        val listeners = ArrayList((target as p_2).b)
                        if (listeners.isEmpty()) {
                            LottieLogger.warning(
                                "Lottie encountered an error but no failure listener was added:",
                                error
                            )
                            return
                        }
                        for (l: t_2 in listeners) {
                            l.dk(error)
                        }
                    }
                }
            }
            6 -> {
                val vp = target as ViewPager
                vp.setScrollState(0)
                vp.t()
            }
            7 -> {
                throw  NullPointerException()
            }
            8 -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                val background = target as Runnable
                background.run()
            }
            9 -> {
                val referenceCleaner = target as ReferenceCleaner
                while (true) {
                    try {
                        val reference = (referenceCleaner.queue as ReferenceQueue<*>).remove() as WeakReference2
                        referenceCleaner.cleanUp(reference)
                    } catch (ex: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            10 -> {
                (target as ViewFlagHolder).flag = false
            }
            11 -> {
                (target as AdLoaderTask).execute()
            }
            12 -> {
                (target as AdLoaderHolder).execute()
            }
            13 -> {
                (target as AdResourceHolder).execute()
            }
            14 -> {
                val fullScreenVideoAdHolder = target as FullScreenVideoAdHolder
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if (fullScreenVideoAdHolder.ad != null) {
                    fullScreenVideoAdHolder.ad!!.setFullScreenVideoAdInteractionListener(null)
                    fullScreenVideoAdHolder.ad = null
                }
            }
            15 -> {
                val interstitialAdHolder = target as InterstitialAdHolder
                if (interstitialAdHolder.ad != null) {
                    interstitialAdHolder.ad!!.setAdInteractionListener(null)
                    interstitialAdHolder.ad = null
                }
            }
            16 -> {
                val rewardVideoAdHolder = target as RewardVideoAdHolder
                if (rewardVideoAdHolder.ad != null) {
                    rewardVideoAdHolder.ad!!.setRewardAdInteractionListener(null)
                    rewardVideoAdHolder.ad = null
                }
            }
            17 -> {
                val jsonObject = target as JSONObject
                AppInfo.instance.prepare()
                try {
                    jsonObject.put("upload_scene", "direct")
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }
                CrashUploader.upload("https://apmplus.volces.com/apm/collect/crash", jsonObject.toString(), true)
            }
            18 -> {
                val appContext = target as Context
                try {
                    val isNetworkAvailable = ConnectivityChecker(0).apply {
                        context = appContext
                    }
                    val available = try {
                        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        manager?.activeNetworkInfo?.isAvailable ?: false // 使用安全调用操作符检查是否可用
                    } catch (e: Exception) {
                        false
                    }
                    isNetworkAvailable.update(available)
                } catch (e: Throwable) {
                    try {
                        AppInfo.context
                    } catch (e1: Throwable) {
                        ErrorTracker.getInstance(AppContextProvider.getContext()).process()
                        throw e1
                    }
                }
                ErrorTracker.getInstance(AppContextProvider.getContext()).process()
            }
            19 -> {
                (target as AttachPopupView).q()
            }
            20 -> {
                val basePopupView = (target as AdCallbackAdapter).target as BasePopupView
                if (basePopupView !is PositionPopupView && basePopupView !is AttachPopupView &&
                    basePopupView !is BubbleAttachPopupView &&
                    (basePopupView !is FullScreenPopupView ||
                            !basePopupView.popupContentView.hasTransientState())
                ) {
                    basePopupView.popupContentView.animate().translationY(0f)
                        .setInterpolator(LinearInterpolator())
                        .setDuration(100)
                        .start()
                }
            }
            21 -> {
                (target as BubbleAttachPopupView).q()
            }
            22 -> {
                val loadingPopupView = target as LoadingPopupView
                if (!loadingPopupView.v) {
                    val set: TransitionSet = TransitionSet()
                        .setDuration(loadingPopupView.animationDuration.toLong())
                        .addTransition(MaterialFade())
                        .addTransition(ChangeBounds())

                    TransitionManager.beginDelayedTransition(loadingPopupView.q, set)
                }
                com.lxj.xpopup.util.b.n(loadingPopupView.s, false)
                com.lxj.xpopup.util.b.n(
                    loadingPopupView.t,
                    true
                )
                com.lxj.xpopup.util.b.n(loadingPopupView.u, false)
            }
            23 -> {
                val refreshLayout = target as SmartRefreshLayout
                if (refreshLayout.d0 == null) {
                    refreshLayout.h(2000, false)
                }
            }
            24 -> {
                val mediationInitConfig = target as MediationInitConfig
                GdtBidHelper.applyConfig(mediationInitConfig)
            }

            else -> {
                val winNotifier = target as WinNotifier
                winNotifier.ad.sendWinNotification(winNotifier.cpm.toInt())
            }
        }
    }
}
