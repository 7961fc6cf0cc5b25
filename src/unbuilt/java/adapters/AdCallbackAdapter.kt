/*
 * Lets one object play many unrelated roles: a pager page transform, an image-loader factory and
 * fetcher source, a byte reader, ad SDK event listeners, a zoom step and an HTTP response
 * converter. The `kind` fixed at construction picks the branch each method takes and decides what
 * `target` must hold. Every method casts `target` to the type it needs, so calling a method that
 * doesn't match the construction throws ClassCastException. Ad events are turned into SparseArray
 * bundles and passed to the `callback` of a loader or of its ad wrapper. The first load-type event
 * creates that wrapper and stores it on the loader, and later events reuse it.
 */
package adapters

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import cache.BoundedCache

import cachedloaders.CachedModelLoader

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.k_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.daldero.library.net.entity.base.ApiEncryptResponse

import converters.BodyConverter

import dataparse.DataParser

import events.EventParams

import gdt.BannerLoader
import gdt.GdtAdError
import gdt.GdtBannerAd
import gdt.GdtInterstitialAd
import gdt.GdtRewardAd
import gdt.InterstitialLoader
import gdt.NativeAdHolder
import gdt.NativeAdItem
import gdt.NativeAdUnit
import gdt.RewardVideoLoader

import gsonconverters.GsonBodyConverter

import java.io.InputStream
import java.lang.reflect.Type
import java.util.Objects

import loaders.AssetFetcherSource
import loaders.AssetResourceLoader
import loaders.DataLoader
import loaders.DataLoaderFactory
import loaders.LoaderFactoryRegistry
import loaders.UriDataLoader
import loaders.UriFetcherSource

import adapter.gdt.nativead.GdtBidHelper
import adapter.gdt.nativead.NativeAdData
import mediation.NativeAdEventNotifier

import netconfig.NetConfig

import okhttp3.Response

import readers.ByteReader

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

import tracing.CallbackTracer

import typeimpl.NestedParameterizedType

import zoom.ZoomController

/**
 * A single instance serves only the roles its `kind` and `target` were built for. The other
 * interface methods expect a different `target` type.
 */
class AdCallbackAdapter : com.bytedance.adsdk.zenvivex.viewpager.a_2, DataLoaderFactory, AssetFetcherSource,
    UriFetcherSource, ByteReader, UnifiedBannerADListener, NativeADEventListener, UnifiedInterstitialADListener,
    RewardVideoADListener, NativeADMediaListener, GDTAppDialogClickListener {
    /**
     * The object every role works on. Its runtime type must be the one that the methods used for
     * this `kind` cast it to, such as a String, a stream, a loader or a response type array.
     */
    @JvmField
    var target: Any? = null
    /**
     * Selector tested by the `when` branches. Values with their own branches are 3, 4, 5 (loader
     * factory), 6 (cache size) and 12 to 16 (ad listeners). Kinds 0 and 10 are set by the
     * dedicated constructors below.
     */
    @JvmField
    val kind: Int

    /**
     * The caller must pair `target` with a `kind` whose branches cast it correctly. Nothing here
     * checks the pairing.
     */
    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * Creates kind 0 with the context wrapped in a ContextHolder.
     */
    constructor(context: Context) {
        kind = 0
        target = ContextHolder(context)
    }

    /**
     * Creates kind 10 for convertResponse, which reads the expected data type from element 0 of
     * this one-element array.
     */
    constructor(type: Type) {
        kind = 10
        target = arrayOf(type)
    }

    /**
     * Only kind 6 gets a target here: a BoundedCache of size 6, which the else branch of
     * createModelLoader expects. Every other kind leaves `target` null until it is assigned
     * through the public field.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> target = BoundedCache(6)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AdCallbackAdapter? = null
    }

    /**
     * Pages whose position is outside [-1, 1] are hidden. The negated `<=` test also sends NaN to
     * the hidden branch. Inside the range, translationX cancels the horizontal offset and
     * translationY moves the page by its height times position. For example, position 0.5 on a
     * 1000x2000 page gives translationX -500 and translationY 1000.
     */
    override fun k(page: View, position: Float) {
        if (position < -1.0f || !(position <= 1.0f)) {
            page.alpha = 0.0f
        } else {
            page.alpha = 1.0f
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }

        // 立方体效果
        if (TextUtils.equals(target as String?, "cube")) {
            // `target` must be a String or null here. The page rotates about its horizontal axis
            // by -90 times position, so position -0.5 gives 45 degrees and position 1 gives -90.
            var rotation: Float = -90.0f * position
            // The pivot is the bottom edge for negative positions and the top edge otherwise. The
            // page hinges on the edge it shares with its neighbour.
            if (position < 0.0f) {
                page.pivotX = page.width * 0.5f
                page.pivotY = page.height.toFloat()
            } else {
                page.pivotX = page.width * 0.5f
                page.pivotY = 0.0f
            }
            page.rotationX = rotation
        }
    }

    /**
     * Chooses a loader by kind. Kind 3 wraps the target AssetManager and passes this object as the
     * fetcher source, so openAssetFetcher is used. Kind 4 wraps Resources with a
     * Uri-to-AssetFileDescriptor loader built from the registry. Kind 5 passes this object as the
     * Uri fetcher source, so `target` must be a ContentResolver. Every other kind casts `target`
     * to BoundedCache, which matches the kind 6 constructor.
     */
    override fun createModelLoader(factory: LoaderFactoryRegistry): DataLoader? {
        return when (kind) {
            3 -> {
                AssetResourceLoader(target as AssetManager?, this)
            }
            4 -> {
                AssetResourceLoader(target as Resources?, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
            }
            5 -> {
                UriDataLoader(this)
            }
            else -> {
                CachedModelLoader(
                    target as BoundedCache?
                )
            }
        }
    }

    /**
     * Loops because InputStream.read may return fewer bytes than requested. It stops at the first
     * -1. A partial read returns the partial count, so asking for 10 bytes with 4 left returns 4.
     * EndOfFileException is thrown only when nothing was read and the stream reported its end. A
     * length of 0 skips the loop and returns 0.
     */
    override fun readBytes(bytes: ByteArray?, length: Int): Int {
        var totalBytesRead = 0
        var bytesRead = 0
        while (totalBytesRead < length) {
            bytesRead = (target as InputStream).read(bytes, totalBytesRead, length - totalBytesRead)
            if (bytesRead == -1) {
                break
            }
            totalBytesRead += bytesRead
        }
        if (totalBytesRead == 0 && bytesRead == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return totalBytesRead
    }

    /**
     * InputStream.read returns 0 to 255 or -1, so any value that passes the check fits 0 to 255.
     */
    override fun readUnsignedByte(): Short {
        val value = (target as InputStream).read()
        if (value == -1) throw DefaultImageHeaderParser.Reader.EndOfFileException()
        return value.toShort()
    }

    override fun readUInt16(): Int {
        // Reads big-endian. Kotlin evaluates the left operand first, so the first byte read
        // becomes the high byte. For example, bytes 0x01 then 0x02 give 258.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    /**
     * Does not read `target`. The asset manager and path come from the caller.
     */
    override fun openAssetFetcher(assetManager: AssetManager, asset: String): DataFetcher<*>? {
        return k_2(assetManager, asset, 0)
    }

    /**
     * `target` must be the ContentResolver given to a kind 5 instance.
     */
    override fun openUriFetcher(uri: Uri?): DataFetcher<*>? {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver?, uri, 0)
    }

    /**
     * For banner (12) and interstitial (15), a click is forwarded only when the ad wrapper already
     * exists and has a callback; otherwise it is dropped. The bundle is filled by
     * EventParams.putEvent with code 60004 and the same two keys that the hand-built bundles below
     * use. Kinds 13, 14 and 16 delegate to their own notifyClick. Any other kind needs a
     * NativeAdEventNotifier target.
     */
    override fun onADClicked() {
        when (kind) {
            12 -> {
                CallbackTracer.trace()
                val bannerAd = (target as BannerLoader).ad
                if (bannerAd != null && bannerAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60004, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(bundle)
                }
            }
            13 -> {
                CallbackTracer.trace()
                (target as NativeAdItem).notifyClick()
            }
            14 -> {
                CallbackTracer.trace()
                (target as NativeAdUnit).notifyClick()
            }
            15 -> {
                CallbackTracer.trace()
                val interstitialAd = (target as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60004, bundle, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(bundle)
                }
            }
            16 -> {
                CallbackTracer.trace()
                (target as NativeAdHolder).notifyClick()
            }
            else -> {
                (target as NativeAdEventNotifier).notifyOnClickAd()
            }
        }
    }

    /**
     * Kind 12 delegates to BannerLoader. Every other kind is handled as an interstitial load
     * failure.
     */
    override fun onNoAD(ad: AdError?) {
        when (kind) {
            12 -> {
                Objects.toString(ad)
                CallbackTracer.trace()
                BannerLoader.notifyLoadFailed(target as BannerLoader, ad)
            }
            else -> {
                Objects.toString(ad)
                CallbackTracer.trace()
                val loader = target as InterstitialLoader
                // A failure goes to the loader's callback, not to an ad wrapper, because no ad
                // exists yet. The bundle carries code 60001 under the first key, null under the
                // second, and the wrapped error under 50006.
                if (loader.callback != null) {
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60001)
                    bundle.put(-99999985, null)
                    bundle.put(50006, GdtAdError(ad))
                    loader.callback.apply(bundle)
                }
            }
        }
    }

    /**
     * Reward videos only. The SDK's reward map, which may be null, is added under 50010 next to
     * event 60007.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        Objects.toString(map)
        CallbackTracer.trace()
        val rewardAd = (target as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val bundle = SparseArray<Any?>()
            EventParams.putEvent(60007, bundle, -99999987, -99999985, Void::class.java)
            bundle.put(50010, map)
            rewardAd.callback.apply(bundle)
        }
    }

    /**
     * Kind 15 is handled as an interstitial; any other kind as a reward video.
     */
    override fun onVideoCached() {
        CallbackTracer.trace()
        when (kind) {
            15 -> {
                val loader = target as InterstitialLoader
                if (loader.callback != null) {
                    // The wrapper is created only once. onADLoad and onADReceive create it the
                    // same way, so whichever callback arrives first builds it and later ones send
                    // that same object under 50005.
                    if (loader.ad == null) {
                        val interstitial = loader.interstitialAd
                        val interstitialAd = GdtInterstitialAd()
                        interstitialAd.interstitialAd = interstitial
                        loader.ad = interstitialAd
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60003)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.ad)
                    loader.callback.apply(bundle)
                }
            }
            else -> {
                val loader = target as RewardVideoLoader
                if (loader.callback != null) {
                    if (loader.ad == null) {
                        val rewardVideoAd = loader.rewardVideoAd
                        val rewardAd = GdtRewardAd()
                        rewardAd.rewardVideoAd = rewardVideoAd
                        loader.ad = rewardAd
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60003)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.ad)
                    loader.callback.apply(bundle)
                }
            }
        }
    }

    /**
     * Reward-video load error, sent to the loader's callback with the same bundle layout as the
     * interstitial failure in onNoAD.
     */
    override fun onError(ad: AdError?) {
        Objects.toString(ad)
        CallbackTracer.trace()
        val loader = target as RewardVideoLoader
        if (loader.callback != null) {
            val bundle = SparseArray<Any?>()
            bundle.put(-99999987, 60001)
            bundle.put(-99999985, null)
            bundle.put(50006, GdtAdError(ad))
            loader.callback.apply(bundle)
        }
    }

    /**
     * Only banners (kind 12) report leaving the app, with code 60012. Other kinds ignore this
     * callback.
     */
    override fun onADLeftApplication() {
        when (kind) {
            12 -> {
                CallbackTracer.trace()
                val bannerAd = (target as BannerLoader).ad
                if (bannerAd != null && bannerAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60012, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(bundle)
                }
            }
        }
    }

    /**
     * Reward-video close, code 60006. Banners and interstitials report closing through onADClosed
     * instead.
     */
    override fun onADClose() {
        CallbackTracer.trace()
        val rewardAd = (target as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val bundle = SparseArray<Any?>()
            EventParams.putEvent(60006, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(bundle)
        }
    }

    /**
     * Kind 12 sends the close code 60006 through the banner wrapper. Any other kind sends it
     * through the interstitial wrapper. Nothing is sent if no wrapper exists yet.
     */
    override fun onADClosed() {
        CallbackTracer.trace()
        when (kind) {
            12 -> {
                val bannerAd = (target as BannerLoader).ad
                if (bannerAd != null && bannerAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60006, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(bundle)
                }
            }
            else -> {
                val interstitialAd = (target as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60006, bundle, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(bundle)
                }
            }
        }
    }

    /**
     * Reward-video show, code 60002.
     */
    override fun onADShow() {
        CallbackTracer.trace()
        val rewardAd = (target as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val bundle = SparseArray<Any?>()
            EventParams.putEvent(60002, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(bundle)
        }
    }

    /**
     * Exposure code 60009 for a banner (kind 12) or an interstitial (any other kind).
     */
    override fun onADExposure() {
        CallbackTracer.trace()
        when (kind) {
            12 -> {
                val bannerAd = (target as BannerLoader).ad
                if (bannerAd != null && bannerAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60009, bundle, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(bundle)
                }
            }
            else -> {
                val interstitialAd = (target as InterstitialLoader).ad
                if (interstitialAd != null && interstitialAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60009, bundle, -99999987, -99999985, Void::class.java)
                    interstitialAd.callback.apply(bundle)
                }
            }
        }
    }

    /**
     * Reward-video playback finished, code 60005. The media listener's onVideoCompleted below is a
     * separate, empty callback.
     */
    override fun onVideoComplete() {
        CallbackTracer.trace()
        val rewardAd = (target as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val bundle = SparseArray<Any?>()
            EventParams.putEvent(60005, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(bundle)
        }
    }

    /**
     * Native kinds 13, 14 and 16 send exposure code 60009 through the target's own callback, since
     * no separate wrapper is involved. Any other kind calls notifyOnShowAd on a
     * NativeAdEventNotifier.
     */
    override fun onADExposed() {
        when (kind) {
            13 -> {
                CallbackTracer.trace()
                val nativeAd = target as NativeAdItem
                if (nativeAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60009, bundle, -99999987, -99999985, Void::class.java)
                    nativeAd.callback.apply(bundle)
                }
            }
            14 -> {
                CallbackTracer.trace()
                val nativeAd = target as NativeAdUnit
                if (nativeAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60009, bundle, -99999987, -99999985, Void::class.java)
                    nativeAd.callback.apply(bundle)
                }
            }
            16 -> {
                CallbackTracer.trace()
                val nativeAd = target as NativeAdHolder
                if (nativeAd.callback != null) {
                    val bundle = SparseArray<Any?>()
                    EventParams.putEvent(60009, bundle, -99999987, -99999985, Void::class.java)
                    nativeAd.callback.apply(bundle)
                }
            }
            else -> {
                (target as NativeAdEventNotifier).notifyOnShowAd()
            }
        }
    }

    /**
     * Reward-video load success, code 60000. This wraps the loader's rewardVideoAd on first use
     * and sends the wrapper under 50005.
     */
    override fun onADLoad() {
        CallbackTracer.trace()
        val loader = target as RewardVideoLoader
        if (loader.callback != null) {
            if (loader.ad == null) {
                val rewardVideoAd = loader.rewardVideoAd
                val rewardAd = GdtRewardAd()
                rewardAd.rewardVideoAd = rewardVideoAd
                loader.ad = rewardAd
            }
            val bundle = SparseArray<Any?>()
            bundle.put(-99999987, 60000)
            bundle.put(-99999985, null)
            bundle.put(50005, loader.ad)
            loader.callback.apply(bundle)
        }
    }

    /**
     * Kind 12 handles a banner; any other kind handles an interstitial. Both send code 60008 with
     * the ad under 50005.
     */
    override fun onADReceive() {
        CallbackTracer.trace()
        when (kind) {
            12 -> {
                val loader = target as BannerLoader
                if (loader.callback != null) {
                    val bannerView = loader.bannerView
                    // Unlike the interstitial branch, this does not check for an existing wrapper,
                    // so each receive with a non-null banner view stores a new GdtBannerAd. With a
                    // null view, the earlier value of `ad` is sent unchanged, whether that is a
                    // wrapper or null.
                    if (bannerView != null) {
                        val bannerAd = GdtBannerAd()
                        bannerAd.bannerView = bannerView
                        loader.ad = bannerAd
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60008)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.ad)
                    loader.callback.apply(bundle)
                }
            }
            else -> {
                val loader = target as InterstitialLoader
                if (loader.callback != null) {
                    if (loader.ad == null) {
                        val interstitial = loader.interstitialAd
                        val interstitialAd = GdtInterstitialAd()
                        interstitialAd.interstitialAd = interstitial
                        loader.ad = interstitialAd
                    }
                    val bundle = SparseArray<Any?>()
                    bundle.put(-99999987, 60008)
                    bundle.put(-99999985, null)
                    bundle.put(50005, loader.ad)
                    loader.callback.apply(bundle)
                }
            }
        }
    }

    override fun onADStatusChanged() {

    }

    override fun onADError(error: AdError?) {
    }

    override fun onADExpose() {
    }

    /**
     * Reward-video click. It uses the same code 60004 as banner and interstitial clicks.
     */
    override fun onADClick() {
        CallbackTracer.trace()
        val rewardAd = (target as RewardVideoLoader).ad
        if (rewardAd != null && rewardAd.callback != null) {
            val bundle = SparseArray<Any?>()
            EventParams.putEvent(60004, bundle, -99999987, -99999985, Void::class.java)
            rewardAd.callback.apply(bundle)
        }
    }

    /**
     * The first argument is the scale factor applied relative to the current matrix. For example,
     * with current scale 3.0 and maximum 3.0, a factor of 1.2 does nothing, while 0.8 is applied.
     */
    fun zoomBy(minScale: Float, focusX: Float, focusY: Float) {
        val controller: ZoomController = target as ZoomController
        // zooming in stops at the maximum scale, zooming out is always allowed
        if (controller.currentScale() < controller.maxScale || minScale < 1.0f) {
            // The factor is posted onto the controller's matrix around the focus point, and
            // applyMatrix is called only after that update.
            val matrix = controller.matrix
            matrix.postScale(minScale, minScale, focusX, focusY)
            controller.applyMatrix()
        }
    }

    override fun onADOpened() {

    }

    /**
     * Dialog button press. It is forwarded to the init callback with event code 8212 and the
     * pressed index under 8095. Nothing is sent when either the config or its callback is null.
     */
    override fun onButtonClick(buttonIndex: Int) {
        val helper = target as GdtBidHelper
        val initConfig: MediationInitConfig? = helper.initConfig
        if (initConfig != null && initConfig.getInitCallback() != null) {
            val bundle = SparseArray<Any?>()
            EventParams.putEvent(8212, bundle, -99999987, -99999985, Void::class.java)
            bundle.put(8095, buttonIndex)
            helper.initConfig.getInitCallback().apply(bundle)
        }
    }

    override fun onRenderSuccess() {
    }

    override fun onRenderFail() {
    }

    override fun onVideoStart() {
        // The media callbacks that log use the tag from a NativeAdData target. The empty ones do
        // nothing.
        MediationApiLog.i((target as NativeAdData).tag, "onVideoStart")
    }

    override fun onVideoLoading() {
        MediationApiLog.i((target as NativeAdData).tag, "onVideoLoading: ")
    }

    override fun onVideoInit() {
        MediationApiLog.i((target as NativeAdData).tag, "onVideoInit: ")
    }

    override fun onVideoLoaded(videoDuration: Int) {
        MediationApiLog.i((target as NativeAdData).tag, "onVideoLoaded: ")
    }

    override fun onVideoStop() {
        MediationApiLog.i((target as NativeAdData).tag, "onVideoStop")
    }

    override fun onVideoResume() {
    }

    override fun onVideoReady() {
        MediationApiLog.i((target as NativeAdData).tag, "onVideoReady")
    }

    override fun onVideoPause() {
    }

    override fun onVideoCompleted() {
    }

    override fun onVideoClicked() {
        MediationApiLog.i((target as NativeAdData).tag, "onVideoClicked")
    }

    override fun onVideoError(error: AdError?) {
    }

    /**
     * Turns an HTTP response into the data type from the kind 10 constructor. It checks the
     * status, reads the body as text, and decodes it unless the request opts out. It then parses
     * the text as ApiEncryptResponse<String>, rejects a non-zero code, and parses encryptData into
     * types[0].
     */
    fun convertResponse(response: Response): Any {
        val types = target as Array<Type>

        // body的格式: ApiEncryptResponse<String>
        val rawType = ApiEncryptResponse::class.java
        // The type arguments are nested from the right, so [A, B, C] would become A<B<C>>. With
        // the single String argument here, index starts at 1, drops to -1 and the loop is skipped,
        // which gives ApiEncryptResponse<String>.
        val typeArguments: Array<Type> = arrayOf(String::class.java)
        var index = typeArguments.size
        var lastType: Type = typeArguments[index - 1]
        // primitive type arguments are boxed
        if (lastType is Class<*> && lastType.isPrimitive) {
            lastType = lastType.kotlin.javaObjectType
        }
        // nest the type arguments from the right
        index -= 2
        while (-1 < index) {
            val nested = NestedParameterizedType(typeArguments[index], lastType)
            index--
            lastType = nested
        }
        val bodyType: Type = NestedParameterizedType(rawType, lastType)

        // A missing body is reported as a status error with a null body text.
        val responseBody = response.body() ?: throw HttpStatusCodeException(null, response)

        var result: Any? = ""

        // Non-success statuses throw with the body text as the message. For 416, the body is not
        // read and the message stays empty.
        if (!response.isSuccessful) {
            var errorBody = ""
            if (response.code() != 416) {
                errorBody = responseBody.string()
            }
            throw HttpStatusCodeException(errorBody, response)
        }

        // Only the exact header value "false" skips decoding. A missing header means the body is
        // decoded when NetConfig has a decoder.
        val skipDecrypt = "false" == response.request().header("data-decrypt")
        // The converter comes from the request tag and must be a GsonBodyConverter. Without a tag,
        // the method falls through to the final throw.
        val converter = response.request().tag(BodyConverter::class.java)
        if (converter != null) {
            val gsonConverter = converter as GsonBodyConverter
            var parsed: Any? = null
            try {
                var json = responseBody.string()
                parsed = json
                if (!skipDecrypt) {
                    val decoder = NetConfig.instance.decoder
                    if (decoder != null) {
                        json = decoder.decode(parsed) as String
                        parsed = json
                    }
                }
                // bodyType is always a parameterized type here, never String::class.java, so Gson
                // parsing always runs. A null result, such as from empty JSON text, throws
                // IllegalStateException.
                if (bodyType != String::class.java) {
                    parsed = gsonConverter.gson.fromJson<Any>(json, bodyType)
                    if (parsed == null) {
                        throw IllegalStateException("GsonConverter Could not deserialize body as $bodyType")
                    }
                }
            } finally {
                // The body is closed whether parsing succeeds or throws.
                responseBody.close()
            }

            if (parsed != null) {
                val apiResponse = parsed as ApiEncryptResponse<*>
                // Any non-zero code becomes a ParseException that carries the code as text and the
                // server message.
                if (apiResponse.code != 0) {
                    throw ParseException(apiResponse.code.toString(), apiResponse.message, response)
                }
                var data: Any? = null
                // Data is parsed only when encryptData is present. Otherwise `data` stays null.
                if (apiResponse.code == 0 && apiResponse.encryptData != null) {
                    try {
                        val encryptData = apiResponse.encryptData as String
                        val dataType = types[0]
                        // A failed parse reaches the catch below, so data takes the fallback.
                        data = DataParser.parse(encryptData, dataType)
                    } catch (e: Exception) {
                        // fall back to an empty value of the expected type
                        data = when (types[0]) {
                            // The fallback applies on exact class matches only: String gives "",
                            // an Object array class gives an empty ArrayList, and anything else
                            // gives a plain Any.
                            String::class.java -> ""
                            Array<Any>::class.java -> ArrayList<Any>()
                            else -> Any()
                        }
                    }
                }
                // `result` starts as "", so when the expected type is String and no data was
                // produced, the caller gets "" instead of null. In every other case, `data` is
                // returned as is.
                if (data != null || types[0] != String::class.java) {
                    result = data
                }
                return result!!
            }
        }
        // Reached only when the request carried no BodyConverter tag.
        throw IllegalStateException("Converter Could not deserialize body as $bodyType")
    }

    /**
     * Negative counts skip nothing and return 0. InputStream.skip may return 0 before the stream
     * ends, so a single read() tells the end of the stream apart from a stalled skip.
     */
    override fun skip(byteCount: Long): Long {
        val inputStream = (target as InputStream)
        if (byteCount < 0) {
            return 0
        }
        var toSkip: Long = byteCount
        // For example, asking for 10 where skip returns 6, then 0 while read() still yields a
        // byte, then 3, ends with toSkip at 0 and returns 10. If the stream ends after the first
        // 6, the result is 6.
        while (toSkip > 0) {
            val skipped: Long = inputStream.skip(toSkip)
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    // EOF
                    break
                } else {
                    // read() consumed one byte
                    toSkip--
                }
            } else {
                toSkip -= skipped
            }
        }
        return byteCount - toSkip
    }
}
