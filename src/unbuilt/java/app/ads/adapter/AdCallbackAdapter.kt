/*
 * Implements several ad SDK listener interfaces, plus loader-factory and serializer-module
 * interfaces, in one class. Behavior is chosen by the integer mode fixed at construction and by
 * casting the untyped target to the type that mode or method expects. Ad events become SparseArray
 * bundles keyed by fixed integers and go to a listener on the target loader or its wrapper, or to
 * a bridge's mGMAd. In interstitial mode 15, onADReceive creates the adWrapper that the click,
 * close, exposure, open and leave-app callbacks read, so those events are dropped until it has
 * run. Bridge targets share a resultNotified flag between onNoAD and onADReceive.
 */
package app.ads.adapter

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.util.SparseArray

import androidx.room.i_2

import com.bumptech.glide.load.data.e
import com.bumptech.glide.load.data.k_2
import com.bytedance.adsdk.lottie.kt.v_2
import com.bytedance.adsdk.lottie.s_2
import com.bytedance.adsdk.lottie.w0_2
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

import events.EventParams

import gdt.AdErrorWrapper
import gdt.ExpressAdLoader
import gdt.InterstitialAdLoader
import gdt.InterstitialAdWrapper
import gdt.InterstitialVideoLoader
import gdt.NativeAdListLoader
import gdt.NativeAdLoader
import gdt.NativeAdWrapper
import gdt.NativeListAdWrapper

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.PrintWriter
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

import kotlin.reflect.KClass

import loading.AssetFetcherFactory
import loading.AssetLoader
import loading.Loader
import loading.LoaderCache
import loading.LoaderFactory
import loading.MultiLoaderFactory
import loading.UriFetcherFactory
import loading.UriLoader

import me.hgj.mvvmhelper.loadsir.core.LoadLayout

import mediation.GdtAdBridge
import mediation.GdtFullVideoBridge

import serial.ValueSerializer

import serialmodule.FixedSerializerProvider
import serialmodule.ModuleCollector
import serialmodule.TypeArgumentsProvider

import threads.PoolThreadFactory

import tracing.CallbackTrace

import utils.LottieLog
import utils.LottieUtils

/**
 * 按 mode 复用的回调：广点通广告加载/展示回调、资源加载工厂、Lottie 网络缓存解析和序列化模块注册
 */
class AdCallbackAdapter(
    @JvmField var target: Any?, @JvmField val mode: Int
) : LoaderFactory, AssetFetcherFactory,
    UriFetcherFactory, ModuleCollector, NativeADUnifiedListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener,
    NativeExpressMediaListener, UnifiedBannerADListener {

    /**
     * The extra argument is dropped; only target and mode are kept.
     */
    constructor(target: Any?, extra: Any?, mode: Int) : this(target, mode)

    /**
     * Mode 17 gets no cache and target is null, so no method that casts target may run in that mode.
     * Other modes get a LoaderCache built with 500L.
     */
    constructor(mode: Int) : this(if (mode == 17) null else LoaderCache(500L), mode)

    /** 线程池模式 */
    constructor(threadFactory: PoolThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory), 1
    )

    /**
     * This and the other empty overrides accept the SDK's page, render and video progress events
     * and drop them in every mode.
     */
    override fun onVideoPageOpen() {

    }

    override fun onRenderSuccess() {

    }

    override fun onRenderFail() {

    }

    override fun onADClicked() {
        // Every branch casts target to the type its mode expects, so an adapter built with the wrong
        // target for its mode throws ClassCastException on the first callback.
        when (mode) {
            // 插屏
            15 -> {
                CallbackTrace.trace()
                // adWrapper stays null until onADReceive has run for this loader, so a click
                // before that, or with no listener on the wrapper, sends nothing.
                val wrapper = (target as InterstitialAdLoader).adWrapper
                if (wrapper != null && wrapper.listener != null) {
                    val bundle = SparseArray<Any?>()
                    // The interstitial callbacks differ only in the event code passed to
                    // EventParams.fill: 60004 here, 60006 on close, 60009 on exposure, 60011 on
                    // open and 60012 on leaving the app. The two negative numbers are passed
                    // unchanged each time.
                    EventParams.fill(60004, bundle, -99999987, -99999985, Void::class.java)
                    wrapper.listener.apply(bundle)
                }
            }

            else -> {
                with(target as GdtAdBridge) {
                    // The bridge path reports through mGMAd with its own codes (1009 here, 1014 on
                    // close, 1008 on exposure, 1016 on leaving the app) and skips the event while
                    // mGMAd is null.
                    if (mGMAd != null) {
                        val bundle = SparseArray<Any?>()
                        EventParams.fill(1009, bundle, -99999987, -99999985, Void::class.java)
                        mGMAd.apply(bundle)
                    }
                }
            }
        }
    }

    override fun onADClosed() {
        // Same shape as onADClicked; only the event codes 60006 and 1014 differ.
        when (mode) {
            // 插屏
            15 -> {
                CallbackTrace.trace()
                val wrapper = (target as InterstitialAdLoader).adWrapper
                if (wrapper != null && wrapper.listener != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.fill(60006, bundle, -99999987, -99999985, Void::class.java)
                    wrapper.listener.apply(bundle)
                }
            }

            else -> {
                with(target as GdtAdBridge) {
                    if (mGMAd != null) {
                        val bundle = SparseArray<Any?>()
                        EventParams.fill(1014, bundle, -99999987, -99999985, Void::class.java)
                        mGMAd.apply(bundle)
                    }
                }
            }
        }
    }

    override fun onADExposure() {
        // Same shape as onADClicked, with codes 60009 and 1008.
        when (mode) {
            // 插屏
            15 -> {
                CallbackTrace.trace()
                val wrapper = (target as InterstitialAdLoader).adWrapper
                if (wrapper != null && wrapper.listener != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.fill(60009, bundle, -99999987, -99999985, Void::class.java)
                    wrapper.listener.apply(bundle)
                }
            }

            else -> {
                with(target as GdtAdBridge) {
                    if (mGMAd != null) {
                        val bundle = SparseArray<Any?>()
                        EventParams.fill(1008, bundle, -99999987, -99999985, Void::class.java)
                        mGMAd.apply(bundle)
                    }
                }
            }
        }
    }

    /**
     * Only mode 12 is matched; every other mode takes the list path and casts target to
     * NativeAdListLoader.
     */
    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
        Objects.toString(ads)
        when (mode) {
            // 单条原生广告
            12 -> {
                if (ads != null) {
                    ads.size
                }
                CallbackTrace.trace()
                with(target as NativeAdLoader) {
                    // Only ads[0] is delivered. A null or empty list, or a missing listener,
                    // produces no callback at all, so the loader's listener hears nothing rather
                    // than an error.
                    if (listener != null && ads != null && ads.size > 0) {
                        val sparseArray = SparseArray<Any?>()
                        sparseArray.put(-99999987, 60000)
                        sparseArray.put(-99999985, null)
                        val adData = ads[0]
                        // Each delivered ad gets a fresh wrapper whose callback is a
                        // CacheCallbackAdapter built around that wrapper with mode 15; the list
                        // path uses mode 16 instead.
                        val adWrapper = NativeAdWrapper().apply {
                            destroyed = false
                            callback = CacheCallbackAdapter(this, 15)
                            this.adData = adData
                        }
                        // The wrapper goes under key 50005, next to 60000 at -99999987 and null at
                        // -99999985; the list path puts the whole list under 50015 instead.
                        sparseArray.put(50005, adWrapper)
                        listener.apply(sparseArray)
                    }
                }
            }
            // 原生广告列表
            else -> {
                if (ads != null) {
                    ads.size
                }
                CallbackTrace.trace()
                with(target as NativeAdListLoader) {
                    // Unlike the single-ad path, an empty list still produces a callback carrying
                    // an empty list under 50015; only a null list or a missing listener skips it.
                    if (listener != null && ads != null) {
                        val bundle = SparseArray<Any?>()
                        bundle.put(-99999987, 60000)
                        bundle.put(-99999985, null)
                        // The list is presized to ads.size and keeps the SDK's order, one wrapper
                        // per ad, so three ads give three wrappers at indices 0 to 2.
                        val list: MutableList<NativeListAdWrapper> = ArrayList(ads.size)
                        val iterator = ads.iterator()
                        while (iterator.hasNext()) {
                            val next: NativeUnifiedADData = iterator.next()
                            list.add(
                                NativeListAdWrapper().apply {
                                    destroyed = false
                                    callback = CacheCallbackAdapter(this, 16)
                                    adData = next
                                })
                        }
                        bundle.put(50015, list)
                        listener.apply(bundle)
                    }
                }
            }
        }
    }

    override fun onNoAD(error: AdError?) {
        // Modes 12, 13 and 15 report to their loader's listener; any other mode treats target as a
        // GdtAdBridge.
        when (mode) {
            // 单条原生广告
            12 -> {
                Objects.toString(error)
                CallbackTrace.trace()
                // Mode 12 hands the loader and the possibly null error to the static dispatchError
                // instead of building the bundle here.
                NativeAdLoader.dispatchError(target as NativeAdLoader, error)
            }

            // 原生广告列表
            13 -> {
                Objects.toString(error)
                CallbackTrace.trace()
                with(target as NativeAdListLoader) {
                    if (listener != null) {
                        val bundle = SparseArray<Any?>()
                        bundle.put(-99999987, 60001)
                        bundle.put(-99999985, null)
                        // The error, possibly null, is wrapped in AdErrorWrapper under 50006
                        // beside 60001, the same layout mode 15 uses.
                        bundle.put(50006, AdErrorWrapper(error))
                        listener.apply(bundle)
                    }
                }
            }

            // 插屏
            15 -> {
                Objects.toString(error)
                CallbackTrace.trace()
                with(target as InterstitialAdLoader) {
                    // Mode 15 fails through the loader's own listener, not the adWrapper listener
                    // used by the show-time events, so a failure is reported before any wrapper
                    // exists.
                    if (listener != null) {
                        val bundle = SparseArray<Any?>()
                        bundle.put(-99999987, 60001)
                        bundle.put(-99999985, null)
                        bundle.put(50006, AdErrorWrapper(error))
                        listener.apply(bundle)
                    }
                }
            }

            else -> {
                with(target as GdtAdBridge) {
                    // resultNotified is shared with onADReceive, so whichever of failure or
                    // success arrives first is reported and the later one is ignored.
                    if (!resultNotified) {
                        resultNotified = true
                        // A null error is reported as code -1 with the fixed message string, so
                        // the loader receives a code and a message in either case.
                        holder.loader.notifyAdFailed(
                            if (error != null) error.errorCode else -1,
                            if (error != null) error.errorMsg else "位置错误"
                        )
                    }
                }
            }
        }
    }

    /**
     * There is no mode check here, so this callback is only valid for an adapter whose target is an
     * InterstitialAdLoader.
     */
    override fun onADOpened() {
        CallbackTrace.trace()
        val wrapper = (target as InterstitialAdLoader).adWrapper
        if (wrapper != null && wrapper.listener != null) {
            val bundle = SparseArray<Any?>()
            EventParams.fill(60011, bundle, -99999987, -99999985, Void::class.java)
            wrapper.listener.apply(bundle)
        }
    }

    override fun onADLeftApplication() {
        // Same shape as onADClicked, with codes 60012 and 1016.
        when (mode) {
            // 插屏
            15 -> {
                CallbackTrace.trace()
                val wrapper = (target as InterstitialAdLoader).adWrapper
                if (wrapper != null && wrapper.listener != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.fill(60012, bundle, -99999987, -99999985, Void::class.java)
                    wrapper.listener.apply(bundle)
                }
            }

            else -> {
                with(target as GdtAdBridge) {
                    if (mGMAd != null) {
                        val bundle = SparseArray<Any?>()
                        EventParams.fill(1016, bundle, -99999987, -99999985, Void::class.java)
                        mGMAd.apply(bundle)
                    }
                }
            }
        }
    }

    override fun onADReceive() {
        when (mode) {
            // 插屏
            15 -> {
                CallbackTrace.trace()
                with(target as InterstitialAdLoader) {
                    if (listener != null) {
                        // The wrapper is built once around the loader's current interstitialAd and
                        // kept on the loader. A repeated receive reuses it, and the later click,
                        // close, exposure, open and leave-app callbacks find it there.
                        if (adWrapper == null) {
                            val ad = interstitialAd
                            val wrapper = InterstitialAdWrapper()
                            wrapper.interstitialAd = ad
                            adWrapper = wrapper
                        }
                        // The bundle carries 60008 and the wrapper under 50005, the same key the
                        // single native ad uses.
                        val bundle = SparseArray<Any?>()
                        bundle.put(-99999987, 60008)
                        bundle.put(-99999985, null)
                        bundle.put(50005, adWrapper)
                        listener.apply(bundle)
                    }
                }
            }

            else -> {
                with(target as GdtAdBridge) {
                    val loaderHolder = holder
                    if (!resultNotified) {
                        resultNotified = true
                        if (gdtAd != null) {
                            // Client bidding takes precedence: the raw eCPM is sent as a price,
                            // with zero or negative values set to 0.0 (-1 becomes 0.0, 350 becomes
                            // 350.0). Multi-bidding sends only the eCPM level. With neither mode,
                            // or with no gdtAd, no price is set.
                            if (loaderHolder.loader.isClientBidding()) {
                                val ecpm = gdtAd.getECPM()
                                setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                            } else if (loaderHolder.loader.isMultiBidding()) {
                                setCpmLevel(gdtAd.getECPMLevel())
                            }
                        }
                        // The price is set before notifyAdSuccess so the loader already holds it
                        // when told of success; success is still reported when gdtAd is null.
                        loaderHolder.loader.notifyAdSuccess(this, mGMAd)
                    }
                }
            }
        }
    }

    override fun onVideoComplete() {
        // Mode 14 reports to the InterstitialVideoLoader's listener with code 60005; every other
        // mode logs and reports to a GdtFullVideoBridge with code 1026.
        when (mode) {
            14 -> {
                CallbackTrace.trace()
                with(target as InterstitialVideoLoader) {
                    if (listener != null) {
                        val bundle = SparseArray<Any?>()
                        EventParams.fill(60005, bundle, -99999987, -99999985, Void::class.java)
                        listener.apply(bundle)
                    }
                }
            }

            // 全屏视频
            else -> {
                // The log line is written before the cast and the mGMAd check, so it appears even
                // when nothing is forwarded.
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
                with(target as GdtFullVideoBridge) {
                    if (mGMAd != null) {
                        val bundle = SparseArray<Any?>()
                        EventParams.fill(1026, bundle, -99999987, -99999985, Void::class.java)
                        mGMAd.apply(bundle)
                    }
                }
            }
        }
    }

    /**
     * There is no mode check here, so target must be an ExpressAdLoader. The bundle holds 60010,
     * Void::class.java at -99999985 and the wrapped error at 50006.
     */
    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
        Objects.toString(view)
        Objects.toString(error)
        CallbackTrace.trace()
        with(target as ExpressAdLoader) {
            if (listener != null) {
                val bundle = SparseArray<Any?>()
                bundle.put(-99999987, 60010)
                bundle.put(-99999985, Void::class.java)
                bundle.put(50006, AdErrorWrapper(error))
                listener.apply(bundle)
            }
        }
    }

    override fun onVideoCached() {

    }

    override fun onVideoCached(view: NativeExpressADView?) {

    }

    override fun onVideoInit(view: NativeExpressADView?) {

    }

    override fun onVideoInit() {

    }

    override fun onVideoLoading() {

    }

    override fun onVideoLoading(view: NativeExpressADView?) {

    }

    override fun onVideoPageClose(view: NativeExpressADView?) {

    }

    override fun onVideoPageClose() {

    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {

    }

    override fun onVideoPause() {

    }

    override fun onVideoPause(view: NativeExpressADView?) {

    }

    override fun onVideoReady(duration: Long) {

    }

    override fun onVideoReady(view: NativeExpressADView?, duration: Long) {

    }

    override fun onVideoStart() {

    }

    override fun onVideoStart(view: NativeExpressADView?) {

    }

    /**
     * The serializer methods below need target to be the serializers module builder. Each call passes
     * true as the last argument.
     */
    override fun registerSerializer(kClass: KClass<*>, block: i_2) {
        (target as kotlinx.serialization.modules.a_2).j(kClass, TypeArgumentsProvider(block), true)
    }

    override fun registerPolymorphicSerializer(
        baseClass: KClass<*>, actualClass: KClass<*>, actualSerializer: ValueSerializer
    ) {
        (target as kotlinx.serialization.modules.a_2)
            .i(baseClass, actualClass, actualSerializer, true)
    }

    override fun registerDefaultPolymorphicSerializer(
        baseClass: KClass<*>, provider: (Any?) -> Any?
    ) {
        (target as kotlinx.serialization.modules.a_2)
            .g(baseClass, provider, true)
    }

    /**
     * registerSerializer and this method both call j and differ only in the provider wrapped
     * around the argument: TypeArgumentsProvider for a block, FixedSerializerProvider for one
     * fixed serializer.
     */
    override fun registerContextualSerializer(kClass: KClass<*>, serializer: ValueSerializer) {
        (target as kotlinx.serialization.modules.a_2).j(kClass, FixedSerializerProvider(serializer), true)
    }

    override fun registerContextualFactory(
        kClass: KClass<*>, provider: (Any?) -> Any?
    ) {
        (target as kotlinx.serialization.modules.a_2).h(kClass, provider, true)
    }

    override fun onVideoError(error: AdError?) {
        when (mode) {
            // Mode 14 sends 60010 with the wrapped error, the same layout as the express-view
            // onVideoError.
            14 -> {
                Objects.toString(error)
                CallbackTrace.trace()
                with(target as InterstitialVideoLoader) {
                    if (listener != null) {
                        val bundle = SparseArray<Any?>()
                        bundle.put(-99999987, 60010)
                        bundle.put(-99999985, Void::class.java)
                        bundle.put(50006, AdErrorWrapper(error))
                        listener.apply(bundle)
                    }
                }
            }

            // 全屏视频
            else -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                with(target as GdtFullVideoBridge) {
                    // The bridge path needs both mGMAd and a non-null error, so a null error is
                    // dropped. The message goes under 8015 and the code under 8014, added after
                    // EventParams.fill has filled the bundle.
                    if (mGMAd != null && error != null) {
                        val bundle = SparseArray<Any?>()
                        EventParams.fill(1021, bundle, -99999987, -99999985, Void::class.java)
                        bundle.put(8015, error.errorMsg)
                        bundle.put(8014, error.errorCode)
                        mGMAd.apply(bundle)
                    }
                }
            }
        }
    }

    /**
     * Like the two-argument onVideoError, this has no mode check; target must be an
     * ExpressAdLoader, and the event code is 60005.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {
        Objects.toString(view)
        CallbackTrace.trace()
        with(target as ExpressAdLoader) {
            if (listener != null) {
                val bundle = SparseArray<Any?>()
                EventParams.fill(60005, bundle, -99999987, -99999985, Void::class.java)
                listener.apply(bundle)
            }
        }
    }

    /**
     * The adapter hands itself to the loader it creates, since it also implements the asset and
     * URI fetcher factory interfaces.
     */
    override fun createResourceLoader(context: MultiLoaderFactory): Loader {
        return when (mode) {
            // Mode 5 needs target to be an AssetManager; every other mode loads by URI.
            5 -> AssetLoader(target as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    override fun openAssetLoader(assetManager: AssetManager, fileName: String): e {
        // Does not read target, so it works in any mode; the asset manager comes from the caller.
        return k_2(assetManager, fileName, 1)
    }

    override fun openUriLoader(uri: Uri): e {
        // target must be a ContentResolver for URI loading.
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    fun loadLottieComposition(
        context: Context,
        cacheKey: String,
        inputStream: InputStream,
        contentType: String?,
        extension: String?
    ): s_2 {
        // Lottie loading needs target to be a CacheCallbackAdapter, which writes and names the cache
        // files.
        val cache = target as CacheCallbackAdapter
        // A missing content type falls back to JSON, so a null contentType with a key that does
        // not end in .lottie takes the JSON branch.
        val mimeType = contentType ?: "application/json"
        val fileType: v_2
        val result: s_2
        // zip 类型或 .lottie 后缀按 zip 解析，其余按 json 解析
        if (mimeType.contains("application/zip") || mimeType.contains("application/x-zip") || mimeType.contains(
                "application/x-zip-compressed"
            ) || cacheKey.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
                ".lottie"
            )
        ) {
            val logger = LottieLog.logger
            // A key such as anim.lottie?v=2 is cut at the first ? to anim.lottie, which ends with
            // .lottie and so selects zip even when the content type says JSON.
            fileType = v_2.ZIP
            // A non-null extension means the response is cached. The stream is first written to a
            // temp file through the CacheCallbackAdapter, and w0_2.f reads that file along with
            // cacheKey. With a null extension the caller's stream goes straight to w0_2.f with a
            // null key.
            if (extension != null) {
                val file = cache.writeTempFile(cacheKey, inputStream, fileType)
                // The zip stream wraps the file stream, so closing it in finally also closes the
                // FileInputStream, even when w0_2.f throws.
                val zipInputStream = ZipInputStream(FileInputStream(file))
                result = try {
                    w0_2.f(
                        context,
                        zipInputStream,
                        cacheKey
                    )
                } finally {
                    val sharedState = LottieUtils.sharedState
                    // 静默关闭：运行时异常照常抛出，其余异常忽略
                    try {
                        zipInputStream.close()
                    } catch (e: RuntimeException) {
                        throw e
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                // Here the caller's stream is wrapped, so the finally block closes the caller's
                // inputStream as well.
                val zipInputStream = ZipInputStream(inputStream)
                result = try {
                    w0_2.f(context, zipInputStream, null)
                } finally {
                    val sharedState = LottieUtils.sharedState
                    // 静默关闭：运行时异常照常抛出，其余异常忽略
                    try {
                        zipInputStream.close()
                    } catch (e: RuntimeException) {
                        throw e
                    } catch (ignored: Exception) {
                    }
                }
            }
        } else {
            val logger = LottieLog.logger
            fileType = v_2.JSON
            // JSON mirrors the zip split: cached input is written to the temp file and read back
            // with cacheKey, while uncached input goes to w0_2.g with a null key.
            result = if (extension != null) {
                val file = cache.writeTempFile(cacheKey, inputStream, fileType)
                val fileInputStream = FileInputStream(file.absolutePath)
                w0_2.g(
                    fileInputStream,
                    cacheKey
                )
            } else {
                w0_2.g(inputStream, null)
            }
        }
        // 解析成功后去掉缓存文件的 .temp 后缀
        if (extension != null && result.a != null) {
            // The temp name is rebuilt from cacheKey and fileType rather than taken from
            // writeTempFile's result, so fileNameFor with true must name the same file
            // writeTempFile wrote. Every ".temp" in the path is removed, so a path ending in
            // x.json.temp becomes x.json.
            val filename = CacheCallbackAdapter.fileNameFor(cacheKey, fileType, true)
            val file = File(cache.cacheDir(), filename)
            val renamedZipFileName = file.absolutePath
            val newSt = renamedZipFileName.replace(".temp", "")
            val renamedZipFile = File(newSt)
            val renamed = file.renameTo(renamedZipFile)
            renamedZipFile.toString()
            // A failed rename is only logged; the parsed result is still returned and the file
            // keeps its .temp name.
            if (!renamed) {
                LottieLog.warning(
                    "Unable to rename cache file " + file.absolutePath + " to " + renamedZipFile.absolutePath + "."
                )
            }
        }
        return result
    }

    /** 显示对应界面 */
    fun showCallback(clazz: Class<*>) {
        (target as LoadLayout).a(clazz)
    }

    /**
     * target must be a PrintWriter; the value is written as one line through its toString.
     */
    fun printObject(baseUrlObj: Serializable) {
        (target as PrintWriter).println(baseUrlObj)
    }
}
