package com.bumptech.glide

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.JsonReader
import android.util.LongSparseArray
import android.util.SparseArray
import android.util.TypedValue
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.expr.AddExpression
import app.expr.BinaryExpression
import app.expr.BinaryOperatorNode
import app.expr.TernaryNode
import app.util2.CrashUploader
import app.util3.AppContext
import cn.elmetro.mflsyd.base.BaseBindActivity
import cn.elmetro.mflsyd.utils.ExitOnBackPressedCallback
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.bytedance.adsdk.lottie.e0_2
import com.bytedance.adsdk.lottie.f0_2
import com.bytedance.adsdk.lottie.g0_2
import com.bytedance.adsdk.lottie.h0_2
import com.bytedance.adsdk.lottie.i0_2
import com.bytedance.adsdk.lottie.k0_2
import com.bytedance.adsdk.lottie.l0
import com.bytedance.adsdk.lottie.v.v.a.dk
import com.bytedance.adsdk.yp.yp.kt.kt
import com.bytedance.adsdk.yp.yp.kt.v_2
import com.bytedance.sdk.openadsdk.api.plugin.yp_2
import com.google.common.collect.ImmutableSet
import di.FlagHolder
import exprnode.ExpressionNode
import fragmentfix.FragmentGetContextFix
import gradient.GradientInfo
import hilt.DeviceIdStore
import lottielayer.Layer
import lottiemodel.CharacterData
import lottiemodel.FontData
import lottiemodel.MarkerData
import lottieshape.ShapeGroup
import lottieutil.LottieLogger
import lottieutil.ScaleUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import serialerrors.SerializerErrors
import serialformat.SerialFormat
import serializer.BaseSerializer
import serializer.KSerializer
import serializer.PolymorphicRoot
import serialmodule.ModuleImpl
import textutil.StringDecoder
import ugenoevent.HandlerSet
import ugenoevent.ZenvivexNode
import ugenoevent.ViewFactory
import ugenoevent.ViewRegistry
import java.io.IOException
import java.util.Deque
import java.util.LinkedList

abstract class c : g {
    abstract fun l(p0: Int)


    companion object {

        @JvmField
        var dialog: Dialog? = null

        @JvmStatic
        fun createHandlerView(
            context: Context,
            uCtx: com.bytedance.adsdk.zenvivex.yp.e,
            handlerConfig: JSONObject,
            staticArgs: JSONObject?
        ): com.bytedance.adsdk.zenvivex.a.v.b? {
            var handler: HandlerSet? = HandlerSet()
            val onString = handlerConfig.optString("on")
            val handlers = handlerConfig.optJSONArray("handlers")
            handler!!.onNode = CrashUploader.parseUriParams(onString, staticArgs)
            if (handlers != null && handlers.length() > 0) {
                val parsedHandlers = ArrayList<ZenvivexNode?>()
                for (i in 0..<handlers.length()) {
                    val uriStr = handlers.optString(i)
                    val handlerNode: ZenvivexNode? = CrashUploader.parseUriParams(uriStr, staticArgs)
                    if (handlerNode != null) {
                        parsedHandlers.add(handlerNode)
                    }
                }
                handler.handlers = parsedHandlers
            } else {
                handler = null
            }
            if (handler != null && handler.onNode != null) {
                val onNode = handler.onNode
                val type = onNode.type
                if (TextUtils.equals(type, "custom")) {
                    // custom type
                    val custom: com.bytedance.adsdk.zenvivex.a.v.b =
                        com.bytedance.adsdk.zenvivex.a.v.h_2(context)
                    custom.dk(uCtx)
                    custom.dk(handler)
                    custom.md()
                    return custom
                } else {
                    var viewFactory: ViewFactory? = null
                    if (TextUtils.isEmpty(type) || TextUtils.equals(type, "global")) {
                        // type默认为global，在fallbackName中寻找工厂
                        val fallbackName = onNode.fallbackName
                        viewFactory = ViewRegistry.views[fallbackName]
                    } else {
                        val name = onNode.name
                        val factory = ViewRegistry.views[name]
                        if (factory != null) {
                            viewFactory = factory
                        }
                    }
                    if (viewFactory != null) {
                        val vb: com.bytedance.adsdk.zenvivex.a.v.b = viewFactory.create(context)
                        vb.dk(uCtx)
                        vb.dk(handler)
                        vb.md()
                        return vb
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun buildExpressionTree(
            tokens: java.util.AbstractList<ExpressionNode?>,
            originText: String,
            index: Int
        ): ExpressionNode? {
            for (t in tokens) {
                if (t!!.nodeType is kt) {
                    throw IllegalArgumentException(originText.substring(0, index))
                }
            }

            var workingNodeSequence: Deque<ExpressionNode?> = LinkedList<ExpressionNode?>(tokens)
            for (i in 5 downTo 1) {
                val compressed: Deque<ExpressionNode?> = LinkedList<ExpressionNode?>()
                for (node in workingNodeSequence) {
                    if (!compressed.isEmpty()) {
                        val lastType = compressed.peekLast()!!.nodeType
                        // fold "lhs op node" when the trailing operator belongs to the current level
                        if (lastType is v_2 && lastType.b == i) {
                            val op = compressed.pollLast()
                            val lhs = compressed.pollLast()
                            if (lhs!!.nodeType is v_2 || node!!.nodeType is v_2) {
                                throw IllegalArgumentException(originText.substring(0, index))
                            }
                            val newNode: BinaryExpression = when (op!!.nodeType as v_2) {
                                v_2.MINUS -> BinaryOperatorNode(v_2.MINUS, 4)
                                v_2.PLUS -> AddExpression(v_2.PLUS)
                                v_2.DIVISION -> BinaryOperatorNode(v_2.DIVISION, 2)
                                v_2.MULTI -> BinaryOperatorNode(v_2.MULTI, 1)
                                v_2.MOD -> BinaryOperatorNode(v_2.MOD, 3)
                                v_2.EQ -> BinaryOperatorNode(v_2.EQ, 5)
                                v_2.NOT_EQ -> BinaryOperatorNode(v_2.NOT_EQ, 9)
                                v_2.GT -> BinaryOperatorNode(v_2.GT, 7)
                                v_2.LT -> BinaryOperatorNode(v_2.LT, 8)
                                v_2.GT_EQ -> BinaryOperatorNode(v_2.GT_EQ, 0)
                                v_2.LT_EQ -> BinaryOperatorNode(v_2.LT_EQ, 6)
                                v_2.DOUBLE_AMP -> BinaryOperatorNode(v_2.DOUBLE_AMP, 11)
                                v_2.DOUBLE_BAR -> BinaryOperatorNode(v_2.DOUBLE_BAR, 10)
                                else -> throw UnsupportedOperationException(op.nodeType.toString())
                            }
                            newNode.leftOperand = lhs
                            newNode.rightOperand = node
                            compressed.addLast(newNode)
                            continue
                        }
                    }
                    compressed.addLast(node)
                }
                workingNodeSequence = compressed
            }

            val finalReducedSet: Deque<ExpressionNode?> = LinkedList<ExpressionNode?>()
            for (node in workingNodeSequence) {
                if (!finalReducedSet.isEmpty() && finalReducedSet.peekLast()!!.nodeType == v_2.COLON) {
                    finalReducedSet.pollLast()
                    val whenTrue = finalReducedSet.pollLast()
                    val qop = finalReducedSet.pollLast()
                    if (qop!!.nodeType != v_2.QUESTION) {
                        throw IllegalStateException()
                    }
                    val condition = finalReducedSet.pollLast()
                    val node3 = TernaryNode()
                    node3.condition = condition
                    node3.whenTrue = whenTrue
                    node3.whenFalse = node
                    finalReducedSet.addLast(node3)
                } else {
                    finalReducedSet.addLast(node)
                }
            }
            if (finalReducedSet.size != 1) {
                throw IllegalStateException()
            }
            val root = finalReducedSet.first()
            return root
        }

        @JvmStatic
        fun isTruthy(value: Any?): Boolean {
            if (value == null) {
                return false
            }
            if (value is Boolean && !value) {
                return false
            }
            return !(value is Number && value.toFloat() < 0)
        }


        /**
         * 根据分辨率将dp转成为px
         */
        @JvmStatic
        fun dpToPx(dialogLayout: DialogLayout, dp: Int): Float {
            val r = dialogLayout.resources
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                r.displayMetrics
            )
        }

        @JvmStatic
        fun findPolymorphicSerializer(
            rootClass: PolymorphicRoot,
            format: SerialFormat,
            serialName: String
        ): BaseSerializer<*> {
            val module = format.serializersModule
            val baseClass = rootClass.baseClass
            val classMap = (module as ModuleImpl).classMap[baseClass]
            var serializer = classMap?.get(serialName)
            if (serializer !is KSerializer<*>) serializer = null

            if (serializer != null) return serializer

            val lookup = module.factoryMap[baseClass]
            val factory = if (lookup is Function1<*, *>) {
                lookup as Function1<String, BaseSerializer<*>?>
            } else null

            return factory?.invoke(serialName) ?: SerializerErrors.throwNotFound(
                serialName,
                baseClass
            )
        }

        @JvmStatic
        fun requireDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable = ContextCompat
            .getDrawable(context, drawableRes)
            ?: throw IllegalArgumentException(StringDecoder.decode("", "").toString())

        @JvmStatic
        fun isFragmentGetContextFixDisabled(context: Context): Boolean {
            DeviceIdStore.getEntryPoint(context, FragmentGetContextFix::class.java) as FlagHolder
            val match = ImmutableSet.of<Boolean>()
            CrashUploader.checkState(
                match.size <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            if (match.isEmpty()) {
                return true
            }
            return match.iterator().next()
        }

        /**
         * Returns whether the provided [Uri] is like "content://media/..."
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean =
            uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme &&
                    MediaStore.AUTHORITY == uri.authority

        @JvmStatic
        fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            if (minZoom >= midZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (midZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        /**
         * Parses a color string: "transparent", #rgb, #rrggbb, #aarrggbb, or the CSS form
         * rgba(red, green, blue, alpha) with alpha between 0 and 1.
         *
         * Returns [defaultColor] for empty input or an rgba value without four components,
         * and black for any other unsupported format.
         *
         * @param colorStr string representation of a color
         */
        @JvmStatic
        fun parseColor(colorStr: String?, defaultColor: Int): Int {
            if (TextUtils.isEmpty(colorStr)) {
                return defaultColor
            }
            if (colorStr == "transparent") {
                return Color.TRANSPARENT
            }
            if (colorStr!![0] == '#' && colorStr.length == 4) {
                // 4-character #rgb to #rrggbb
                val sb = StringBuilder("#")
                for (ch in colorStr.toCharArray().drop(1)) {
                    sb.append(ch)
                    sb.append(ch)
                }
                return Color.parseColor(sb.toString())
            } else if (colorStr[0] == '#' && colorStr.length == 7) {
                return Color.parseColor(colorStr)
            } else if (colorStr[0] == '#' && colorStr.length == 9) {
                return Color.parseColor(colorStr)
            } else if (colorStr.startsWith("rgba")) {
                val s = colorStr.substring(colorStr.indexOf("(") + 1, colorStr.indexOf(")"))
                val split = s.split(",").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (split.size == 4) {
                    val r = split[0].toFloat()
                    val g = split[1].toFloat()
                    val b = split[2].toFloat()
                    val a = split[3].toFloat() * 255
                    return ((a + 0.5f).toInt() shl 24) or (r.toInt() shl 16) or (g.toInt() shl 8) or b.toInt()
                }
                return defaultColor
            }
            return Color.BLACK
        }

        @JvmStatic
        fun parseComposition(reader: JsonReader): i0_2 {
            val scale: Float = ScaleUtils.dpScale()
            val layerMap = LongSparseArray<Layer?>()
            val layers = ArrayList<Layer?>()
            val assetFolderMap = HashMap<String?, ArrayList<Layer?>?>()
            val imageAssetMap = HashMap<String?, l0?>()
            val fontDataMap = HashMap<String?, FontData?>()
            val charMap: SparseArray<CharacterData?> = SparseArray<CharacterData?>()
            val markers = ArrayList<MarkerData?>()
            var dl: String? = null
            var startFrame = 0.0f
            var endFrame = 0.0f
            var frameRate = 0.0f
            var lottieWidth = 0
            var lottieHeight = 0
            var timer = f0_2()
            var gcInfo = h0_2()
            var globalEventSettings = g0_2()
            var textArea = e0_2()
            textArea.e = -1f
            textArea.f = -1f
            textArea.g = -1f
            textArea.h = -1f
            val composition = i0_2()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "fr" -> frameRate = reader.nextDouble().toFloat()
                    "w" -> lottieWidth = reader.nextInt()
                    "h" -> lottieHeight = reader.nextInt()
                    "ip" -> startFrame = reader.nextDouble().toFloat()
                    "op" -> endFrame = reader.nextDouble().toFloat() - 0.01f
                    "dl" -> dl = reader.nextString()
                    "timer" -> try {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "id" -> timer.a = reader.nextString()
                                "ke" -> timer.b = reader.nextInt()
                                "inel" -> {
                                    timer.f = intArrayOf(-1, -1)
                                    reader.beginArray()

                                    for (i in 0..<2) {
                                        if (reader.hasNext()) {
                                            (timer.f as IntArray)[i] = reader.nextInt()
                                        }
                                    }

                                    reader.endArray()
                                }

                                "el" -> timer.e = reader.nextString()
                                "tl" -> timer.c = reader.nextString()
                                "at" -> timer.d = reader.nextString()
                                "lel" -> timer.g = readEventList(reader)
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "area" -> try {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "x" -> textArea.a = reader.nextString()
                                "y" -> textArea.b = reader.nextString()
                                "w" -> textArea.c = reader.nextString()
                                "h" -> textArea.d = reader.nextString()
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "globalEvent" -> {
                        var exc: Throwable? = null
                        try {
                            reader.beginObject()

                            while (reader.hasNext()) {
                                val ex = when (reader.nextName()) {
                                    "inel" -> 0
                                    "el" -> 1
                                    "lel" -> 2
                                    else -> -1
                                }

                                when (ex) {
                                    0 -> {
                                        globalEventSettings.b = arrayOfNulls(1)
                                        globalEventSettings.b!![0] = intArrayOf(-1, -1)
                                        reader.beginArray()
                                        if (reader.hasNext()) {
                                            reader.beginArray()

                                            for (i in 0..<2) {
                                                if (reader.hasNext()) {
                                                    globalEventSettings.b!![0][i] = reader.nextInt()
                                                }
                                            }

                                            reader.endArray()
                                        }

                                        reader.endArray()
                                    }

                                    1 -> globalEventSettings.a = reader.nextString()
                                    2 -> globalEventSettings.c = readEventList(reader)
                                    else -> reader.skipValue()
                                }
                            }

                            reader.endObject()
                        } catch (e: Exception) {
                            exc = e
                        }
                        exc?.printStackTrace()
                    }

                    "gc" -> try {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "se" -> gcInfo.a = reader.nextInt()
                                "be" -> gcInfo.b = readEventMap(reader)
                                "ee" -> gcInfo.c = readEventMap(reader)
                                "pc" -> gcInfo.d = reader.nextInt()
                                "cpf" -> readGcInfo(reader, gcInfo)
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "fonts" -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            if ("list" == reader.nextName()) {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    var family: String? = null
                                    var name: String? = null
                                    var style: String? = null
                                    reader.beginObject()
                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "fFamily" -> family = reader.nextString()
                                            "fName" -> name = reader.nextString()
                                            "fStyle" -> style = reader.nextString()
                                            "ascent" -> reader.nextDouble()
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()
                                    val font: FontData = FontData(family, name, style)
                                    fontDataMap.put(name, font)
                                }
                                reader.endArray()
                            } else {
                                reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }

                    "chars" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val shapes = ArrayList<ShapeGroup?>()
                            var c: Char = '\u0000'
                            var width = 0.0
                            var characterClass: String? = null
                            var fontFamily: String? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "ch" -> c = reader.nextString()[0]
                                    "style" -> characterClass = reader.nextString()
                                    "fFamily" -> fontFamily = reader.nextString()
                                    "data" -> {
                                        reader.beginObject()
                                        while (reader.hasNext()) {
                                            if ("shapes" == reader.nextName()) {
                                                reader.beginArray()
                                                while (reader.hasNext()) {
                                                    shapes.add(
                                                        AppContext.parseShape(
                                                            reader,
                                                            composition!!
                                                        ) as ShapeGroup?
                                                    )
                                                }
                                                reader.endArray()
                                            } else {
                                                reader.skipValue()
                                            }
                                        }
                                        reader.endObject()
                                    }

                                    "w" -> width = reader.nextDouble()
                                    "size" -> reader.nextDouble()
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            val character = CharacterData(shapes, c, width, characterClass, fontFamily)
                            charMap.put(character.hashCode(), character)
                        }
                        reader.endArray()
                    }

                    "layers" -> {
                        reader.beginArray()
                        var imageCount = 0
                        while (reader.hasNext()) {
                            val layer = CrashUploader.parseLayer(reader, composition!!)!!
                            if (layer.type === dk.IMAGE) {
                                imageCount++
                            }
                            layers.add(layer)
                            layerMap.put(layer.id, layer)
                            if (imageCount > 4) {
                                LottieLogger.warn(
                                    "You have " + imageCount + " images. Lottie should primarily be used with shapes. If you are using Adobe Illustrator, convert the Illustrator layers to shape layers."
                                )
                            }
                        }
                        reader.endArray()
                    }

                    "assets" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val layers = ArrayList<Layer?>()
                            val layerMap = LongSparseArray<Layer?>()
                            var w = 0
                            var h = 0
                            var id: String? = null
                            var data: String? = null
                            var filename: String? = null
                            var relative: String? = null
                            var textCharStyles: ArrayList<k0_2?>? = null
                            var textAreaInfo: String? = null
                            var imageEventListener: Array<IntArray>? = null
                            var videoArray: JSONArray? = null
                            var md5: String? = null
                            var ugenVersion: String? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "layers" -> {
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            val layer =
                                                CrashUploader.parseLayer(reader, composition!!)!!
                                            layerMap.put(layer.id, layer)
                                            layers.add(layer)
                                        }
                                        reader.endArray()
                                    }

                                    "id" -> id = reader.nextString()
                                    "w" -> w = reader.nextInt()
                                    "h" -> h = reader.nextInt()
                                    "p" -> data = reader.nextString()
                                    "u" -> filename = reader.nextString()
                                    "rel" -> relative = reader.nextString()
                                    "tc" -> {
                                        var charStyle: k0_2? = null
                                        reader.beginArray()
                                        try {
                                            textCharStyles = ArrayList()
                                            while (reader.hasNext()) {
                                                charStyle = k0_2()
                                                reader.beginObject()
                                                while (reader.hasNext()) {
                                                    when (reader.nextName()) {
                                                        "f" -> charStyle.e = reader.nextString()
                                                        "s" -> charStyle.f = reader.nextInt()
                                                        "c" -> charStyle.d = reader.nextString()
                                                        "fcl" -> charStyle.c = reader.nextString()
                                                        "l" -> charStyle.a = reader.nextInt()
                                                        "le" -> charStyle.b = reader.nextInt()
                                                        "bold" -> charStyle.g = reader.nextInt()
                                                        "bs" -> charStyle.h = reader.nextInt()
                                                        "ali" -> charStyle.i = reader.nextString()
                                                        else -> reader.skipValue()
                                                    }
                                                }
                                                reader.endObject()
                                                textCharStyles.add(charStyle)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            textCharStyles = null
                                        }
                                        reader.endArray()
                                    }

                                    "el" -> textAreaInfo = reader.nextString()
                                    "inel" -> {
                                        imageEventListener = arrayOf(intArrayOf(-1, -1))
                                        reader.beginArray()
                                        if (reader.hasNext()) {
                                            reader.beginArray()
                                            for (i in 0..<2) {
                                                if (reader.hasNext()) {
                                                    imageEventListener[0][i] = reader.nextInt()
                                                }
                                            }
                                            reader.endArray()
                                        }
                                        reader.endArray()
                                    }

                                    "lel" -> videoArray = readEventList(reader)
                                    "md5" -> md5 = reader.nextString()
                                    "ugen_v" -> ugenVersion = reader.nextString()
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            if (data != null) {
                                val asset = l0(
                                    w,
                                    h,
                                    id,
                                    data,
                                    filename,
                                    relative,
                                    textCharStyles,
                                    textAreaInfo,
                                    imageEventListener,
                                    videoArray,
                                    md5,
                                    ugenVersion
                                )
                                imageAssetMap.put(id, asset)
                            } else {
                                assetFolderMap.put(id, layers)
                            }
                        }
                        reader.endArray()
                    }

                    "v" -> {
                        val version = reader.nextString()!!.split("\\.".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        val majorVersion = version[0].toInt()
                        val minorVersion = version[1].toInt()
                        val patchVersion = version[2].toInt()
                        if (majorVersion < 4 || (majorVersion <= 4 && (minorVersion < 4 ||
                                    (minorVersion <= 4 && (patchVersion < 0))))
                        ) {
                            composition.b("Lottie only supports bodymovin >= 4.4.0")
                        }
                    }

                    "markers" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            var cm: String? = null
                            var tm = 0.0f
                            var dr = 0.0f
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "cm" -> cm = reader.nextString()
                                    "dr" -> dr = reader.nextDouble().toFloat()
                                    "tm" -> tm = reader.nextDouble().toFloat()
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            markers.add(MarkerData(cm, tm, dr))
                        }
                        reader.endArray()
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            composition.j = Rect(
                0, 0, (lottieWidth * scale).toInt(), (lottieHeight * scale).toInt()
            )
            composition.k = startFrame
            composition.l = endFrame
            composition.m = frameRate
            composition.i = layers
            composition.h = layerMap
            composition.c = assetFolderMap
            composition.d = imageAssetMap
            composition.g = charMap
            composition.e = fontDataMap
            composition.f = markers
            composition.p = timer
            composition.q = dl
            composition.r = gcInfo
            composition.s = globalEventSettings
            composition.t = textArea
            return composition
        }

        @JvmStatic
        fun readGcInfo(reader: JsonReader, gcInfo: h0_2) {
            try {
                reader.beginObject()

                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "fr" -> gcInfo.e = reader.nextInt()
                        "el" -> gcInfo.f = reader.nextString()
                        "lel" -> gcInfo.g = readEventList(reader)
                        else -> reader.skipValue()
                    }
                }

                reader.endObject()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readEventMap(reader: JsonReader): HashMap<String, Any> {
            val map = HashMap<String, Any>()

            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "lel" -> map["lel"] = readEventList(reader)
                    "lottie_back" -> {
                        val lottieBack = JSONObject()
                        map["lottie_back"] = lottieBack
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "hd" -> try {
                                    lottieBack.putOpt("hd", reader.nextInt())
                                    lottieBack.putOpt("vid", "lottie_back")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }

                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // the "lottie_back" entry is moved into the "lel" array
            val lottieBack = map.remove("lottie_back")
            if (lottieBack is JSONObject) {
                val lel = map["lel"]
                if (lel is JSONArray) {
                    lel.put(lottieBack)
                } else {
                    val array = JSONArray()
                    array.put(lottieBack)
                    map["lel"] = array
                }
            }

            return map
        }

        @JvmStatic
        fun readEventList(reader: JsonReader): JSONArray {
            val array = JSONArray()

            try {
                reader.beginArray()

                while (reader.hasNext()) {
                    val item = JSONObject()
                    array.put(item)
                    reader.beginObject()

                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "vid" -> try {
                                item.put("vid", reader.nextString())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            "hd" -> try {
                                item.put("hd", reader.nextInt())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            else -> reader.skipValue()
                        }
                    }

                    reader.endObject()
                }

                reader.endArray()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return array
        }

        /**
         * 渐变转化
         */
        @JvmStatic
        fun parseGradient(gradient: String?): GradientInfo? {
            try {
                if (TextUtils.isEmpty(gradient)) {
                    return null
                } else {
                    val raw =
                        gradient!!.substring((gradient.indexOf("(") + 1), gradient.lastIndexOf(")"))
                    if (TextUtils.isEmpty(raw)) {
                        return null
                    } else {
                        var len = 0
                        if (!TextUtils.isEmpty(raw)) {
                            for (i in raw.indices) {
                                if (raw[i] == '%') {
                                    len++
                                }
                            }
                        }

                        var temp = raw
                        val orientation: GradientDrawable.Orientation?
                        val commaIndex = temp.indexOf(",")
                        val angle = temp.substring(0, commaIndex)
                        val value: GradientInfo = GradientInfo()

                        orientation = try {
                            val angleValue = if (angle.contains("deg")) {
                                angle.substring(0, angle.length - 3).trim { it <= ' ' }
                                    .toInt()
                            } else {
                                angle.toInt()
                            }

                            when (angleValue) {
                                45 -> GradientDrawable.Orientation.BL_TR
                                90 -> GradientDrawable.Orientation.LEFT_RIGHT
                                135 -> GradientDrawable.Orientation.TL_BR
                                180 -> GradientDrawable.Orientation.TOP_BOTTOM
                                270 -> GradientDrawable.Orientation.RIGHT_LEFT
                                else -> GradientDrawable.Orientation.BOTTOM_TOP
                            }
                        } catch (e: Exception) {
                            GradientDrawable.Orientation.LEFT_RIGHT
                        }

                        value.orientation = orientation
                        temp = temp.substring(commaIndex + 1)
                        val colors = IntArray(len)
                        val positions = FloatArray(len)

                        var index = 0
                        while (index < len) {
                            val percentIndex = temp.indexOf("%")
                            val item = temp.substring(0, percentIndex + 1).trim { it <= ' ' }
                            val color: Int
                            var percent: Float
                            if (item.contains("rgba")) {
                                color = item.indexOf(")")
                                percent = 0.0f
                                colors[index] = parseColor(
                                    item.substring(0, color + 1).trim { it <= ' ' },
                                    Color.BLACK
                                )
                                positions[index] = StringDecoder.parseFloatOr(
                                    percent,
                                    item.substring(color + 1, item.indexOf("%")).trim { it <= ' ' }
                                ) / 100.0f
                            } else {
                                color = item.indexOf(" ")
                                var pos = 0.0f
                                colors[index] = parseColor(
                                    item.substring(0, color + 1).trim { it <= ' ' },
                                    Color.BLACK
                                )
                                positions[index] = StringDecoder.parseFloatOr(
                                    pos,
                                    item.substring(color + 1, item.indexOf("%")).trim { it <= ' ' }
                                ) / 100.0f
                            }

                            ++index
                            if (temp.length <= percentIndex + 2) {
                                break
                            }

                            temp = temp.substring(percentIndex + 2)
                        }

                        if (len < 2) {
                            return null
                        }

                        value.colors = colors
                        value.positions = positions
                        return value
                    }
                }
            } catch (t: Throwable) {
                return null
            }
        }

        @JvmStatic
        fun addExitOnBackPressed(activity: BaseBindActivity, action: () -> Unit){
            activity::onBackPressedDispatcher.get().apply {
                addCallback(activity,ExitOnBackPressedCallback ( action))
            }
        }


        @JvmStatic
        fun setTextColorRes(button: Button, @ColorRes colorId: Int) {
            button.setTextColor(ContextCompat.getColor(button.context, colorId))
        }

        @JvmStatic
        fun getFilesPath(mContext: Context): String {
            return try {
                val path: String? = if (yp_2.dk(mContext) != null) {
                    yp_2.dk(mContext)!!.path
                } else {
                    yp_2.dk(
                        mContext,
                        "/data/data/" + mContext.packageName + "/files/",
                        0
                    )?.path
                }
                path ?: "/sdcard/"
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                "/sdcard/"
            }
        }

        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }
    }
}
