/*
 * Gathers static helpers in the companion of AppContext: a JSON shape parser, color blending
 * through linear light, stream copying, Java and Kotlin class conversions, an HTTP cacheability
 * test, and crash-report and process helpers. parseShape reads one shape object from a JsonReader,
 * picks a branch by its "ty" field, recurses for groups, and hands nested values to
 * AnimatableValueParser, PointParser, StringDecoder and DeviceIdStore. blendColors converts colors
 * to linear light with srgbToLinear and back with linearToSrgb. getApplication fills the shared
 * application field through setApplication, which on its first call registers u_2.g_3 lifecycle
 * callbacks and starts a Task on a pooled executor. The file-level suppression lets the code use
 * internal members such as kotlin.collections.builders.ListBuilder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Path
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.JsonReader
import com.blankj.utilcode.util.o_2
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.u_2
import com.bytedance.adsdk.lottie.i0_2
import com.bytedance.adsdk.lottie.v.yp.j
import com.bytedance.adsdk.lottie.v.yp.ox
import com.bytedance.adsdk.lottie.v.yp.p
import com.bytedance.adsdk.lottie.v.yp.vl
import com.bytedance.adsdk.lottie.v.yp.wh
import com.bytedance.adsdk.ugeno.yp.e
import com.bytedance.dk.yp.v_2
import common.AnimatableValueParser
import common.AppInfo
import common.Task
import resources.ResourceLoader
import valueparser.ColorKeyframeSettings
import device.DeviceIdStore
import channel.ChannelInfo
import crash.CrashRecord
import crash.CrashReport
import parsing.PointParser
import parsing.StringDecoder
import lottieutils.ColorValueFactory
import lottieutils.LottieLogger
import serialization.KSerializer
import animatable.AnimatableFloatValue
import animatable.AnimatablePointValue
import animatable.AnimatableTransform
import animatable.AnimatableValue
import shapes.GradientFill
import shapes.GradientStroke
import shapes.MergePaths
import shapes.Repeater
import shapes.RoundedCorners
import shapes.ShapeContent
import shapes.ShapeEllipse
import shapes.ShapeFill
import shapes.ShapeGroup
import shapes.ShapePath
import shapes.ShapePolystar
import shapes.ShapeRectangle
import shapes.ShapeStroke
import shapes.TrimPath
import keyframe.Keyframe
import serializers.ClassSerializer
import serializers.ListSerializer
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import nodes.NodeFactory
import nodes.NodeRegistry
import nodes.UgenoNode
import zenvivex.action.ContextAction
import zenvivex.action.NodeView
import ranges.IntProgression
import ranges.IntRange
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.KClass
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

@Suppress("unused")
abstract class AppContext {

    companion object {

        @JvmStatic
        fun <T : Any> createClassSerializer(kClass: KClass<T>, elementSerializer: KSerializer<T>) = ClassSerializer(kClass, elementSerializer)

        @JvmStatic
        fun <T : Any> createArraySerializer(elementSerializer: KSerializer<T>) = ListSerializer(elementSerializer)

        /**
         * Appends value in the first form that applies. A given transform's result wins. Otherwise
         * a CharSequence or null is appended as is, a Char as a char, and anything else by
         * toString(). A null value with no transform takes the CharSequence? branch, and
         * Appendable.append writes the text "null" for a null sequence.
         */
        @JvmStatic
        fun appendValue(
            appendable: Appendable,
            value: Any?,
            transform: ((Any?) -> CharSequence)?,
        ) {
            if (transform != null) {
                appendable.append(transform(value)); return
            }
            if (value is CharSequence?) {
                appendable.append(value); return
            }
            if (value is Char) {
                appendable.append(value); return
            }
            appendable.append(value.toString())
        }

        @JvmStatic
        fun <E> buildList(builder: ListBuilder<E>): List<E> {
            return builder.build()
        }

        /**
         * Bounds value to the closed range from -4611686018427387903 to 4611686018427387903. For
         * example 5000000000000000000 returns 4611686018427387903, while 42 passes through
         * unchanged.
         */
        @JvmStatic
        fun clampLong(value: Long): Long {
            if (value < -4611686018427387903L) return -4611686018427387903L
            if (value > 4611686018427387903L) return 4611686018427387903L
            return value
        }

        /**
         * Copies until read() reports end of stream with a negative count and returns the number
         * of bytes written. Neither stream is closed or flushed here, so the caller keeps
         * ownership of both. A 20000-byte input moves as 8192 + 8192 + 3616 bytes and returns
         * 20000. A read of 0 bytes writes nothing and loops again.
         */
        @JvmStatic
        fun copyStream(inputStream: InputStream, outputStream: OutputStream): Long {
            var total: Long = 0
            val buffer = ByteArray(8192)
            var count = inputStream.read(buffer)
            while (count >= 0) {
                outputStream.write(buffer, 0, count)
                total += count.toLong()
                count = inputStream.read(buffer)
            }
            return total
        }

        /**
         * Starts a ListBuilder with initial capacity 10; fill it and pass it to buildList to get
         * the List.
         */
        @JvmStatic
        fun <E> createListBuilder(): ListBuilder<E> {
            return ListBuilder(10)
        }

        /**
         * Applies the sRGB encoding curve: a linear segment up to 0.0031308, otherwise 1.055 *
         * x^(1/2.4) - 0.055. Example: 0.214 gives about 0.500, which undoes srgbToLinear(0.5).
         * Negative inputs take the linear branch.
         */
        @JvmStatic
        fun linearToSrgb(linear: Float): Float {
            return if (linear <= 0.0031308f) linear * 12.92f else (Math.pow(linear.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * Splits both ARGB ints into channels scaled to 0..1 and converts red, green and blue to
         * linear light with srgbToLinear. For each channel it hands a_2.a the end value, the start
         * value, the fraction and the start value again. Alpha goes through a_2.a without the
         * curve. The results are encoded back with linearToSrgb, scaled to 0..255, rounded and
         * packed as alpha<<24 | red<<16 | green<<8 | blue.
         */
        @JvmStatic
        fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colors return at once, so rounding in the round trip through linear space
            // cannot alter them.
            if (startColor == endColor) {
                return startColor
            }
            // Each channel is taken with shr and then and 255, so the sign bit of a color with
            // alpha 255 does not leak into the value.
            val startA = ((startColor shr 24) and 255).toFloat() / 255.0f
            val startR = srgbToLinear(((startColor shr 16) and 255).toFloat() / 255.0f)
            val startG = srgbToLinear(((startColor shr 8) and 255).toFloat() / 255.0f)
            val startB = srgbToLinear((startColor and 255).toFloat() / 255.0f)
            val endR = srgbToLinear(((endColor shr 16) and 255).toFloat() / 255.0f)
            val endG = srgbToLinear(((endColor shr 8) and 255).toFloat() / 255.0f)
            val endB = srgbToLinear((endColor and 255).toFloat() / 255.0f)
            val alpha = android.support.v4.media.a_2.a(((endColor shr 24) and 255).toFloat() / 255.0f, startA, fraction, startA)
            val red = android.support.v4.media.a_2.a(endR, startR, fraction, startR)
            val green = android.support.v4.media.a_2.a(endG, startG, fraction, startG)
            val blue = android.support.v4.media.a_2.a(endB, startB, fraction, startB)
            val red255 = linearToSrgb(red) * 255.0f
            return Math.round(linearToSrgb(blue) * 255.0f) or (Math.round(alpha * 255.0f) shl 24) or (Math.round(red255) shl 16) or (Math.round(linearToSrgb(green) * 255.0f) shl 8)
        }

        /**
         * Decodes an sRGB channel in 0..1 to linear light. Values up to 0.04045 are divided by
         * 12.92, and higher ones use ((x + 0.055) / 1.055)^2.4. Example: 0.5 becomes about 0.214,
         * and 0.04 becomes about 0.0031.
         */
        @JvmStatic
        fun srgbToLinear(srgb: Float): Float {
            return if (srgb <= 0.04045f) srgb / 12.92f else Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Parses one shape object by its "ty" field; returns null for a missing or unknown type.
         */
        @JvmStatic
        fun parseShape(reader: JsonReader, composition: i0_2): ShapeContent? {
            // The reader must stand at the start of a shape object. When a type is found, the
            // method consumes the whole object, ignored fields included, so the caller's reader
            // ends just after it.
            reader.beginObject()
            var shape: ShapeContent? = null
            var value: String? = null
            // The draw direction is read only until "ty" appears. The value 3 marks a reversed
            // ellipse or polystar, and the default 2 means not reversed. Every other shape type
            // ignores it.
            var drawDirection = 2
            while (reader.hasNext()) {
                val readName = reader.nextName()
                if ("d" == readName) {
                    drawDirection = reader.nextInt()
                } else if ("ty" == readName) {
                    value = reader.nextString()
                    // Stops at "ty" so the rest of the object is read by the type branch below.
                    // Fields placed before "ty", other than "d", are skipped and never reach the
                    // branch.
                    break
                } else {
                    reader.skipValue()
                }
            }
            if (value == null) {
                return null
            }
            when (value) {
                "el" -> {
                    // Each branch reads its own fields from where the first loop stopped, so a "d"
                    // met after "ty" overrides the direction read earlier.
                    var reversed = drawDirection == 3
                    var hidden = false
                    var name: String? = null
                    var position: AnimatablePointValue? = null
                    var size: AnimatableValue? = null
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "d" -> reversed = reader.nextInt() == 3
                            "p" -> position = PointParser.parse(reader, composition)
                            "s" -> size = AnimatableValueParser.parsePoint(reader, composition)
                            "hd" -> hidden = reader.nextBoolean()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    // Fields absent from the JSON reach the constructor as null or as the defaults
                    // set above.
                    shape = ShapeEllipse(name, position, size, reversed, hidden)
                }
                "fl" -> {
                    var fillEnabled = false
                    var hidden = false
                    var opacity: AnimatableValue? = null
                    var name: String? = null
                    var color: AnimatableValue? = null
                    // A fill rule of 1 selects WINDING and every other value selects EVEN_ODD.
                    // With no "r" field the fill is WINDING.
                    var fillRule = 1
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "fillEnabled" -> fillEnabled = reader.nextBoolean()
                            "c" -> color = AnimatableValueParser.parseColor(reader, composition)
                            "o" -> opacity = AnimatableValueParser.parseInteger(reader, composition)
                            "r" -> fillRule = reader.nextInt()
                            "hd" -> hidden = reader.nextBoolean()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    // Without an "o" field, opacity falls back to a one-element Keyframe(100) list
                    // wrapped in AnimatableValue, so the fill never gets a null opacity.
                    val resolvedOpacity = opacity ?: AnimatableValue(Collections.singletonList(Keyframe(100)), 2)
                    val fillType = if (fillRule == 1) Path.FillType.WINDING else Path.FillType.EVEN_ODD
                    shape = ShapeFill(name, fillEnabled, fillType, color, resolvedOpacity, hidden)
                }
                "gf" -> {
                    var opacity: AnimatableValue? = null
                    var fillType = Path.FillType.WINDING
                    var hidden = false
                    var name: String? = null
                    // A "t" of 1 gives LINEAR and any other value gives RADIAL. With no "t" field
                    // the type stays null.
                    var gradientType: wh? = null
                    var color: AnimatableValue? = null
                    var start: AnimatableValue? = null
                    var end: AnimatableValue? = null
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "e" -> end = AnimatableValueParser.parsePoint(reader, composition)
                            "g" -> {
                                // The gradient "g" object is read in one pass, so "p" must come
                                // before "k" for its count to reach parseGradientColor; otherwise
                                // -1 is passed.
                                reader.beginObject()
                                var points = -1
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "k" -> color = AnimatableValueParser.parseGradientColor(reader, composition, points)
                                        "p" -> points = reader.nextInt()
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            }
                            "o" -> opacity = AnimatableValueParser.parseInteger(reader, composition)
                            "r" -> fillType = if (reader.nextInt() == 1) Path.FillType.WINDING else Path.FillType.EVEN_ODD
                            "s" -> start = AnimatableValueParser.parsePoint(reader, composition)
                            "t" -> gradientType = if (reader.nextInt() == 1) wh.LINEAR else wh.RADIAL
                            "hd" -> hidden = reader.nextBoolean()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    val resolvedOpacity = opacity ?: AnimatableValue(Collections.singletonList(Keyframe(100)), 2)
                    shape = GradientFill(name, gradientType, fillType, color, resolvedOpacity, start, end, hidden)
                }
                "gr" -> {
                    // Group children are parsed by recursive calls. Children that come back null
                    // are dropped, so items holds only parsed shapes. That covers a child with no
                    // "ty", an unknown type, or a hidden rounded-corners entry.
                    val items = ArrayList<ShapeContent>()
                    var hidden = false
                    var name: String? = null
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "hd" -> hidden = reader.nextBoolean()
                            "it" -> {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    val item = parseShape(reader, composition)
                                    if (item != null) {
                                        items.add(item)
                                    }
                                }
                                reader.endArray()
                            }
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    shape = ShapeGroup(name, items, hidden)
                }
                "gs" -> {
                    // Dash entries keep their order. Offsets ("o") are held apart from dash and
                    // gap values ("d" and "g").
                    val dashes = ArrayList<AnimatableFloatValue?>()
                    var miterLimit = 0.0f
                    var opacity: AnimatableValue? = null
                    var name: String? = null
                    var gradientType: wh? = null
                    var color: AnimatableValue? = null
                    var start: AnimatableValue? = null
                    var end: AnimatableValue? = null
                    var width: AnimatableFloatValue? = null
                    // Cap and join codes are one-based: an "lc" of 1 picks the first vl.dk
                    // constant and 2 the second. A 0 or a code past the last constant throws
                    // ArrayIndexOutOfBoundsException.
                    var capType: vl.dk? = null
                    var joinType: vl.yp? = null
                    var offset: AnimatableFloatValue? = null
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "d" -> {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginObject()
                                    var dashName: String? = null
                                    var dashValue: AnimatableFloatValue? = null
                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "n" -> dashName = reader.nextString()
                                            "v" -> dashValue = AnimatableValueParser.parseFloat(reader, composition, true)
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()
                                    // Each dash entry must carry an "n" field, since the !! on
                                    // dashName throws otherwise. Names other than "o", "d" and "g"
                                    // are read and then discarded.
                                    if (dashName!! == "o") {
                                        offset = dashValue
                                    } else if (dashName == "d" || dashName == "g") {
                                        // composition.n is set to true as soon as one dash or gap
                                        // value is read, and stays true.
                                        composition.n = true
                                        dashes.add(dashValue)
                                    }
                                }
                                reader.endArray()
                                // A lone dash value is duplicated, so [5] becomes [5, 5]; lists of
                                // two or more entries stay as read.
                                if (dashes.size == 1) {
                                    dashes.add(dashes[0])
                                }
                            }
                            "e" -> end = AnimatableValueParser.parsePoint(reader, composition)
                            "g" -> {
                                reader.beginObject()
                                var points = -1
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "k" -> color = AnimatableValueParser.parseGradientColor(reader, composition, points)
                                        "p" -> points = reader.nextInt()
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            }
                            "o" -> opacity = AnimatableValueParser.parseInteger(reader, composition)
                            "s" -> start = AnimatableValueParser.parsePoint(reader, composition)
                            "t" -> gradientType = if (reader.nextInt() == 1) wh.LINEAR else wh.RADIAL
                            "w" -> width = AnimatableValueParser.parseFloat(reader, composition, true)
                            "hd" -> hidden = reader.nextBoolean()
                            "lc" -> capType = vl.dk.values()[reader.nextInt() - 1]
                            "lj" -> joinType = vl.yp.values()[reader.nextInt() - 1]
                            "ml" -> miterLimit = reader.nextDouble().toFloat()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    val resolvedOpacity = opacity ?: AnimatableValue(Collections.singletonList(Keyframe(100)), 2)
                    shape = GradientStroke(name, gradientType, color, resolvedOpacity, start, end, width, capType, joinType, miterLimit, dashes, offset, hidden)
                }
                "mm" -> {
                    // Merge codes 2 to 5 map to ADD, SUBTRACT, INTERSECT and
                    // EXCLUDE_INTERSECTIONS, and 1 or any other code gives MERGE. With no "mm"
                    // field the mode stays null.
                    var mode: p.dk? = null
                    var name: String? = null
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "hd" -> hidden = reader.nextBoolean()
                            "mm" -> mode = when (reader.nextInt()) {
                                2 -> p.dk.ADD
                                3 -> p.dk.SUBTRACT
                                4 -> p.dk.INTERSECT
                                5 -> p.dk.EXCLUDE_INTERSECTIONS
                                else -> p.dk.MERGE
                            }
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    val mergePaths = MergePaths(name, mode, hidden)
                    // composition.b gets the merge-paths message each time a merge-paths shape is
                    // parsed, whether or not it is hidden.
                    composition.b("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().")
                    shape = mergePaths
                }
                "rc" -> {
                    var name: String? = null
                    var position: AnimatablePointValue? = null
                    var size: AnimatableValue? = null
                    var roundedness: AnimatableFloatValue? = null
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "p" -> position = PointParser.parse(reader, composition)
                            "r" -> roundedness = AnimatableValueParser.parseFloat(reader, composition, true)
                            "s" -> size = AnimatableValueParser.parsePoint(reader, composition)
                            "hd" -> hidden = reader.nextBoolean()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    shape = ShapeRectangle(name, position, size, roundedness, hidden)
                }
                "rd" -> {
                    var name: String? = null
                    var radius: AnimatableFloatValue? = null
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "r" -> radius = AnimatableValueParser.parseFloat(reader, composition, true)
                            "hd" -> hidden = reader.nextBoolean()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    // A hidden rounded-corners entry returns null instead of an object, unlike the
                    // other types, which pass hidden to their constructor. A parent group then
                    // drops it.
                    shape = if (hidden) null else RoundedCorners(name, radius)
                }
                "rp" -> {
                    var copies: AnimatableFloatValue? = null
                    var offset: AnimatableFloatValue? = null
                    var name: String? = null
                    // The repeater's "tr" uses DeviceIdStore.parseTransform, the same call that
                    // yields a standalone "tr" shape.
                    var transform: AnimatableTransform? = null
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "c" -> copies = AnimatableValueParser.parseFloat(reader, composition, false)
                            "o" -> offset = AnimatableValueParser.parseFloat(reader, composition, false)
                            "hd" -> hidden = reader.nextBoolean()
                            "nm" -> name = reader.nextString()
                            "tr" -> transform = DeviceIdStore.parseTransform(reader, composition)
                            else -> reader.skipValue()
                        }
                    }
                    shape = Repeater(name, copies, offset, transform, hidden)
                }
                "sh" -> {
                    var path: AnimatableValue? = null
                    var name: String? = null
                    // The path index stays 0 when "ind" is missing.
                    var index = 0
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "hd" -> hidden = reader.nextBoolean()
                            "ks" -> path = AnimatableValue(StringDecoder.parseKeyframes(reader, composition, ColorValueFactory.scale(), ColorKeyframeSettings.INSTANCE, false), 3)
                            "nm" -> name = reader.nextString()
                            "ind" -> index = reader.nextInt()
                            else -> reader.skipValue()
                        }
                    }
                    shape = ShapePath(name, index, path, hidden)
                }
                "sr" -> {
                    // As with the ellipse, the polystar starts from the direction read before
                    // "ty", and a later "d" replaces it; 3 means reversed.
                    var reversed = drawDirection == 3
                    var name: String? = null
                    var type: j.dk? = null
                    var points: AnimatableFloatValue? = null
                    var position: AnimatablePointValue? = null
                    var rotation: AnimatableFloatValue? = null
                    var innerRadius: AnimatableFloatValue? = null
                    var outerRadius: AnimatableFloatValue? = null
                    var innerRoundedness: AnimatableFloatValue? = null
                    var outerRoundedness: AnimatableFloatValue? = null
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "d" -> reversed = reader.nextInt() == 3
                            "p" -> position = PointParser.parse(reader, composition)
                            "r" -> rotation = AnimatableValueParser.parseFloat(reader, composition, false)
                            "hd" -> hidden = reader.nextBoolean()
                            "ir" -> innerRadius = AnimatableValueParser.parseFloat(reader, composition, true)
                            "is" -> innerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false)
                            "nm" -> name = reader.nextString()
                            "or" -> outerRadius = AnimatableValueParser.parseFloat(reader, composition, true)
                            "os" -> outerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false)
                            "pt" -> points = AnimatableValueParser.parseFloat(reader, composition, false)
                            "sy" -> {
                                val typeValue = reader.nextInt()
                                // "sy" is matched against the a field of each j.dk constant. A
                                // code that no constant carries leaves the type null rather than
                                // throwing.
                                type = j.dk.values().firstOrNull { it.a == typeValue }
                            }
                            else -> reader.skipValue()
                        }
                    }
                    shape = ShapePolystar(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden, reversed)
                }
                "st" -> {
                    val dashes = ArrayList<AnimatableFloatValue?>()
                    var miterLimit = 0.0f
                    var opacity: AnimatableValue? = null
                    var name: String? = null
                    var offset: AnimatableFloatValue? = null
                    var color: AnimatableValue? = null
                    var width: AnimatableFloatValue? = null
                    var capType: vl.dk? = null
                    var joinType: vl.yp? = null
                    var hidden = false
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "c" -> color = AnimatableValueParser.parseColor(reader, composition)
                            "d" -> {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginObject()
                                    var dashName: String? = null
                                    var dashValue: AnimatableFloatValue? = null
                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "n" -> dashName = reader.nextString()
                                            "v" -> dashValue = AnimatableValueParser.parseFloat(reader, composition, true)
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()
                                    // Same dash rules as the gradient stroke. Here any name other
                                    // than "d", "g" and "o" is ignored, and a missing "n" still
                                    // throws through !!.
                                    when (dashName!!) {
                                        "d", "g" -> {
                                            composition.n = true
                                            dashes.add(dashValue)
                                        }
                                        "o" -> offset = dashValue
                                    }
                                }
                                reader.endArray()
                                if (dashes.size == 1) {
                                    dashes.add(dashes[0])
                                }
                            }
                            "o" -> opacity = AnimatableValueParser.parseInteger(reader, composition)
                            "w" -> width = AnimatableValueParser.parseFloat(reader, composition, true)
                            "hd" -> hidden = reader.nextBoolean()
                            "lc" -> capType = vl.dk.values()[reader.nextInt() - 1]
                            "lj" -> joinType = vl.yp.values()[reader.nextInt() - 1]
                            "ml" -> miterLimit = reader.nextDouble().toFloat()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    val resolvedOpacity = opacity ?: AnimatableValue(Collections.singletonList(Keyframe(100)), 2)
                    shape = ShapeStroke(name, offset, dashes, color, resolvedOpacity, width, capType, joinType, miterLimit, hidden)
                }
                "tm" -> {
                    // Trim mode "m" accepts only 1 (SIMULTANEOUSLY) and 2 (INDIVIDUALLY). Any
                    // other code throws IllegalArgumentException and aborts the whole parse, while
                    // a missing "m" leaves the type null.
                    var type: ox.dk? = null
                    var end: AnimatableFloatValue? = null
                    var start: AnimatableFloatValue? = null
                    var offset: AnimatableFloatValue? = null
                    var hidden = false
                    var name: String? = null
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "e" -> end = AnimatableValueParser.parseFloat(reader, composition, false)
                            "m" -> type = when (val typeValue = reader.nextInt()) {
                                1 -> ox.dk.SIMULTANEOUSLY
                                2 -> ox.dk.INDIVIDUALLY
                                else -> throw IllegalArgumentException("Unknown trim path type $typeValue")
                            }
                            "o" -> offset = AnimatableValueParser.parseFloat(reader, composition, false)
                            "s" -> start = AnimatableValueParser.parseFloat(reader, composition, false)
                            "hd" -> hidden = reader.nextBoolean()
                            "nm" -> name = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    shape = TrimPath(name, type, start, end, offset, hidden)
                }
                "tr" -> {
                    // A "tr" shape is the transform itself, as returned by
                    // DeviceIdStore.parseTransform.
                    shape = DeviceIdStore.parseTransform(reader, composition)
                }
                else -> {
                    // An unknown type is logged and leaves shape null; the loop below consumes its
                    // fields.
                    LottieLogger.warning("Unknown shape type $value")
                }
            }
            // Drains fields that a branch did not reach, including every field of an unknown type,
            // so endObject finds the end of the object.
            while (reader.hasNext()) {
                reader.skipValue()
            }
            reader.endObject()
            return shape
        }

        @JvmStatic
        fun getMainThreadStackTrace(): JSONObject {
            // Takes the stack of the main looper's thread, whichever thread calls this method.
            val mainStackTrace = Looper.getMainLooper().thread.stackTrace
            val mainException = JSONObject()
            // thread_number is fixed at 1 for this record.
            mainException.put("thread_number", 1)
            val sb = StringBuilder()
            var className: String?

            for (stackTraceElement in mainStackTrace) {
                className = stackTraceElement.className
                // Each frame becomes one line such as "  at
                // android.os.Looper.loop(Looper.java:123)" followed by a newline. A frame without
                // a file name prints "null", and native frames carry a negative line number.
                sb.append("  at ")
                sb.append(className)
                sb.append(".")
                sb.append(stackTraceElement.methodName)
                sb.append("(")
                sb.append(stackTraceElement.fileName)
                sb.append(":")
                sb.append(stackTraceElement.lineNumber)
                sb.append(")")
                sb.append("\n")
            }
            // The whole trace is stored as one string under mainStackFromTrace; an empty stack
            // stores an empty string.
            mainException.put("mainStackFromTrace", sb.toString())
            return mainException
        }

        /**
         * Creates the view from the factory registered for the node's type, falling back to ContextAction.
         */
        @JvmStatic
        fun createViewNode(context: e, nodeKey: String, node: UgenoNode): NodeView {
            // Falls back to ContextAction, with 1 as its last argument, when the registry has no
            // entry for the type or when create() returns null. An entry that is not a NodeFactory
            // makes the cast throw ClassCastException.
            val result = (NodeRegistry.factories[node.type] as NodeFactory?)?.create(context, nodeKey, node) ?: ContextAction(context, nodeKey, node, 1)
            return result
        }

        /**
         * Writes a unique_key built from aid, version, crash time and app info into the report.
         */
        @JvmStatic
        fun addUniqueCrashKey(record: CrashRecord, report: CrashReport, appInfo: v_2) {
            // Nothing is written when the record has no data.
            val data = record.data
            if (data != null) {
                val crashTime = data.optLong("crash_time")
                // aid comes from the AppInfo.config params. A missing config, a missing key or a
                // non-String value gives null, which TextUtils.isEmpty treats as empty.
                val aid = AppInfo.config?.params()?.get("aid") as? String
                var aidNumber = 0
                if (!android.text.TextUtils.isEmpty(aid)) {
                    try {
                        aidNumber = Integer.parseInt(aid!!)
                    } catch (exception: NumberFormatException) {
                    }
                }
                val versionName = AppInfo.get().versionName()
                // The key is written only when all of these hold: crash_time is positive, aid
                // parses to a positive int, the version name is non-empty and not "0", and
                // appInfo.a is non-empty. A non-numeric aid leaves aidNumber at 0, so no key is
                // written.
                if (crashTime > 0L && aidNumber > 0 && !android.text.TextUtils.isEmpty(versionName) && "0" != versionName && !android.text.TextUtils.isEmpty(
                        appInfo.a
                    )
                ) {
                    try {
                        // Example: aid "1128", version "1.2.0" and crash_time 12345 give
                        // "android_1128_1.2.0_12345_", followed by the string form of appInfo.
                        val uniqueKey = "android" + "_" + aidNumber + "_" + versionName + "_" + crashTime + "_" + appInfo
                        // When report.data is null the key is built but not stored. A
                        // JSONException from put is printed and swallowed.
                        report.data?.put("unique_key", uniqueKey)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        fun annotationClass(annotationType: Annotation): KClass<out Annotation> {
            return annotationType.annotationClass
        }

        /**
         * Returns the cached Application when one is set. Otherwise it obtains one by reflection,
         * stores it through setApplication, and then tries three ways to read the current process
         * name. The reflective step invokes getApplication, found on android.app.ActivityThread,
         * on the object from u_2.d(). Any exception there leaves the result null.
         */
        @JvmStatic
        fun getApplication(): Application {
            if (application != null) {
                return application as Application
            }

            var result: Application? = null

            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val ctx = u_2.d()
                if (ctx != null) {
                    val method = clazz.getMethod("getApplication")
                    val invoked = method.invoke(ctx)
                    result = invoked as? Application
                }
            } catch (e: Exception) {
                result = null
                e.printStackTrace()
            }

            setApplication(result)

            // setApplication ignores null, so a failed reflective lookup leaves application null
            // and this throws NullPointerException("reflect failed.").
            if (application == null) throw NullPointerException("reflect failed.")

            var packageName = ""
            try {
                val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
                val reader = BufferedReader(FileReader(file))
                // /proc/<pid>/cmdline holds NUL-separated arguments, and trimming every char up to
                // ' ' strips the trailing NULs and spaces. A missing file or an empty read lands
                // in the catch and leaves packageName empty.
                packageName = reader.readLine().trim { it <= ' ' }
                reader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (TextUtils.isEmpty(packageName)) {
                try {
                    // getApplication() here returns the cached field, since setApplication has
                    // already stored it, so no further reflection runs.
                    val am = getApplication().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager?
                    if (am != null) {
                        val processInfos = am.runningAppProcesses
                        if (processInfos != null && processInfos.size != 0) {
                            val pid = Process.myPid()
                            // Only the entry whose pid matches this process and whose name is
                            // non-null is used.
                            for (runningAppProcessInfo in processInfos) {
                                if (runningAppProcessInfo.pid == pid) {
                                    if (null != runningAppProcessInfo.processName) {
                                        packageName = runningAppProcessInfo.processName
                                        break
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                if (TextUtils.isEmpty(packageName)) {
                    // The last attempt goes through the Application's mLoadedApk field and its
                    // mActivityThread to call getProcessName. Any reflective failure is printed
                    // and packageName stays empty.
                    try {
                        val app = getApplication()
                        val loadedApkField = app.javaClass.getField("mLoadedApk")
                        loadedApkField.isAccessible = true
                        val loadedApk = loadedApkField[app]
                        val activityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
                        activityThreadField.isAccessible = true
                        val activityThread = activityThreadField[loadedApk]
                        val getProcessName = activityThread.javaClass.getDeclaredMethod("getProcessName")
                        packageName = getProcessName.invoke(activityThread) as String
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return application as Application
        }

        /**
         * Reads the channel from the JSON stored with the APK, or "Other" when there is none.
         */
        @JvmStatic
        fun getChannelName(application: Application): String? {
            // Returns "Other" when the APK path is missing, or when the stored JSON is absent or
            // fails to parse. Otherwise it returns the channel of the ChannelInfo built from that
            // JSON.
            var channelInfo: ChannelInfo? = null
            val sourceDir: String? = try {
                // Any Throwable while reading applicationInfo becomes a null path.
                application.applicationInfo?.sourceDir
            } catch (e: Throwable) {
                null
            }
            if (!TextUtils.isEmpty(sourceDir)) {
                val file = File(sourceDir!!)
                val map: HashMap<String, String>? = try {
                    val json = AnimatableValueParser.readChannelJson(file)
                    if (json != null) {
                        val jsonObject = JSONObject(json)
                        val keys = jsonObject.keys()
                        val values = HashMap<String, String>()
                        while (keys.hasNext()) {
                            val key = keys.next().toString()
                            // getString turns non-string JSON values into text, so every key of
                            // the object lands in the map.
                            values[key] = jsonObject.getString(key)
                        }
                        values
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
                if (map != null) {
                    // channel is taken out of the map, and the remaining keys go into ChannelInfo
                    // as extras. A JSON without "channel" passes null as the channel.
                    val channel = map["channel"]
                    map.remove("channel")
                    channelInfo = ChannelInfo(channel, map)
                }
            }
            return if (channelInfo == null) "Other" else channelInfo.channel
        }

        @JvmStatic
        fun <T : Any> toJavaClass(kClass: KClass<T>): Class<T> {
            return kClass.java
        }

        /**
         * Maps a primitive class to its wrapper: Int::class, whose .java is the primitive int,
         * gives java.lang.Integer, and void gives java.lang.Void. Non-primitive classes come back
         * unchanged.
         */
        @JvmStatic
        fun toBoxedClass(kClass: KClass<*>): Class<*> {
            val jClass = kClass.java
            if (!jClass.isPrimitive) return jClass
            return when (jClass.name) {
                "int" -> Integer::class.java
                "boolean" -> Boolean::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Character::class.java
                "short" -> Short::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> jClass
            }
        }

        /**
         * Reverse of toBoxedClass: wrapper classes map to their primitive and primitives come back
         * as they are. Any other class, such as String, gives null.
         */
        @JvmStatic
        fun toPrimitiveClass(kClass: KClass<*>): Class<*>? {
            val jClass = kClass.java
            if (jClass.isPrimitive) return jClass
            return when (jClass.name) {
                "java.lang.Integer" -> Int::class.java
                "java.lang.Boolean" -> Boolean::class.java
                "java.lang.Byte" -> Byte::class.java
                "java.lang.Character" -> Char::class.java
                "java.lang.Short" -> Short::class.java
                "java.lang.Long" -> Long::class.java
                "java.lang.Float" -> Float::class.java
                "java.lang.Double" -> Double::class.java
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }

        @JvmStatic
        fun <T : Any> toKotlinClass(jClass: Class<T>): KClass<T> {
            return jClass.kotlin
        }

        @JvmField
        var appInstance: Application? = null

        /**
         * Cache read by getApplication; the shown code writes it only in setApplication, which
         * never stores null.
         */
        @JvmField
        var application: Application? = null

        /**
         * A null argument does nothing. The first non-null Application is stored, registered with
         * u_2.g_3 for activity lifecycle callbacks, and starts Task(1) on an executor. A later,
         * different Application clears u_2.g_3.a, moves the callbacks from the old instance to the
         * new one and replaces the cache, without starting the task again. Passing the same
         * instance again changes nothing.
         */
        @JvmStatic
        fun setApplication(app: Application?) {
            if (app != null) {
                if (application == null) {
                    application = app
                    app.registerActivityLifecycleCallbacks(u_2.g_3)
                    val runnable = Task(1)
                    val type = -2
                    val priority = 5
                    // r_2.b maps a type to a map from priority to ExecutorService.
                    val pools = r_2.b
                    // Looks up or creates the pool for type -2 and priority 5.
                    val executor = synchronized(pools) {
                        // Holding the lock on r_2.b makes the get-or-create one step for callers
                        // that also lock it, so they share one pool per type and priority instead
                        // of each making one with o_2.a().
                        val map = pools[type]
                        if (map == null) {
                            val newMap = ConcurrentHashMap<Int, ExecutorService>()
                            val pool = o_2.a()
                            newMap[priority] = pool
                            pools[type] = newMap
                            pool
                        } else {
                            var pool = map[priority]
                            if (pool == null) {
                                pool = o_2.a()
                                map[priority] = pool
                            }
                            pool
                        }
                    }
                    // The task runs on that executor, not on the caller's thread.
                    executor.execute(runnable)
                } else if (application != app) {
                    u_2.g_3.a.clear()
                    application!!.unregisterActivityLifecycleCallbacks(u_2.g_3)
                    application = app
                    app.registerActivityLifecycleCallbacks(u_2.g_3)
                }
            }
        }

        @JvmField
        var debugFlag: Boolean? = null

        @JvmField
        var settings: ShapeAttrProvider? = null

        @JvmField
        var resourceLoader: ResourceLoader? = null

        @JvmField
        var state: StateHolder? = null

        /**
         * Decides whether a response may be stored, first by status code and then by no-store.
         * Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 go straight to the
         * no-store check. 302 and 307 pass only with an Expires header, a max-age, or a public or
         * private directive. Every other code returns false.
         */
        @JvmStatic
        fun isCacheable(request: Request, response: Response): Boolean {
            when (response.code) {
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_NOT_AUTHORITATIVE,
                HttpURLConnection.HTTP_NO_CONTENT,
                HttpURLConnection.HTTP_MULT_CHOICE,
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> {
                }
                // Example: a 302 whose only caching header is "Cache-Control: max-age=60" has
                // maxAgeSeconds 60, so it skips the early false and reaches the no-store check.
                // With no caching headers at all it returns false.
                HttpURLConnection.HTTP_MOVED_TEMP,
                307 -> if (response.header("Expires") == null && response.cacheControl.maxAgeSeconds == -1 && !response.cacheControl.isPublic && !response.cacheControl.isPrivate) {
                    return false
                }

                308,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_METHOD -> {
                }
                else -> return false
            }

            // A no-store directive on either the response or the request blocks caching, even for
            // the codes accepted above; a 200 with neither directive returns true.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }

        /**
         * Rejects zero and negative steps, then keeps the receiver's direction. A range whose own
         * step is negative gets -step, so a descending range stepped by 2 yields step -2.
         */
        @JvmStatic
        infix fun IntRange.step(step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression(first, last, if (this.step > 0) step else -step)
        }

        @JvmStatic
        infix fun Int.until(to: Int): IntRange {
            // A bound of Int.MIN_VALUE returns EMPTY, because to - 1 would wrap around to
            // Int.MAX_VALUE. Otherwise the range ends at to - 1 with step 1, so 0 until 3 gives
            // IntRange(0, 2, 1).
            return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1, 1)
        }

        /**
         * Returns an immutable one-element list. null is accepted as the element, and add or set
         * on the result throws UnsupportedOperationException.
         */
        @JvmStatic
        fun wrapSingleton(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }
    }
}
