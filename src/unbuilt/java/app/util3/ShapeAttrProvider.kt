/*
 * Implements many small interfaces in one class, whose integer type field picks the behaviour of
 * the few methods that branch on it. Media setup reads from a ByteBuffer for type 11 and from a
 * ParcelFileDescriptor otherwise, and expression evaluation chunks arrays for 15, looks up
 * translations for 16 and indexes a list cyclically otherwise. The other methods ignore type: many
 * getters hand out ShapeCheckBox styleable indices, the bitmap pool methods allocate and recycle
 * without keeping anything, and the lifecycle, keyframe and cache hooks give fixed answers or do
 * nothing. Separately, decode rewrites an encrypted JSON field under a shared lock, and
 * loadingView builds a rounded message bubble.
 */
package app.util3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.anim.KeyframeSource
import app.bitmap.BitmapRecycler
import app.bytes.ByteBufferFiles
import app.cache.DigestHolder
import app.config.KeyValueWriter
import app.encode.EncodeOptions
import app.encode.ResourceWriter
import app.expression.ExpressionFunction
import app.host.HostOptions
import app.json.JsonUtils
import app.keyframe.AnimationKeyframe
import app.lifecycle.ActivityRegistrar
import app.lifecycle.LifecycleCallback
import app.lifecycle.LifecycleHook
import app.lifecycle.ListenerLifecycle
import app.loader.DataLoader
import app.loader.DelegatingLoader
import app.loader.LoaderFactory
import app.loader.MultiLoaderFactory
import app.loader.RemoteUrl
import app.media.ByteBufferDataSource
import app.media.ExtractorInitializer
import app.media.RetrieverInitializer
import app.metrics.InsetProvider
import app.metrics.LayoutMetrics
import app.metrics.SpacingProvider
import app.resource.ResourceHolder
import app.scan.TokenScanner
import app.text.TextReplacer
import app.toast.ToastViewFactory

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bytedance.adsdk.ugeno.viewpager.a_2
import com.hjq.shape.R
import com.daldero.library.net.encrypt.ZJEncrypt

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Deque
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import util.pool.Factory

/**
 * One instance serves whichever interface its caller needs; type matters only to
 * initializeRetriever, initializeExtractor and evaluate.
 */
open class ShapeAttrProvider(@JvmField val type: Int) :
    a_2,
    ExpressionFunction,
    BitmapRecycler,
    Factory,
    KeyframeSource,
    LoaderFactory,
    ExtractorInitializer,
    RetrieverInitializer,
    ToastViewFactory,
    TokenScanner,
    ResourceWriter,
    ListenerLifecycle,
    ActivityRegistrar,
    LifecycleHook,
    LayoutMetrics,
    SpacingProvider,
    InsetProvider {

    /**
     * Both arguments are ignored and the instance gets type 23. That sends media setup to the
     * ParcelFileDescriptor branch and evaluate to the cyclic-index branch.
     */
    constructor(options: HostOptions?, manager: FragmentManager?) : this(23)

    companion object {
        // Volatile, so a value written on one thread is seen by reads on any other without extra
        // locking.
        @JvmField
        @Volatile
        var instance: ShapeAttrProvider? = null

        @JvmStatic
        fun clearViews(viewGroup: ViewGroup) {
            // Detaches every child of the group; the group itself stays where it is.
            viewGroup.removeAllViews()
        }

        @JvmStatic
        fun toSoName(libraryName: String): String {
            // Names already in lib...so form pass through, and anything else goes through
            // System.mapLibraryName. So on Android "foo" becomes "libfoo.so" and "libfoo.so" stays
            // as it is, while "libfoo" without the suffix becomes "liblibfoo.so".
            return if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
                // The library name is already a file name.
                libraryName
            } else System.mapLibraryName(libraryName)
        }
    }

    /**
     * Like every ...Styleable getter here, this returns a fixed index into the ShapeCheckBox
     * styleable array, for use with a TypedArray obtained from that array.
     */
    override fun getStrokeGradientStartColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientStartColor
    }

    override fun getButtonSelectedDrawableStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_buttonSelectedDrawable
    }

    override fun onDecodeComplete(bitmap: Bitmap, pool: BitmapRecycler) {
    }

    override fun getSolidColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidColor
    }

    override fun getButtonPressedDrawableStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_buttonPressedDrawable
    }

    override fun getTextStrokeSizeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textStrokeSize
    }

    override fun getTextEndColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textEndColor
    }

    override fun getTextCenterColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textCenterColor
    }

    override fun getButtonDisabledDrawableStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_buttonDisabledDrawable
    }

    /**
     * SOURCE tells Glide to cache the original encoded data rather than a transformed result,
     * which fits encode below writing the raw GIF bytes.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun getTextStartColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textStartColor
    }

    override fun getRadiusInBottomLeftStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomLeft
    }

    override fun getRingInnerRadiusSizeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_ringInnerRadiusSize
    }

    override fun getRadiusInBottomEndStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomEnd
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any) {
        // Type 11 expects a ByteBuffer and wraps it as a media data source. Every other type
        // expects a ParcelFileDescriptor, so a source of the wrong kind throws ClassCastException.
        when (type) {
            11 -> {
                val buffer = source as ByteBuffer
                retriever.setDataSource(ByteBufferDataSource(buffer))
            }

            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun getRingThicknessRatioStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_ringThicknessRatio
    }

    override fun getRadiusInTopRightStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopRight
    }

    override fun getStrokeColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeColor
    }

    override fun getButtonDrawableStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_buttonDrawable
    }

    override fun getTextSelectedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textSelectedColor
    }

    override fun getShadowOffsetXStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetX
    }

    override fun getRadiusInTopLeftStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopLeft
    }

    override fun getStrokeDashSizeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeDashSize
    }

    override fun getButtonFocusedDrawableStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_buttonFocusedDrawable
    }

    override fun getRadiusInTopEndStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopEnd
    }

    override fun loadingView(context: Context): View {

        val textView = TextView(context)

        // Using the platform message id lets code that looks up android.R.id.message on the
        // returned view find this TextView.
        textView.id = android.R.id.message

        textView.gravity = Gravity.CENTER
        textView.setTextColor(0xEEFFFFFF.toInt())
        // The 14sp size is converted to pixels and set with the pixel unit. At density 2 and font
        // scale 1 that is 28px.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14F,
                context.resources.displayMetrics
            )
        )
        // dp values become pixels by multiplying with the display density; for example, 24dp at
        // density 3 gives 72px, and toInt drops any fraction.
        val horizontalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        ).toInt()
        val verticalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        ).toInt()
        // Relative padding puts the horizontal value on start and end, so right-to-left layouts
        // get the same padding.
        textView.setPaddingRelative(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // Wrap-content params size the bubble to its text plus padding.
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val roundBg = GradientDrawable()
        roundBg.setColor(0x88000000.toInt())
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        )
        roundBg.cornerRadius = cornerRadius

        textView.background = roundBg
        val adjustedElevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            context.resources.displayMetrics
        )
        // Raising z by 3dp makes the bubble draw above siblings in the same parent that have a
        // lower z.
        textView.z = adjustedElevation

        // Longer text is cut at five lines, so the bubble cannot grow without limit.
        textView.maxLines = 5

        return textView
    }

    /**
     * Replaces the encrypted "encryptData" value inside the JSON text with its decrypted form,
     * or strips the empty "encryptData" entry.
     */
    fun decode(input: Any?): Any? {
        // A null or empty input is returned unchanged; only non-empty text is parsed.
        val json = input as String?
        if (!TextUtils.isEmpty(json)) {
            // The map is parsed only to read the encryptData value. The returned text is produced
            // from the original json string, not by re-serializing this map.
            val rootObj = JsonUtils.fromJson(
                json,
                HashMap::class.java
            )
            val needDecryptKey = "encryptData"
            // The read, the decryption and the text replacement all run while KeyValueWriter.lock
            // is held. Concurrent decode calls therefore run one at a time, and also wait for any
            // other code holding that lock.
            val needDecryptStr = synchronized(
                KeyValueWriter.lock
            ) {
                val cipherStr = rootObj[needDecryptKey] as String?
                if (!TextUtils.isEmpty(cipherStr)) {
                    val decryptedStr = ZJEncrypt.ZJ_decode_synced(
                        KeyValueWriter.application,
                        cipherStr
                    )
                    // The cipher text is matched together with its quotes, so the whole quoted
                    // string value is swapped out. If the decrypted text is itself JSON, it ends
                    // up in the document as a nested value rather than as a string.
                    val needDecryptStrKey = "\"$cipherStr\""
                    TextReplacer.replace(
                        json!!,
                        needDecryptStrKey,
                        decryptedStr
                    )
                } else {
                    // A missing key also takes this branch. The pattern removes key, empty value
                    // and trailing comma together, and it only matches that exact spelling with no
                    // spaces.
                    TextReplacer.replace(
                        json!!,
                        "\"$needDecryptKey\":\"\",",
                        ""
                    )
                }
            }
            return needDecryptStr
        }

        return json
    }

    override fun getRadiusInBottomRightStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomRight
    }

    /**
     * Nothing is cached by this pool, so trimMemory, clearMemory and release have no work to do.
     */
    override fun trimMemory(level: Int) {
    }

    override fun getStrokeFocusedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeFocusedColor
    }

    override fun clearMemory() {
    }

    override fun getSolidGradientTypeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientType
    }

    /**
     * The listener is started at once and never stopped, because removeListener does nothing; to
     * callers the lifecycle always looks started.
     */
    override fun addListener(listener: LifecycleCallback) {
        listener.onStart()
    }

    override fun getStrokePressedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokePressedColor
    }

    override fun getTextFocusedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textFocusedColor
    }

    override fun removeListener(listener: LifecycleCallback) {
    }

    override fun getStrokeDisabledColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeDisabledColor
    }

    override fun getStrokeGradientEndColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientEndColor
    }

    override fun getButtonCheckedDrawableStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_buttonCheckedDrawable
    }

    override fun getSolidGradientCenterXStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterX
    }

    override fun getStrokeSelectedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeSelectedColor
    }

    override fun getSolidGradientCenterYStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterY
    }

    override fun create(): Any {
        try {
            // SHA-256 is a required MessageDigest algorithm on every Java platform, so the catch
            // only turns the checked exception into an unchecked one. Each call wraps a fresh
            // digest.
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun scan(source: String, start: Int, scopes: Deque<*>): Int {
        // No characters are consumed: the scan ends where it began and scopes is left untouched.
        return start
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // The holder must contain a GifDrawable. Its bytes are written from a read-only view,
        // which has its own position, so the write does not move the position of the shared
        // buffer.
        val drawable = (data as ResourceHolder).get() as GifDrawable
        return try {
            ByteBufferFiles.writeToFile(drawable.a.a.a.d.asReadOnlyBuffer(), file)
            // Returns true on a successful write and false on IOException, so a failed disk write
            // is reported rather than thrown.
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", 5)
            false
        }
    }

    override fun isEmpty(): Boolean {
        // Always reports empty, alongside the fixed 0 to 1 progress range.
        return true
    }

    override fun getSolidGradientStartColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientStartColor
    }

    override fun getShadowOffsetYStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetY
    }

    override fun getSolidGradientOrientationStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientOrientation
    }

    override fun getStrokeGradientCenterColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientCenterColor
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        // Every request allocates a new bitmap. Since put recycles instead of storing, no bitmap
        // is ever reused, and getDirty behaves the same way.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getSolidGradientRadiusStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientRadius
    }

    override fun getSolidGradientCenterColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterColor
    }

    override fun getSolidSelectedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidSelectedColor
    }

    override fun getTextStrokeColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textStrokeColor
    }

    override fun createLoader(multiFactory: MultiLoaderFactory): DataLoader {
        // Takes the loader registered for RemoteUrl to InputStream from the multi-factory and
        // wraps it in a DelegatingLoader.
        return DelegatingLoader(multiFactory.build(RemoteUrl::class.java, InputStream::class.java), 1)
    }

    override fun put(bitmap: Bitmap) {
        // Recycling frees the pixels at once, so the caller must not draw or read the bitmap after
        // handing it back.
        bitmap.recycle()
    }

    override fun getSolidGradientEndColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidGradientEndColor
    }

    override fun k(view: View, position: Float) {
        // A page left of centre pivots on its right edge and any other page on its left edge, both
        // at half height, and rotation grows linearly with position. For a 400px-wide page,
        // position -0.5 gives pivotX 400 and rotationY -45, while position 1 gives pivotX 0 and
        // rotationY 90.
        val pivotX = if (position < 0.0f) view.width.toFloat() else 0.0f
        val pivotY = view.height * 0.5f
        view.pivotX = pivotX
        view.pivotY = pivotY
        view.rotationY = position * 90.0f
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: Any) {
        // Same source rules as initializeRetriever; an IOException from setDataSource passes on to
        // the caller.
        when (type) {
            11 -> {
                val buffer = source as ByteBuffer
                extractor.setDataSource(ByteBufferDataSource(buffer))
            }

            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Together with getStartProgress, fixes the progress range at 0 to 1.
     */
    override fun getEndProgress(): Float {
        return 1.0f
    }

    override fun getStrokeDashGapStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeDashGap
    }

    override fun getTextDisabledColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textDisabledColor
    }

    override fun getTextPressedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textPressedColor
    }

    override fun release() {
    }

    override fun getRadiusInBottomStartStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomStart
    }

    override fun evaluate(data: JSONObject?, args: Array<Any?>?): Any? {
        when (type) {
            // Splits the JSON array in args[0] into chunks of args[1] items.
            15 -> {
                val array: JSONArray?
                if (args != null && args.size == 2) {
                    val source = args[0].toString()
                    array = JSONArray()
                    // Invalid JSON or a non-numeric chunk size is swallowed. The array then holds
                    // only the chunks built before the failure, possibly none; a chunk size below
                    // one gives none.
                    try {
                        val items = JSONArray(source)
                        val chunkSize = args[1].toString().toInt()
                        var start = 0
                        // Each pass copies up to chunkSize items starting at start. For example,
                        // five items with chunk size 2 give chunks of indices 0-1, 2-3 and 4.
                        while (chunkSize > 0 && start < items.length()) {
                            val chunk = JSONObject()
                            val chunkItems = JSONArray()
                            for (offset in 0 until chunkSize) {
                                val index = start + offset
                                if (index >= items.length()) {
                                    break
                                }
                                // optJSONObject yields null for entries that are not objects, so
                                // such entries are not kept as their own values.
                                chunkItems.put(items.optJSONObject(index))
                            }
                            // Each chunk is wrapped in an object under the key "$chunk"; the
                            // backslash stops Kotlin from reading $chunk as a string template.
                            chunk.put("\$chunk", chunkItems)
                            array.put(chunk)
                            start += chunkSize
                        }
                    } catch (e: Throwable) {
                    }
                } else {
                    array = null
                }
                return array
            }

            // Looks up args[0] in the "i18n" table for locale args[1], falling back to args[2].
            16 -> {
                val text: String?
                if (args != null && args.size == 3) {
                    // A null argument becomes the text "null" through toString, so a null fallback
                    // is returned as "null", not as null.
                    var fallback = args[2].toString()
                    val locale = args[1].toString()
                    val key = args[0].toString()
                    // The translation wins only when key is non-empty, data has an i18n object,
                    // that object has the locale and the entry is non-empty. For example, key
                    // "ok", locale "fr" and data {"i18n":{"fr":{"ok":"oui"}}} give "oui", while a
                    // missing fr table gives args[2].
                    if (!TextUtils.isEmpty(key) && data != null) {
                        val i18n = data.optJSONObject("i18n")
                        if (i18n != null) {
                            val translations = i18n.optJSONObject(locale)
                            if (translations != null) {
                                val translated = translations.optString(key)
                                if (!TextUtils.isEmpty(translated)) {
                                    fallback = translated
                                }
                            }
                        }
                    }
                    text = fallback
                } else {
                    text = null
                }
                return text
            }

            else -> {
                // Needs at least two arguments, a JSONArray and an Int position; anything else, or
                // an empty array, gives null.
                if (args != null && args.size >= 2) {
                    val list = args[0]
                    val position = args[1]
                    if (list is JSONArray && position is Int) {
                        if (list.length() > 0) {
                            // The position wraps around the array, so with three items position 4
                            // reads index 1. A negative position leaves a negative index, and opt
                            // returns null for it.
                            return list.opt(position % list.length())
                        }
                    }
                }
                return null
            }
        }
    }

    override fun getStrokeCheckedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeCheckedColor
    }

    override fun getHeightStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_height
    }

    override fun getShadowSizeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowSize
    }

    override fun getSolidPressedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidPressedColor
    }

    override fun getTypeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_type
    }

    override fun getTextCheckedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textCheckedColor
    }

    override fun hasValueChanged(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getRadiusStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radius
    }

    override fun getTextColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textColor
    }

    override fun getStrokeSizeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeSize
    }

    override fun getRadiusInTopStartStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_radiusInTopStart
    }

    override fun getSolidFocusedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidFocusedColor
    }

    override fun getTextGradientOrientationStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_textGradientOrientation
    }

    override fun register(activity: FragmentActivity) {
    }

    override fun getRingInnerRadiusRatioStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_ringInnerRadiusRatio
    }

    override fun getWidthStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_width
    }

    override fun getSolidCheckedColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidCheckedColor
    }

    override fun getRingThicknessSizeStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_ringThicknessSize
    }

    override fun getShadowColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_shadowColor
    }

    override fun getLineGravityStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_lineGravity
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getCurrentKeyframe(): AnimationKeyframe {
        throw IllegalStateException("not implemented")
    }

    override fun getSolidDisabledColorStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_solidDisabledColor
    }

    override fun getStrokeGradientOrientationStyleable(): Int {
        return R.styleable.ShapeCheckBox_shape_strokeGradientOrientation
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        return false
    }

    override fun getStartProgress(): Float {
        return 0.0f
    }
}
