/*
 * Routes many unrelated callbacks through one class. The constructor fixes an integer kind and a
 * target object; each method casts target to the type it needs and, where several interfaces share
 * a method, branches on kind. One group drives a SmartRefreshLayout: applyComponentState records
 * per-component values that dispatchOffset later reads, and dispatchOffset promotes drag states
 * through onRefreshStateChanged. Other methods treat target as a ByteBuffer, a PageDao buffer
 * pool, a ContentResolver, a ConnectivityChecker or a JsonConverter to read bytes, copy streams
 * into files, build fetchers, name Lottie cache files and convert JSON. The ad and video listener
 * methods pack SparseArray event bundles and hand them to callbacks held by the target ad object,
 * so calling a method on an instance whose target has a different type fails with a
 * ClassCastException.
 */
package app.ads.adapter

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.f_2
import com.bumptech.glide.load.data.e
import com.bumptech.glide.load.data.o_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.bytedance.adsdk.lottie.kt.v_2
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.bytedance.sdk.openadsdk.api.plugin.yp_2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import core.AnimatableValueParser
import core.AppConfig
import core.AppInfo
import coroutine.Awaitable
import gdt.GdtAdError
import gdt.GdtExpressVideoAd
import gdt.GdtNativeAd
import gdt.GdtNativeLoader
import gdt.GdtRewardAd
import gdt.GdtUnifiedVideoAd
import header.ByteReader
import image.BitmapCallback
import json.JsonConverter
import load.FileEncoder
import load.LoadOptions
import mediation.BitmapTask
import mediation.GdtExpressAd
import mediation.GdtFullVideoAd
import adapter.gdt.nativead.NativeAdData
import model.CachedLoader
import model.DefaultLoader
import model.Loader
import model.LoaderDefaults
import model.LoaderFactory
import model.LoaderRegistry
import model.ModelCache
import model.ResourceLoader
import model.UriFetcherFactory
import network.ConnectivityChecker
import pool.PageDao
import rxhttp.wrapper.coroutines.a_2
import storage.CacheDatabase
import style.SpinnerMode
import support.ContextStore
import ui.MainThread
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * The secondary constructors fix kind at 5, 7, 11 or 2. Any other kind, such as the 15, 16, 17, 18
 * and 20 that the ad callbacks branch on, or the 8 that build checks, can only come from the
 * (target, kind) constructor.
 */
class AdCallbackWrapper(val kind: Int) :
    BitmapCallback,
    UriFetcherFactory,
    FileEncoder,
    LoaderFactory,
    ByteReader,
    JsonSerializationContext,
    JsonDeserializationContext,
    Awaitable,
    NativeADMediaListener,
    ADRewardListener,
    NativeADUnifiedListener,
    NativeADEventListener {

    // Object the callbacks act on; its type depends on [kind].
    var target: Any? = null

    private fun ignoreAdClose() {}
    private fun ignoreAdShow() {}
    private fun ignoreAdCache() {}
    private fun ignoreAdExpose() {}
    private fun ignoreVideoCached() {}
    private fun ignoreVideoComplete() {}
    private fun ignoreVideoInit() {}
    private fun ignoreVideoLoading() {}
    private fun ignoreVideoReady() {}
    private fun ignoreVideoLoaded(count: Int) {}
    private fun ignoreVideoDuration(viewType: Int) {}
    private fun ignoreLoadCount(count: Int) {}
    private fun ignoreVideoStart() {}
    private fun ignoreVideoStop() {}
    private fun ignoreVideoPause() {}
    private fun ignoreVideoResume() {}
    private fun ignoreAdClick() {}
    private fun ignoreAdError(adError: AdError?) {}
    private fun ignoreVideoError(adError: AdError?) {}

    /**
     * General form used when the caller already holds the object; onADLoaded uses it to attach a
     * kind 18 wrapper to each native ad.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Kind 5 wraps the context in a ContextStore built with 0 as its second argument.
     */
    constructor(context: Context) : this(5) {
        target = ContextStore(context, 0)
    }

    /**
     * Kind 7 owns a fresh ModelCache, and build() wraps exactly this cache in a CachedLoader.
     */
    constructor() : this(7) {
        target = ModelCache(7)
    }

    /**
     * Kind 11 reads bytes from the buffer. Setting the order mutates the caller's buffer, but it
     * only affects multi-byte gets; the readers below fetch single bytes and combine them by hand.
     */
    constructor(buffer: ByteBuffer) : this(11) {
        target = buffer
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * HashMap(...) takes a snapshot of loader.a, so later changes to that map are not seen, and
     * the unmodifiable wrapper rejects writes through target.
     */
    constructor(loader: f_2) : this(2) {
        target = Collections.unmodifiableMap(HashMap(loader.a))
    }

    companion object {
        @JvmStatic
        fun buildCacheFileName(cacheKey: String, extension: v_2, isTemp: Boolean): String {
            val baseExt = extension.a
            return StringBuilder("lottie_cache_").append(cacheKey.replace(Regex("\\W+"), "")).run {
                if (isTemp) append(".temp" + baseExt) else append(baseExt)
            }.toString()
        }
    }

    /**
     * Creates the Paint in y0 lazily, and only for a nonzero state. The state is stored in E0 when
     * the component equals v0, or in F0 when it equals w0; any other component is ignored.
     * dispatchOffset reads E0 and F0 to decide whether to invalidate.
     */
    fun applyComponentState(component: SimpleComponent, state: Int) {
        val layout = target as SmartRefreshLayout
        if (layout.y0 == null && state != 0) {
            layout.y0 = Paint()
        }
        if (component.equals(layout.v0)) {
            layout.E0 = state
        } else if (component.equals(layout.w0)) {
            layout.F0 = state
        }
    }

    /**
     * Passes the duration together with layout.z and layout.f to layout.g, always with 0 as the
     * second argument. onRefreshStateChanged calls it with 0 to bring a nonzero offset back.
     */
    fun animateRefresh(duration: Int): ValueAnimator {
        val layout = target as SmartRefreshLayout
        return layout.g(duration, 0, layout.z, layout.f)
    }

    /**
     * A plain file with the directory's name is deleted first so that mkdirs can create the
     * directory in its place. The results of delete and mkdirs are not checked.
     */
    fun getNetworkCacheDir(): File {
        val checker = target as ConnectivityChecker
        val file = File(yp_2.yp(checker.context), "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Copies the stream in 1024-byte chunks into the temp-named file. The nested finally blocks
     * close the output and then the input on every path, so the caller's stream is always closed
     * afterwards, and a failed copy can leave a partial file behind.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(cacheKey: String, stream: InputStream, extension: v_2): File {
        val name = buildCacheFileName(cacheKey, extension, true)
        val file = File(getNetworkCacheDir(), name)
        try {
            val out: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                }
                out.flush()
            } finally {
                out.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * The configured id wins unless it is empty or the literal "0". For example, "abc" is returned
     * as is, while "0" falls through to the stored "device_id" preference, which itself defaults
     * to "0".
     */
    fun getDeviceId(): String? {
        val id = (AppConfig.current.provider as AppInfo).deviceId()
        if (!TextUtils.isEmpty(id) && "0" != id) {
            return id
        }
        return (target as SharedPreferences).getString("device_id", "0")
    }

    fun dispatchOffset(targetSpinner: Int, promote: Boolean) {
        val layout = target as SmartRefreshLayout
        // The previous offset is kept so that later steps can tell which side, above or below
        // zero, the layout is leaving.
        val oldSpinner = layout.b_3
        // Work happens only when the offset changes, or when either component reports h() as true,
        // which forces an update even at the same offset.
        if (oldSpinner != targetSpinner ||
            (layout.v0 != null && (layout.v0 as SimpleComponent).h()) ||
            (layout.w0 != null && (layout.w0 as SimpleComponent).h())
        ) {
            if (layout.b_3 != targetSpinner) {
                layout.b_3 = targetSpinner
            }
            if (promote) {
                val state = layout.C0
                if (state.d || state.e) {
                    // A value below 10 in s0 acts as a multiplier of k0, while a larger value is
                    // an absolute distance. With k0 = 100, s0 = 2.5 gives a threshold of 250 and
                    // s0 = 300 gives 300. The footer-side checks below use t0 and m0 the same way,
                    // with the negated offset.
                    if (targetSpinner > (if (layout.s0 < 10.0f) layout.k0 * layout.s0 else layout.s0)) {
                        if (layout.B0 != RefreshState.ReleaseToTwoLevel) {
                            layout.A0.onRefreshStateChanged(RefreshState.ReleaseToRefresh)
                        }
                    } else if (-targetSpinner > (if (layout.t0 < 10.0f) layout.m0 * layout.t0 else layout.t0) && !layout.U) {
                        layout.A0.onRefreshStateChanged(RefreshState.ReleaseToLoad)
                    } else if (targetSpinner < 0 && !layout.U) {
                        layout.A0.onRefreshStateChanged(RefreshState.PullUpToLoad)
                    } else if (targetSpinner > 0) {
                        layout.A0.onRefreshStateChanged(RefreshState.PullDownToRefresh)
                    }
                }
            }
            // Both the block below and the two if blocks inside it run when targetSpinner is 0.
            // The second if then decides cornerRadius and changed, so it overrides the first.
            val paint = layout.x0
            if (paint != null) {
                var changed = false
                var cornerRadius = 0
                if (targetSpinner >= 0) {
                    // When the side is not accepted by l but the offset crosses from the other
                    // side, cornerRadius is reset to 0 so that x0 is moved back to rest.
                    if (layout.l(layout.F, layout.v0)) {
                        cornerRadius = targetSpinner
                        changed = true
                    } else if (oldSpinner < 0) {
                        cornerRadius = 0
                        changed = true
                    }
                }
                if (targetSpinner <= 0) {
                    if (layout.l(layout.G, layout.w0)) {
                        cornerRadius = targetSpinner
                        changed = true
                    } else if (oldSpinner > 0) {
                        cornerRadius = 0
                        changed = true
                    }
                }
                if (changed) {
                    // x0 is moved only when one of the side checks above set changed. Otherwise an
                    // offset change leaves it where it is.
                    layout.x0.moveSpinner(cornerRadius, layout.s, layout.t)
                    if (layout.U && layout.V && layout.H) {
                        val bottomComp = layout.w0
                        // The translation is clamped at 0 because this branch moves the w0 view
                        // with a non-negative value only.
                        if (bottomComp != null && bottomComp.getSpinnerStyle() === SpinnerMode.TRANSLATE && layout.k(layout.C)) {
                            layout.w0.getView().setTranslationY(Math.max(0, cornerRadius).toFloat())
                        }
                    }
                    // E0 and F0 are the values stored by applyComponentState; a nonzero value
                    // forces a redraw for that side, as does a BEHIND spinner style.
                    val drawTop =
                        (layout.D && layout.v0 != null && layout.v0.getSpinnerStyle() === SpinnerMode.BEHIND) || layout.E0 != 0
                    val drawBottom =
                        (layout.E && layout.w0 != null && layout.w0.getSpinnerStyle() === SpinnerMode.BEHIND) || layout.F0 != 0
                    if ((drawTop && (cornerRadius >= 0 || oldSpinner > 0)) || (drawBottom && (cornerRadius <= 0 || oldSpinner < 0))) {
                        layout.invalidate()
                    }
                }
            }
            // This side also runs once on the way back from a positive offset (oldSpinner > 0), so
            // its component sees the final 0.
            if ((targetSpinner >= 0 || oldSpinner > 0) && layout.v0 != null) {
                val clampedSpinner = Math.max(targetSpinner, 0)
                // headerSpace and headerMax follow the same under-10-means-multiplier rule on q0
                // and s0; headerPercent is the clamped offset over headerMax. For example, 150
                // over 300 gives 0.5.
                val headerSpace = if (layout.q0 < 10.0f) layout.k0 * layout.q0 else layout.q0
                val headerMax = if (layout.s0 < 10.0f) layout.k0 * layout.s0 else layout.s0
                val headerPercent = clampedSpinner * 1.0f / headerMax
                // The component is still updated when k(B) is false, but only while the layout is
                // finishing a refresh and the call is not promoting.
                if (layout.k(layout.B) || (layout.B0 == RefreshState.RefreshFinish && !promote)) {
                    // The layout step is skipped when b_3 did not change, even if this side was
                    // entered.
                    if (oldSpinner != layout.b_3) {
                        val topComp = layout.v0
                        if (topComp.getSpinnerStyle() === SpinnerMode.TRANSLATE) {
                            topComp.getView().setTranslationY(layout.b_3.toFloat())
                            if (layout.E0 != 0 && layout.y0 != null && !layout.l(layout.F, layout.v0)) {
                                layout.invalidate()
                            }
                        } else if (topComp.getSpinnerStyle().scale) {
                            val view = topComp.getView()
                            // Layout params that are not margin params are replaced by
                            // SmartRefreshLayout.M0 so that margins can always be read.
                            val mlp = view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it else SmartRefreshLayout.M0 }
                            // The height is the offset minus the vertical margins, floored at 0.
                            // With b_3 = 120 and margins of 10 and 10, the view is measured at
                            // 100.
                            view.measure(
                                View.MeasureSpec.makeMeasureSpec(view.measuredWidth, 1073741824),
                                View.MeasureSpec.makeMeasureSpec(
                                    Math.max(layout.b_3 - mlp.bottomMargin - mlp.topMargin, 0),
                                    1073741824
                                )
                            )
                            val left = mlp.leftMargin
                            // The view is placed below the top margin plus o0, starting at the
                            // left margin.
                            val top = mlp.topMargin + layout.o0
                            view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
                        }
                        // Receives the clamped offset, k0, headerSpace truncated to an int, and
                        // the ratio computed above.
                        layout.v0.onMoving(promote, clampedSpinner, layout.k0, headerSpace.toInt(), headerPercent)
                    }
                    // A width of 0 is replaced by 1 so the ratio passed to i(...) never divides by
                    // zero.
                    if (promote && (layout.v0 as SimpleComponent).h()) {
                        val width = layout.width
                        (layout.v0 as SimpleComponent).i(
                            layout.j / (if (width == 0) 1 else width),
                            layout.j.toInt(),
                            width
                        )
                    }
                }
            }
            // Mirrors the side above for offsets at or below zero. absSpinner is the positive
            // distance, so -80 becomes 80.
            if ((targetSpinner <= 0 || oldSpinner < 0) && layout.w0 != null) {
                val absSpinner = -Math.min(targetSpinner, 0)
                // footerSpace and footerMax apply the under-10 multiplier rule to r0 and t0
                // against m0.
                val footerSpace = if (layout.r0 < 10.0f) layout.m0 * layout.r0 else layout.r0
                val footerMax = if (layout.t0 < 10.0f) layout.m0 * layout.t0 else layout.t0
                val footerPercent = absSpinner * 1.0f / footerMax
                // Besides k(C), the update also runs while the state is RefreshState.w and the
                // call is not promoting.
                if (layout.k(layout.C) || (layout.B0 == RefreshState.w && !promote)) {
                    if (oldSpinner != layout.b_3) {
                        val bottomComp = layout.w0
                        if (bottomComp.getSpinnerStyle() === SpinnerMode.TRANSLATE) {
                            bottomComp.getView().setTranslationY(layout.b_3.toFloat())
                            if (layout.F0 != 0 && layout.y0 != null && !layout.l(layout.G, layout.w0)) {
                                layout.invalidate()
                            }
                        } else if (bottomComp.getSpinnerStyle().scale) {
                            val view = bottomComp.getView()
                            val mlp = view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it else SmartRefreshLayout.M0 }
                            view.measure(
                                View.MeasureSpec.makeMeasureSpec(view.measuredWidth, 1073741824),
                                View.MeasureSpec.makeMeasureSpec(
                                    Math.max(-layout.b_3 - mlp.bottomMargin - mlp.topMargin, 0),
                                    1073741824
                                )
                            )
                            val left = mlp.leftMargin
                            // The bottom edge is the layout height plus the top margin minus p0;
                            // the view is laid out upward from there.
                            val bottomOffset = layout.measuredHeight + mlp.topMargin - layout.p0
                            view.layout(left, bottomOffset - view.measuredHeight, left + view.measuredWidth, bottomOffset)
                        }
                        (layout.w0 as SimpleComponent).g(promote, absSpinner, layout.m0, footerSpace.toInt(), footerPercent)
                    }
                    // Same zero-width guard as the other side before calling i(...).
                    if (promote && (layout.w0 as SimpleComponent).h()) {
                        val width = layout.width
                        (layout.w0 as SimpleComponent).i(
                            layout.j / (if (width != 0) width else 1),
                            layout.j.toInt(),
                            width
                        )
                    }
                }
            }
        }
    }

    /**
     * Each numbered branch sends a state either to n, which makes it the layout's current state,
     * or to setViceState when the guards on B0, k and the U, H, V flags reject it. The two
     * canceled branches recurse with None so the layout settles right after canceling. Ordinals
     * without a branch, including 8, go straight to n.
     */
    fun onRefreshStateChanged(newState: RefreshState) {
        val layout = target as SmartRefreshLayout
        // Branches follow the RefreshState ordinals.
        when (newState.ordinal) {
            // At rest (offset 0), a state other than None is reset to None; with an offset still
            // present, the offset is first animated back to 0 instead.
            0 -> {
                val current = layout.B0
                val none = RefreshState.None
                if (current != none && layout.b_3 == 0) {
                    layout.n(none)
                } else if (layout.b_3 != 0) {
                    animateRefresh(0)
                }
            }

            1 ->
                if (!layout.B0.e && layout.k(layout.B)) {
                    layout.n(RefreshState.PullDownToRefresh)
                } else {
                    layout.setViceState(RefreshState.PullDownToRefresh)
                }

            2 ->
                if (layout.k(layout.C) && !layout.B0.e && !layout.B0.f && (!layout.U || !layout.H || !layout.V)) {
                    layout.n(RefreshState.PullUpToLoad)
                } else {
                    layout.setViceState(RefreshState.PullUpToLoad)
                }

            3 -> {
                if (!layout.B0.e && layout.k(layout.B)) {
                    layout.n(RefreshState.PullDownCanceled)
                    onRefreshStateChanged(RefreshState.None)
                } else {
                    layout.setViceState(RefreshState.PullDownCanceled)
                }
            }

            4 -> {
                if (layout.k(layout.C) && !layout.B0.e && (!layout.U || !layout.H || !layout.V)) {
                    layout.n(RefreshState.PullUpCanceled)
                    onRefreshStateChanged(RefreshState.None)
                } else {
                    layout.setViceState(RefreshState.PullUpCanceled)
                }
            }

            5 ->
                if (!layout.B0.e && layout.k(layout.B)) {
                    layout.n(RefreshState.ReleaseToRefresh)
                } else {
                    layout.setViceState(RefreshState.ReleaseToRefresh)
                }

            6 ->
                if (layout.k(layout.C) && !layout.B0.e && !layout.B0.f && (!layout.U || !layout.H || !layout.V)) {
                    layout.n(RefreshState.ReleaseToLoad)
                } else {
                    layout.setViceState(RefreshState.ReleaseToLoad)
                }

            7 ->
                if (!layout.B0.e && layout.k(layout.B)) {
                    layout.n(RefreshState.ReleaseToTwoLevel)
                } else {
                    layout.setViceState(RefreshState.ReleaseToTwoLevel)
                }

            9 ->
                if (!layout.B0.e && layout.k(layout.B)) {
                    layout.n(RefreshState.RefreshReleased)
                } else {
                    layout.setViceState(RefreshState.RefreshReleased)
                }

            10 ->
                if (!layout.B0.e && layout.k(layout.C)) {
                    layout.n(RefreshState.LoadReleased)
                } else {
                    layout.setViceState(RefreshState.LoadReleased)
                }

            // The last two branches bypass n and use the layout's own setters, each with true.
            11 -> layout.setStateRefreshing(true)
            12 -> layout.setStateLoading(true)
            else -> layout.n(newState)
        }
    }

    /**
     * Any Throwable from a() is caught and a fallback string is returned, so callers receive a
     * value instead of an exception.
     */
    override suspend fun await(): Any? {
        return try {
            (target as a_2).a()
        } catch (_: Throwable) {
            ""
        }
    }

    /**
     * Kotlin evaluates the left operand first, so the first byte read becomes the high byte. Bytes
     * 0x12 then 0x34 give 0x1234 = 4660. If only one byte remains, it is consumed before the
     * exception is thrown.
     */
    @Throws(EndOfFileException::class)
    override fun readUnsignedShort(): Int = (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()

    /**
     * Builds fetcher o_2 with 1, the URI and the target ContentResolver.
     */
    override fun buildFetcher(uri: Uri): e = o_2(1, uri, target as ContentResolver)

    /**
     * Copies at most the remaining bytes, always into the start of bytes. With 3 bytes left and
     * count 10, it copies 3 and returns 3. A count of 0 or an empty buffer returns -1.
     */
    override fun read(bytes: ByteArray, count: Int): Int {
        val buffer = target as ByteBuffer
        val min = Math.min(count, buffer.remaining())
        if (min == 0) {
            return -1
        }
        buffer.get(bytes, 0, min)
        return min
    }

    /**
     * A 65536-byte array is borrowed from the pool and released in finally on every path. The
     * result is true only when the copy and the close both succeed. The input stream is left open
     * for the caller.
     */
    override fun encode(model: Any?, file: File, options: LoadOptions): Boolean {
        val inputStream = model as InputStream
        val pool = target as PageDao
        var ok = false
        val buffer = pool.acquire(65536, ByteArray::class.java) as ByteArray
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) break
                fos.write(buffer, 0, read)
            }
            fos.close()
            ok = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            if (fos != null) {
                try { fos.close() } catch (_: IOException) { }
            }
            pool.release(buffer)
        }
        return ok
    }

    /**
     * Delegates to the converter's Gson instance, so registered adapters apply.
     */
    override fun <T> deserialize(element: JsonElement?, type: Type?): T {
        return (target as JsonConverter).gson.fromJson(element, type)
    }

    /**
     * Null bitmaps are dropped; a non-null bitmap is posted to the main thread as a BitmapTask
     * carrying this wrapper and 5.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        if (bitmap == null) return
        MainThread.post(BitmapTask(this, bitmap, 5))
    }

    /**
     * Masking with 255 maps the signed byte to the range 0 to 255. A byte of -1 becomes 255. An
     * empty buffer throws instead of returning a sentinel.
     */
    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        val buffer = target as ByteBuffer
        if (buffer.remaining() < 1) throw EndOfFileException()
        return (buffer.get().toInt() and 255).toShort()
    }

    /**
     * Kind 7 reuses the ModelCache built by the no-argument constructor. Kind 8 expects a
     * Resources target. Every other kind wraps this object in a DefaultLoader.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (kind) {
            7 -> CachedLoader(target as ModelCache, 1)
            8 -> ResourceLoader(target as Resources, LoaderDefaults.delegate)
            else -> DefaultLoader(this)
        }
    }

    /**
     * Kind 20 notifies the express ad directly. Other kinds treat target as NativeAdData and
     * forward event 1009 only when mGMAd is set; otherwise the click is dropped.
     */
    override fun onADClicked() {
        when (kind) {
            20 -> (target as GdtExpressAd).notifyOnClickAd()
            else -> {
                val bridge: MediationBaseAdBridge = target as NativeAdData
                if (bridge.mGMAd != null) {
                    val bundle = SparseArray<Any>()
                    // fillEvent writes the event code into the bundle using the two header keys
                    // -99999987 and -99999985, plus a Void class value.
                    CacheDatabase.fillEvent(1009, bundle, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(bundle)
                }
            }
        }
    }

    override fun onADError(error: AdError?) {}

    /**
     * Same routing as onADClicked, but with event code 1008.
     */
    override fun onADExposed() {
        when (kind) {
            20 -> (target as GdtExpressAd).notifyOnShowAd()
            else -> {
                val bridge: MediationBaseAdBridge = target as NativeAdData
                if (bridge.mGMAd != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(1008, bundle, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(bundle)
                }
            }
        }
    }

    /**
     * Nothing is sent when the loader has no callback or the list is null, but an empty list is
     * still sent.
     */
    override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
        ads.toString()
        ads?.size
        AnimatableValueParser.trace()
        val loader = target as GdtNativeLoader
        if (loader.callback != null && ads != null) {
            val bundle = SparseArray<Any?>()
            val list = ArrayList<Any>(ads.size)
            ads.forEach { item ->
                val nativeAd = GdtNativeAd()
                nativeAd.rendered = false
                // The per-ad kind 18 wrapper falls into the else branches of the video callbacks,
                // which cast target to GdtNativeAd, so video events reach this ad's own callback.
                nativeAd.videoListener = AdCallbackWrapper(nativeAd, 18)
                nativeAd.adData = item
                list.add(nativeAd)
            }
            // The list goes under 50015, with 60000 as the event code and null in the second
            // header slot.
            bundle.put(50015, list)
            bundle.put(-99999987, 60000)
            bundle.put(-99999985, null)
            loader.callback.apply(bundle)
        }
    }

    override fun onADStatusChanged() {}

    override fun onNoAD(error: AdError?) {
        error.toString()
        AnimatableValueParser.trace()
        // Error handling is delegated to the loader's static notifyError with the raw error.
        GdtNativeLoader.notifyError(target as GdtNativeLoader, error)
    }

    /**
     * Kind 17 sends reward info under key 50010 to a GdtRewardAd callback. All other kinds treat
     * target as GdtFullVideoAd and send event 1018 with a true flag, the amount and the name
     * stored on the ad.
     */
    override fun onReward(info: Map<String, Any>?) {
        when (kind) {
            17 -> {
                info.toString()
                AnimatableValueParser.trace()
                val loader = target as GdtRewardAd
                if (loader.callback != null) {
                    val bundle = SparseArray<Any?>()
                    CacheDatabase.fillEvent(60007, bundle, -99999987, -99999985, Void::class.java)
                    bundle.put(50010, info)
                    loader.callback.apply(bundle)
                }
            }
            else -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
                val wrapper: MediationBaseAdBridge = target as GdtFullVideoAd
                if (wrapper.mGMAd != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(1018, bundle, -99999987, -99999985, Void::class.java)
                    bundle.put(8017, true)
                    bundle.put(8018, wrapper.rewardAmount)
                    bundle.put(8019, wrapper.rewardName)
                    wrapper.mGMAd.apply(bundle)
                }
            }
        }
    }

    /**
     * Kinds 15 and 16 select the express and unified video ads; any other kind, including 18, is a
     * GdtNativeAd.
     */
    override fun onVideoClicked() {
        when (kind) {
            15 -> {
                AnimatableValueParser.trace()
                (target as GdtExpressVideoAd).notifyClicked()
            }
            16 -> {
                AnimatableValueParser.trace()
                (target as GdtUnifiedVideoAd).notifyClicked()
            }
            else -> {
                AnimatableValueParser.trace()
                (target as GdtNativeAd).notifyClicked()
            }
        }
    }

    /**
     * Sends event 60005. As in the pause, resume and start handlers, nothing is sent when the
     * selected ad has no callback.
     */
    override fun onVideoCompleted() {
        AnimatableValueParser.trace()
        when (kind) {
            15 -> {
                val ad = target as GdtExpressVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60005, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            16 -> {
                val ad = target as GdtUnifiedVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60005, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            else -> {
                val ad = target as GdtNativeAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60005, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
        }
    }

    /**
     * Writes the header keys directly rather than through fillEvent and adds the error under
     * 50006, wrapped in GdtAdError even when the error is null.
     */
    override fun onVideoError(error: AdError?) {
        error.toString()
        AnimatableValueParser.trace()
        when (kind) {
            15 -> {
                val ad = target as GdtExpressVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    bundle.put(-99999987, 60010)
                    bundle.put(-99999985, Void::class.java)
                    bundle.put(50006, GdtAdError(error))
                    ad.callback.apply(bundle)
                }
            }
            16 -> {
                val ad = target as GdtUnifiedVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    bundle.put(-99999987, 60010)
                    bundle.put(-99999985, Void::class.java)
                    bundle.put(50006, GdtAdError(error))
                    ad.callback.apply(bundle)
                }
            }
            else -> {
                val ad = target as GdtNativeAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    bundle.put(-99999987, 60010)
                    bundle.put(-99999985, Void::class.java)
                    bundle.put(50006, GdtAdError(error))
                    ad.callback.apply(bundle)
                }
            }
        }
    }

    override fun onVideoInit() {}
    override fun onVideoLoaded(videoDuration: Int) {}
    override fun onVideoLoading() {}
    /**
     * Same routing as completion, with event 60019.
     */
    override fun onVideoPause() {
        AnimatableValueParser.trace()
        when (kind) {
            15 -> {
                val ad = target as GdtExpressVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60019, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            16 -> {
                val ad = target as GdtUnifiedVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60019, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            else -> {
                val ad = target as GdtNativeAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60019, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
        }
    }
    override fun onVideoReady() {}
    /**
     * Same routing, with event 60020.
     */
    override fun onVideoResume() {
        AnimatableValueParser.trace()
        when (kind) {
            15 -> {
                val ad = target as GdtExpressVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60020, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            16 -> {
                val ad = target as GdtUnifiedVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60020, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            else -> {
                val ad = target as GdtNativeAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60020, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
        }
    }
    /**
     * Same routing, with event 60018.
     */
    override fun onVideoStart() {
        AnimatableValueParser.trace()
        when (kind) {
            15 -> {
                val ad = target as GdtExpressVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60018, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            16 -> {
                val ad = target as GdtUnifiedVideoAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60018, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
            else -> {
                val ad = target as GdtNativeAd
                if (ad.callback != null) {
                    val bundle = SparseArray<Any>()
                    CacheDatabase.fillEvent(60018, bundle, -99999987, -99999985, Void::class.java)
                    ad.callback.apply(bundle)
                }
            }
        }
    }
    override fun onVideoStop() {}

    /**
     * Uses the runtime type of src, while the overload below uses the given type.
     */
    override fun serialize(src: Any?): JsonElement {
        return (target as JsonConverter).gson.toJsonTree(src)
    }

    override fun serialize(src: Any?, typeOfSrc: Type?): JsonElement {
        return (target as JsonConverter).gson.toJsonTree(src, typeOfSrc)
    }

    /**
     * Skips no more than the remaining bytes and returns the count actually skipped. With 5
     * remaining and count 8, the position moves by 5 and the method returns 5. The int conversion
     * cannot overflow because the value never exceeds remaining().
     */
    override fun skip(count: Long): Long {
        val buffer = target as ByteBuffer
        val toSkip = Math.min(buffer.remaining().toLong(), count).toInt()
        buffer.position(buffer.position() + toSkip)
        return toSkip.toLong()
    }
}
