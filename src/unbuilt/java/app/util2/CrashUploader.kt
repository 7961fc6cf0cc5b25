/*
 * Collects unrelated static helpers in one companion object. Some detect device vendors and cache
 * the result in companion fields. Some write memory snapshots into a JSONObject. One group sends
 * an HTTP POST: postJson calls postBytes, which gzips and optionally transforms the body, then
 * doPost sends it, reads the reply with readBytes and maps it with parseResponse. Others do
 * overflow-aware long arithmetic, parse ISO-8601 durations into a tagged long whose low bit picks
 * the unit, find and split an APK signing block from a FileChannel, and stream-parse animation
 * layer JSON into a LayerModel.
 */
package app.util2

import adapters.JsonTypeAdapters
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.text.TextUtils
import android.util.JsonReader
import android.util.Pair
import android.util.SparseArray
import android.view.WindowManager
import animatable.AnimatableFloatValue
import animatable.AnimatableTransform
import animatable.AnimatableValue
import app.util3.AppContext
import com.bytedance.adsdk.lottie.i0_2
import com.bytedance.adsdk.lottie.v.v.a
import com.bytedance.adsdk.lottie.v.yp.la
import com.bytedance.embedapplog.util.TTEncryptUtils
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.meituan.android.walle.SignatureNotFoundException
import common.ApiResponse
import common.ReferenceCleaner
import core.AnimatableValueParser
import core.DropShadowEffect
import device.DeviceIdStore
import duration.DurationMath
import effects.BlurEffect
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Field
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.Locale
import java.util.function.Function
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import keyframes.Keyframe
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import layers.LayerModel
import live.RoomEvent
import loader.LoaderCallback
import org.json.JSONException
import org.json.JSONObject
import parsers.ColorKeyframeSettings
import ranges.NumberRange
import routing.UgenoNode
import shapes.Mask
import shapes.ShapeContent
import signing.SigningBlock
import stream.JsonStreamReader
import strings.StringMatcher
import strings.StringUtils
import support.ColorValueFactory
import support.LottieLogger
import text.StringDecoder

/**
 * Has no instance members, so everything is reached through the companion object.
 */
abstract class CrashUploader {
    companion object {
        /**
         * Filled lazily by getCachedSystemValue. A null or empty value means the next call reads
         * it again.
         */
        @JvmField
        var cachedSystemValue: String? = null
        /**
         * Filled lazily by getBuildConfigClass. Together with buildConfigChecked it makes the
         * reflective lookup happen at most once, even when the class is absent and this stays
         * null.
         */
        @JvmField
        var buildConfigClass: Class<*>? = null
        @JvmField
        var cachedField: Field? = null
        @JvmField
        var secondCachedField: Field? = null
        @JvmField
        var buildConfigChecked = false
        /**
         * Set by isMiui on its first call, whatever the outcome, so the Class.forName probe is not
         * repeated.
         */
        @JvmField
        var miuiChecked = false
        /**
         * Only meaningful once miuiChecked is true. Until then it stays at its false default.
         */
        @JvmField
        var isMiuiDevice = false

        @JvmStatic
        fun isMiui(): Boolean {
            // The first call probes for the class by name. Success sets both flags and returns
            // true. Any Exception, such as ClassNotFoundException, sets only miuiChecked, so later
            // calls return the cached false without reflection.
            if (!miuiChecked) {
                try {
                    Class.forName("miui.os.Build")
                    isMiuiDevice = true
                    miuiChecked = true
                    return true
                } catch (e: Exception) {
                    miuiChecked = true
                }
            }
            return isMiuiDevice
        }

        /**
         * 读取BuildConfig类
         */
        @JvmStatic
        fun getBuildConfigClass(application: Context): Class<*>? {
            // The lookup builds "<packageName>.BuildConfig" from the context, for example
            // "com.example.BuildConfig". A ClassNotFoundException leaves the field null, but
            // buildConfigChecked is still set, so a missing class is never searched for again.
            if (buildConfigClass == null && !buildConfigChecked) {
                //尝试通过类名硬编码读取
                try {
                    buildConfigClass = Class.forName(application.packageName + ".BuildConfig")
                } catch (e: ClassNotFoundException) {
                }
                buildConfigChecked = true
            }
            return buildConfigClass
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putMemoryInfo(root: JSONObject, manager: ActivityManager) {
            // The MemoryInfo fields are byte counts and lowMemory is a flag. JSONObject.put
            // replaces any earlier "sys_memory_info" entry in root.
            val json = JSONObject()
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            json.put("availMem", info.availMem)
            json.put("lowMemory", info.lowMemory)
            json.put("threshold", info.threshold)
            json.put("totalMem", info.totalMem)
            root.put("sys_memory_info", json)
        }

        @JvmStatic
        fun getCachedSystemValue(): String {
            // A non-empty cached value is returned at once. Otherwise readSystemValue is tried,
            // and any Throwable is swallowed. A null result comes back as "". An empty result is
            // not treated as cached, so the read is retried on every call until something
            // non-empty arrives.
            val value = cachedSystemValue
            if (!TextUtils.isEmpty(value)) return value!!
            try {
                cachedSystemValue = AnimatableValueParser.readSystemValue()
            } catch (th: Throwable) {
            }
            val result = cachedSystemValue
            return result ?: ""
        }

        @JvmStatic
        fun getScreenWidth(): Int {
            // Returns -1 when the window service is unavailable. Otherwise it returns the x extent
            // that Display.getSize reports for the default display at call time, so the value
            // follows the current orientation.
            val windowManager = AppContext.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager == null) return -1
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            return point.x
        }

        @JvmStatic
        fun loadGdtAdapter(
            context: Context?,
            mediationAdSlotValueSet: MediationAdSlotValueSet?,
            loaderFunction: Function<Any?, Any?>?,
            baseFunction: BaseFunction?,
            loaderCallback: LoaderCallback
        ) {
            // Chooses between the plugin loader and the original loader. The "load_type" key of
            // the slot's extraObject must equal the plugin tag and loaderFunction must be present.
            // Without a slot or extraObject the type becomes "", so the plugin path is never
            // taken. A non-String "load_type" makes the cast throw.
            var canLog = false
            var isLoadAdapter = false
            var loadPlugin = false
            val loadFuncObj = if (mediationAdSlotValueSet != null && mediationAdSlotValueSet.extraObject != null) mediationAdSlotValueSet.extraObject.get("load_type") as String? else ""
            if (TextUtils.equals(loadFuncObj,
                    "load_plugin_gdt_adapter_v2") && loaderFunction != null) {
                loadPlugin = true
            }
            // Logging is enabled only for an actual Boolean true. The flag is stored in the shared
            // AnimatableValueParser.logEnabled before the loader is chosen, so it applies even
            // when the original loader ends up being used.
            val loadCanLogObj: Any? = if (mediationAdSlotValueSet != null && mediationAdSlotValueSet.extraObject != null) mediationAdSlotValueSet.extraObject.get("load_can_log") else false
            canLog = loadCanLogObj is Boolean && loadCanLogObj
            AnimatableValueParser.logEnabled = canLog
            if (loadPlugin) {
                if (context != null && loaderFunction != null) {
                    // The integer keys and their values are handed to loaderFunction as they are.
                    // A BridgeWrapper is unwrapped to its bridge, and any other BaseFunction,
                    // including null, is stored directly under 10010.
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 20000)
                    param.put(-99999985, null)
                    param.put(
                        10010,
                        if (baseFunction is BridgeWrapper) baseFunction.getBridge() else baseFunction
                    )
                    param.put(10011, "gdt")
                    param.put(10000, context)
                    loaderFunction.apply(param)
                    isLoadAdapter = true
                }
            }
            // useOriginLoader runs when the plugin path was not selected, or when it was selected
            // but context or loaderFunction was null. If loaderFunction.apply throws, the
            // exception escapes and no loader is called.
            if (!loadPlugin || !isLoadAdapter) {
                loaderCallback.useOriginLoader()
            }
        }

        @JvmStatic
        fun charsEqual(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            // Identical chars match at once. Case-insensitive matching compares the upper-case
            // forms first, then the lower-case forms of those, which covers letters whose
            // upper-case forms differ but fold to the same lower-case letter. Example: 'a' and 'A'
            // both give 'A' and match.
            if (c1 == c2) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper1 = c1.uppercaseChar()
            val upper2 = c2.uppercaseChar()
            return (upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar())
        }

        // Binary GCD of two non-negative values
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            // Both arguments go through checkArg before any arithmetic. Worked example gcd(12,
            // 18): aTwos=2 and aOdd=3, bTwos=1 and bOdd=9. One loop pass leaves both at 3. The
            // result is 3 shl min(2,1) = 6.
            AnimatableValueParser.checkArg(a, "a")
            AnimatableValueParser.checkArg(b, "b")
            // With a zero argument the other value is the answer, which also keeps
            // countTrailingZeroBits from seeing 0 and shifting by 64.
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            val aTwos = a.countTrailingZeroBits()
            var aOdd = a shr aTwos
            val bTwos = b.countTrailingZeroBits()
            var bOdd = b shr bTwos
            while (aOdd != bOdd) {
                val delta = aOdd - bOdd
                // delta shr 63 is all ones for a negative delta and zero otherwise, so
                // minDeltaOrZero is min(delta, 0). That makes absDelta equal |delta| and moves
                // bOdd to min(aOdd, bOdd) without a branch. The difference of two odd numbers is
                // even, so the shift always removes at least one factor of two and aOdd stays odd.
                val minDeltaOrZero = delta and (delta shr 63)
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                bOdd += minDeltaOrZero
                aOdd = absDelta shr absDelta.countTrailingZeroBits()
            }
            // Puts back the power of two both inputs shared, which is the smaller of the two
            // trailing-zero counts.
            return aOdd shl Math.min(aTwos, bTwos)
        }

        @JvmStatic
        fun isSpace(c: Char): Boolean {
            // Combines the two JDK tests. Characters such as the no-break space, which isSpaceChar
            // accepts but isWhitespace rejects, count as space, and so do tabs and line breaks,
            // which only isWhitespace accepts.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun parseJson(reader: JsonStreamReader): JsonElement {
            var isEmpty = true
            try {
                reader.peek()
                isEmpty = false
                return JsonTypeAdapters.JSON_ELEMENT.read(reader) as JsonElement
            } catch (e: EOFException) {
                // An empty document yields JsonNull
                if (!isEmpty) throw JsonSyntaxException(e)
                return JsonNull.INSTANCE
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        // Values with more than 16 significant digits saturate to Long.MIN_VALUE / Long.MAX_VALUE
        @JvmStatic
        fun parseLongSafely(input: String): Long {
            // startIndex skips one leading '+' or '-'. Only strings with more than 16 characters
            // after the sign are scanned. Leading zeros advance firstNonZero, digits 1 to 9 pass
            // (':' follows '9' in ASCII), and any other character stops the scan and leaves the
            // input to parseLong.
            val length = input.length
            val startIndex =
                if (length > 0 && StringUtils.containsChar("+-", input[0])) 1 else 0
            if (length - startIndex > 16) {
                var firstNonZero = startIndex
                var allDigits = true
                for (i in startIndex until length) {
                    val char = input[i]
                    if (char == '0') {
                        if (firstNonZero == i) {
                            firstNonZero++
                        }
                    } else if ('1' > char || char >= ':') {
                        allDigits = false
                        break
                    }
                }
                // Zeros after the first significant digit do not move firstNonZero, so it marks
                // where significant digits start. Example: "-00012345678901234567" has 17
                // significant digits and returns Long.MIN_VALUE without calling parseLong.
                if (allDigits && length - firstNonZero > 16) {
                    return if (input[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            // A '+' followed by a digit is removed with StringUtils.drop before parsing. Any other
            // malformed text reaches parseLong and raises NumberFormatException.
            if (StringMatcher.startsWith(input, "+", false) && length > 1) {
                val char = input[1]
                if ('0' <= char && char < ':') {
                    return java.lang.Long.parseLong(StringUtils.drop(1, input))
                }
            }
            return java.lang.Long.parseLong(input)
        }

        // Multiplies, returning Long.MAX_VALUE or Long.MIN_VALUE on overflow
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Adds the leading-zero counts of a, ~a, b and ~b to estimate how many significant
            // bits the product can need. Example: a = b = 2^32 gives 31+0+31+0 = 62, which is
            // below 64, so the result saturates to Long.MAX_VALUE.
            val aLZ = a.countLeadingZeroBits()
            val aLZAll = aLZ + a.inv().countLeadingZeroBits()
            val bLZAll = aLZAll + b.countLeadingZeroBits()
            val lz = bLZAll + b.inv().countLeadingZeroBits()
            // A total above 65 means the product surely fits in 64 bits, so it is returned without
            // further checks.
            if (lz > java.lang.Long.SIZE + 1) {
                return a * b
            }
            val sign = a xor b
            // The sign bit of a xor b is 0 when the signs match and 1 when they differ. Adding it
            // to Long.MAX_VALUE gives MAX_VALUE or wraps to MIN_VALUE, the bound in the product's
            // direction.
            val limit = (sign ushr java.lang.Long.SIZE - 1) + Long.MAX_VALUE
            // Fewer than 64 leading bits always overflows. MIN_VALUE times a negative also
            // overflows, because the positive result has no representation. The remaining
            // borderline cases multiply and check the result by division, with a == 0 guarded to
            // avoid dividing by zero.
            val mustSaturate = lz < java.lang.Long.SIZE || (b == Long.MIN_VALUE && a < 0L)
            if (!mustSaturate) {
                val result = a * b
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        fun durationOfUnit(value: Long, unit: DurationUnit): Long {
            // maxNsInUnits is just under 2^62, so any nanosecond count within ±maxNsInUnits stays
            // inside Long after the shift in encodeRaw. Values in range become tagged nanoseconds,
            // for example 3 SECONDS gives 6_000_000_000. Larger ones are converted to milliseconds
            // with TimeUnit.convert, which saturates at the Long bounds, then clamped and stored
            // with the low bit set.
            val maxNsInUnits: Long = 4611686018426999999L
            val maxNsValueInUnits: Long = AnimatableValueParser.convert(maxNsInUnits, DurationUnit.NANOSECONDS, unit)
            if (-maxNsValueInUnits <= value && value <= maxNsValueInUnits) {
                return encodeRaw(AnimatableValueParser.convert(value, unit, DurationUnit.NANOSECONDS))
            }
            val msValue = DurationUnit.MILLISECONDS.toTimeUnit().convert(value, unit.toTimeUnit())
            return encodeNanos(AppContext.clampLong(msValue))
        }

        @JvmStatic
        fun parseResponse(bytes: ByteArray?): ApiResponse {
            if (bytes != null && bytes.size != 0) {
                val text = String(bytes, Charset.forName("utf-8"))
                try {
                    if (JSONObject(text).length() > 0) {
                        val response = ApiResponse()
                        response.code = 0
                        return response
                    }
                    return ApiResponse(204, 0)
                } catch (e: JSONException) {
                    return ApiResponse(204, 0)
                }
            }
            return ApiResponse(203)
        }

        // Raw duration value in nanoseconds (low bit 0)
        @JvmStatic
        fun encodeRaw(value: Long): Long {
            // Example: 1_500 becomes 3_000. The low bit stays 0, so an arithmetic shr 1 restores
            // 1_500. Callers keep the input within about ±2^62 so the shift cannot overflow.
            return value shl 1
        }

        // Raw duration value in milliseconds (low bit 1)
        @JvmStatic
        fun encodeNanos(value: Long): Long {
            // Example: 2 becomes 5. The low bit is 1 and shr 1 restores 2, also for negatives,
            // since -2 gives -3 and -3 shr 1 is -2.
            return (value shl 1) + 1L
        }

        @JvmStatic
        fun encodeMillis(value: Long): Long {
            // The bounds keep value * 1_000_000 inside the nanosecond range, so 2 ms becomes
            // 2_000_000 ns and is stored as 4_000_000. Larger magnitudes stay as milliseconds,
            // clamped, with the tag bit set.
            if (-4611686018426L <= value && value < 4611686018427L) {
                return encodeRaw(value * 1000000)
            }
            return encodeNanos(AppContext.clampLong(value))
        }

        @JvmStatic
        @Throws(SignatureNotFoundException::class, IOException::class)
        fun findSigningBlock(apkChannel: FileChannel): SigningBlock {
            // A ZIP EOCD record is at least 22 bytes long and is followed by a comment of up to
            // 65535 bytes. The loop therefore tries each comment length from 0 upward and reads 4
            // bytes at size - 22 - length. A hit needs both the signature and a stored comment
            // length equal to the assumed one, which rejects signature-like bytes inside a
            // comment.
            val apkSize = apkChannel.size()
            if (apkSize < 22L) {
                throw IOException("APK too small for ZIP End of Central Directory (EOCD) record")
            }
            val maxCommentOffset = apkSize - 22L
            val maxCommentSize = Math.min(maxCommentOffset, 65535L)
            var commentSize = 0
            while (true) {
                val commentSizeLong = commentSize.toLong()
                if (commentSizeLong > maxCommentSize) {
                    throw IOException("ZIP End of Central Directory (EOCD) record not found")
                }
                val eocdOffset = maxCommentOffset - commentSizeLong
                val magicBuffer = ByteBuffer.allocate(4)
                apkChannel.position(eocdOffset)
                apkChannel.read(magicBuffer)
                val order = ByteOrder.LITTLE_ENDIAN
                magicBuffer.order(order)
                // End of Central Directory signature
                if (magicBuffer.getInt(0) == 101010256) {
                    val commentLengthBuffer = ByteBuffer.allocate(2)
                    apkChannel.position(eocdOffset + 20L)
                    apkChannel.read(commentLengthBuffer)
                    commentLengthBuffer.order(order)
                    val actualCommentSize = commentLengthBuffer.getShort(0)
                    if (actualCommentSize.toInt() == commentSize) {
                        val offsetBuffer = ByteBuffer.allocate(4)
                        offsetBuffer.order(order)
                        // The central-directory offset field sits 16 bytes into the EOCD. That
                        // equals size - commentLength - 6, since the record is 22 bytes long.
                        apkChannel.position(apkChannel.size() - actualCommentSize - 6L)
                        apkChannel.read(offsetBuffer)
                        val centralDirOffset = offsetBuffer.getInt(0).toLong()
                        // A signing block needs at least its 8-byte leading size field plus the
                        // 24-byte footer before the central directory, hence the minimum of 32.
                        if (centralDirOffset < 32L) {
                            throw SignatureNotFoundException("APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirOffset)
                        }
                        // The 24-byte footer directly precedes the central directory. It holds the
                        // block size at offset 0 and two 8-byte magic words at offsets 8 and 16.
                        apkChannel.position(centralDirOffset - 24L)
                        val footer = ByteBuffer.allocate(24)
                        apkChannel.read(footer)
                        footer.order(order)
                        // APK Signing Block magic
                        if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                            throw SignatureNotFoundException("No APK Signing Block before ZIP Central Directory")
                        }
                        val apkSigningBlockSizeInFooter = footer.getLong(0)
                        // The footer size counts everything except the leading size field. It must
                        // cover at least the footer itself, and its upper bound keeps 8 + size
                        // inside Int for the allocation below.
                        if (apkSigningBlockSizeInFooter < footer.capacity() || apkSigningBlockSizeInFooter > 2147483639L) {
                            throw SignatureNotFoundException("APK Signing Block size out of range: " + apkSigningBlockSizeInFooter)
                        }
                        // Example: a footer size of 4096 means the whole block is 4104 bytes long
                        // and starts 4104 bytes before the central directory.
                        val totalSize = (8L + apkSigningBlockSizeInFooter).toInt()
                        val apkSigningBlockOffset = centralDirOffset - totalSize
                        if (apkSigningBlockOffset < 0L) {
                            throw SignatureNotFoundException("APK Signing Block offset out of range: " + apkSigningBlockOffset)
                        }
                        apkChannel.position(apkSigningBlockOffset)
                        val buffer = ByteBuffer.allocate(totalSize)
                        apkChannel.read(buffer)
                        buffer.order(order)
                        // The block repeats its size at the start. A mismatch with the footer
                        // means the bytes at that offset are not a consistent signing block.
                        val apkSigningBlockSizeInHeader = buffer.getLong(0)
                        if (apkSigningBlockSizeInHeader != apkSigningBlockSizeInFooter) {
                            throw SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: " + apkSigningBlockSizeInHeader + " vs " + apkSigningBlockSizeInFooter)
                        }
                        // The buffer holds the whole block, from the leading size field to the
                        // footer, in little-endian order, together with the file offset where the
                        // block starts.
                        return SigningBlock(buffer, apkSigningBlockOffset)
                    }
                }
                commentSize++
            }
        }

        @JvmStatic
        fun kilobytesToBytes(value: Int): Long {
            return if (value < 0) {
                0L
            } else value * 1024L
        }

        @JvmStatic
        @Throws(SignatureNotFoundException::class)
        fun parseSigningBlockPairs(buffer: ByteBuffer): LinkedHashMap<Int, ByteBuffer> {
            // Expects the complete block as returned by findSigningBlock, with little-endian order
            // required. The pairs lie between the 8-byte leading size field and the 24-byte
            // footer, so capacity must be at least 32.
            if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
                throw IllegalArgumentException("ByteBuffer byte order must be little endian")
            }
            val end: Int = buffer.capacity() - 24
            if (end < 8) {
                throw IllegalArgumentException("end < start: " + end + " < 8")
            }
            val capacity: Int = buffer.capacity()
            if (end > buffer.capacity()) {
                throw IllegalArgumentException("end > capacity: " + end + " > " + capacity)
            }
            val originalLimit: Int = buffer.limit()
            val originalPosition: Int = buffer.position()
            // slice shares content with buffer but starts in big-endian order, so the order is
            // copied. The finally block restores the caller's position and limit in a safe order:
            // position 0 first, so a smaller limit never conflicts with the old position.
            val result: ByteBuffer = try {
                (buffer as Buffer).position(0)
                (buffer as Buffer).limit(end)
                (buffer as Buffer).position(8)
                val slice = buffer.slice()
                slice.order(buffer.order())
                slice
            } finally {
                (buffer as Buffer).position(0)
                (buffer as Buffer).limit(originalLimit)
                (buffer as Buffer).position(originalPosition)
            }
            val pairs = LinkedHashMap<Int, ByteBuffer>()
            var index = 0 // ID-value pair index, used in exception messages
            // Each entry is an 8-byte length followed by a 4-byte id and a value of length - 4
            // bytes. Example: a length of 12 means an id and an 8-byte value, and the next entry
            // starts 12 bytes after the length field.
            while (result.hasRemaining()) {
                index++
                if (result.remaining() < 8) {
                    throw SignatureNotFoundException(
                        "Insufficient data to read size of APK Signing Block entry #" + index
                    )
                }
                val length: Long = result.long
                if (length < 4L || length > 2147483647L) {
                    throw SignatureNotFoundException(
                        "APK Signing Block entry #"
                                + index
                                + " size out of range: "
                                + length
                    )
                }
                var sizeInt = length.toInt()
                // nextEntryPos is fixed before the id is read, so the jump to the next entry
                // depends only on the declared length, not on how the value is sliced.
                val nextEntryPos: Int = result.position() + sizeInt
                if (sizeInt > result.remaining()) {
                    throw SignatureNotFoundException(
                        ("APK Signing Block entry #"
                                + index
                                + " size out of range: "
                                + sizeInt
                                + ", available: "
                                + result.remaining())
                    )
                }
                val id: Int = result.int
                sizeInt -= 4
                if (sizeInt < 0) {
                    throw IllegalArgumentException("size: " + sizeInt)
                }
                val entryLimit: Int = result.limit()
                val entryPosition: Int = result.position()
                val entryEnd = sizeInt + entryPosition
                if (entryEnd < entryPosition || entryEnd > entryLimit) {
                    throw BufferUnderflowException()
                }
                (result as Buffer).limit(entryEnd)
                val value: ByteBuffer = try {
                    val slice = result.slice()
                    slice.order(result.order())
                    (result as Buffer).position(entryEnd)
                    slice
                } finally {
                    (result as Buffer).limit(entryLimit)
                }
                // A repeated id replaces the earlier value but keeps its original place in the
                // LinkedHashMap iteration order.
                pairs.put(id, value)
                (result as Buffer).position(nextEntryPos)
            }
            return pairs
        }

        @JvmStatic
        fun durationParse(isoString: String): Long {
            val length = isoString.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val firstChar = isoString[0]
            val value: Int = if (firstChar != '+' && firstChar != '-') 0 else 1
            val firstLetter = if (value > 0 && StringUtils.startsWithChar(isoString, '-')) 1 else 0
            if (length <= value) throw IllegalArgumentException("No components")
            if (isoString[value] != 'P') {
                throw IllegalArgumentException()
            }
            // limit now points just past 'P'. "P" or "-P" with nothing after it is rejected.
            var limit = value + 1
            if (limit == length) {
                throw IllegalArgumentException()
            }

            var unitLast: DurationUnit? = null
            var result: Long = 0L
            // set once the 'T' separator has been read
            var weekMonth = false

            while (limit < length) {
                // 'T' may appear only once and must be followed by at least one component, so "PT"
                // and "P1DT" are rejected.
                if (isoString[limit] == 'T') {
                    if (weekMonth || ++limit == length) {
                        throw IllegalArgumentException()
                    }
                    weekMonth = true
                    continue
                }
                // A number is the longest run of digits, '+', '-' and '.', so signed and
                // fractional values are captured as one token and validated later by the numeric
                // parsers.
                var numberEnd = limit
                while (numberEnd < isoString.length) {
                    val char = isoString[numberEnd]
                    if (('0' > char || char >= ':') && !StringUtils.containsChar("+-.", char)) {
                        break
                    }
                    numberEnd++
                }
                val number2: String = isoString.substring(limit, numberEnd)
                if (number2.length == 0) {
                    throw IllegalArgumentException()
                }
                limit += number2.length
                // A number that reaches the end of the string has no unit letter after it, as in
                // "PT5".
                if (limit < 0 || limit >= isoString.length) {
                    throw IllegalArgumentException("Missing unit for value " + number2)
                }
                val unit = isoString[limit]
                limit++
                val unit1: DurationUnit = if (!weekMonth) {
                    if (unit != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unit)
                    }
                    DurationUnit.DAYS
                } else when (unit) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: " + unit)
                }
                // DurationUnit constants run from NANOSECONDS up to DAYS, so each new unit must be
                // strictly smaller than the last. "PT1M1H" and "PT1H1H" are both rejected.
                if (unitLast != null && unitLast.compareTo(unit1) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                // Only seconds accept a fraction. For other units, and for a '.' at position 0,
                // the token goes to parseLongSafely and fails with NumberFormatException.
                val number3: Int = StringUtils.indexOfChar(number2, '.', 0, 6)
                if (unit1 == DurationUnit.SECONDS && number3 > 0) {
                    val wholePart = number2.substring(0, number3)
                    // Example "PT3.25S": the whole part "3" becomes 6_000_000_000 and is combined
                    // with the running total through DurationMath.ofSeconds. The fraction ".25",
                    // which keeps its dot, parses to 0.25 s, or 250_000_000 ns, and is stored as
                    // 500_000_000.
                    val valDir = DurationMath.ofSeconds(result, durationOfUnit(parseLongSafely(wholePart), unit1))
                    val fractionPart = number2.substring(number3)
                    val fractionValue = java.lang.Double.parseDouble(fractionPart)
                    val nanosValue = AnimatableValueParser.convertDouble(fractionValue, unit1, DurationUnit.NANOSECONDS)
                    if (java.lang.Double.isNaN(nanosValue)) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    if (java.lang.Double.isNaN(nanosValue)) {
                        throw IllegalArgumentException("Cannot round NaN value.")
                    }
                    val nanos = Math.round(nanosValue)
                    // The bounds mirror the range that encodeRaw accepts. A rounded fraction
                    // outside it is stored in milliseconds instead.
                    val extraInUnits: Long = if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
                        encodeRaw(nanos)
                    } else {
                        // Nanoseconds value overflows, use milliseconds instead
                        val millisValue = AnimatableValueParser.convertDouble(fractionValue, unit1, DurationUnit.MILLISECONDS)
                        if (java.lang.Double.isNaN(millisValue)) {
                            throw IllegalArgumentException("Cannot round NaN value.")
                        }
                        encodeMillis(Math.round(millisValue))
                    }
                    result = DurationMath.ofSeconds(valDir, extraInUnits)
                } else {
                    result = DurationMath.ofSeconds(
                        result, durationOfUnit(parseLongSafely(number2), unit1)
                    )
                }
                unitLast = unit1
            }

            // Negation flips only the magnitude and keeps the low unit bit. 6_000_000_000 (3 s)
            // becomes -6_000_000_000, and 5 (2 ms) becomes -3, which still has tag 1 and shifts
            // back to -2.
            return if (firstLetter != 0) {
                (-(result shr 1) shl 1) + (result.toInt() and 1).toLong()
            } else {
                result
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + NumberRange(2, 36, 1))
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, message: String, vararg args: Any?) {
            if (!expression) {
                throw IllegalStateException(String.format(message, *args))
            }
        }

        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            if (!((a xor b) < 0L || (a xor result) >= 0L)) {
                throw ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")")
            }
            return result
        }

        @JvmStatic
        fun divide(p: Long, q: Long, mode: RoundingMode): Long {
            val div = p / q
            val rem = p - q * div
            if (rem == 0L) {
                return div
            }
            val signum = ((p xor q) shr 63).toInt() or 1
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // rem is already known to be non-zero here, so UNNECESSARY always throws on
                    // this path.
                    if (rem != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                // Example: divide(-7, 2, FLOOR) gives div -3 and rem -1, signum is -1, so the
                // result moves down to -4.
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    // Compares |rem| with |q| - |rem|, which is the same as comparing 2|rem| with
                    // |q| but cannot overflow. Example divide(7, 2, mode): the difference is 0, so
                    // HALF_UP gives 4, HALF_EVEN gives 4 because 3 is odd, and HALF_DOWN gives 3.
                    val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0L) {
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1L and div) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0L
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun postJson(url: String?, body: String?, encrypt: Boolean): ApiResponse {
            try {
                if (!TextUtils.isEmpty(body) && !TextUtils.isEmpty(url)) {
                    return postBytes(url, body!!.toByteArray(Charset.defaultCharset()), encrypt)
                }
                return ApiResponse(201)
            } catch (e: Throwable) {
                return ApiResponse(e)
            }
        }

        @JvmStatic
        fun doPost(url: String, body: ByteArray, contentType: String, contentEncoding: String?, encrypted: Boolean): ApiResponse {
            var connection: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var failure: ApiResponse? = null
            var parsed: ApiResponse? = null
            try {
                val headers: List<Pair<String, String>?> = LinkedList()
                val requestUrl: URL
                if (encrypted) {
                    TextUtils.isEmpty(url)
                    requestUrl = URL(url)
                } else {
                    requestUrl = URL(url)
                }
                val openedConnection = requestUrl.openConnection() as HttpURLConnection
                connection = openedConnection
                if (encrypted && !headers.isEmpty()) {
                    for (pair in headers) {
                        if (pair != null) {
                            openedConnection.setRequestProperty(pair.first, pair.second)
                        }
                    }
                }
                // Headers and the method are set before getOutputStream, because the connection is
                // established at that point and properties set afterwards are rejected.
                openedConnection.setDoOutput(true)
                openedConnection.setRequestProperty("Content-Type", contentType)
                if (contentEncoding != null) {
                    openedConnection.setRequestProperty("Content-Encoding", contentEncoding)
                }
                // Because Accept-Encoding is set explicitly, HttpURLConnection no longer
                // decompresses transparently, which is why the reply's Content-Encoding is checked
                // and gzip is unwrapped by hand below.
                openedConnection.setRequestProperty("Accept-Encoding", "gzip")
                openedConnection.setRequestMethod("POST")
                // An empty body opens no output stream, so the request goes out as a POST with no
                // payload.
                if (body.size > 0) {
                    var output: DataOutputStream? = null
                    try {
                        val outputStream: OutputStream = openedConnection.outputStream
                        output = DataOutputStream(outputStream)
                        output.write(body)
                        output.flush()
                    } finally {
                        com.bumptech.glide.d.h(output)
                    }
                }
                // Reading responseCode sends the request if it has not been sent yet. Only an
                // exact 200 is parsed; every other status, including other 2xx codes, gives the
                // failure response.
                if (openedConnection.responseCode == 200) {
                    val responseStream = openedConnection.inputStream
                    inputStream = responseStream
                    val responseBytes: ByteArray = if (!"gzip".equals(openedConnection.contentEncoding, ignoreCase = true)) {
                        readBytes(responseStream)
                    } else {
                        var gzipStream: GZIPInputStream? = null
                        try {
                            gzipStream = GZIPInputStream(responseStream)
                            readBytes(gzipStream)
                        } finally {
                            com.bumptech.glide.d.h(gzipStream)
                        }
                    }
                    parsed = parseResponse(responseBytes)
                } else {
                    failure = ApiResponse(206, 0)
                }
            } catch (e: Throwable) {
                try {
                    return ApiResponse(e)
                } finally {
                    if (connection != null) {
                        try {
                            connection.disconnect()
                        } catch (e3: Exception) {
                        }
                    }
                    com.bumptech.glide.d.h(inputStream)
                }
            }
            // On the normal path either failure or parsed is set. Disconnect errors are swallowed
            // so they cannot replace the result.
            try {
                connection?.disconnect()
            } catch (e: Exception) {
            }
            if (failure != null) {
                return failure
            }
            com.bumptech.glide.d.h(inputStream)
            return parsed!!
        }

        @JvmStatic
        @Throws(IOException::class)
        fun postBytes(url: String?, data: ByteArray?, encrypt: Boolean): ApiResponse {
            // A null url gives 201 and null data is sent as an empty array. Bodies over 128 bytes
            // are gzipped into an in-memory buffer and marked with Content-Encoding gzip. If the
            // gzip write fails, the stream is closed and 202 is returned without any request.
            if (url == null) {
                return ApiResponse(201)
            }
            var body: ByteArray? = data ?: ByteArray(0)
            var contentEncoding: String? = null
            if (body!!.size > 128) {
                val bytes = ByteArrayOutputStream(8192)
                val gzip: OutputStream = GZIPOutputStream(bytes)
                val written = try {
                    gzip.write(body)
                    true
                } catch (e: Throwable) {
                    gzip.close()
                    false
                }
                if (written) {
                    gzip.close()
                    body = bytes.toByteArray()
                } else {
                    body = null
                }
                contentEncoding = "gzip"
            }
            if (body == null) {
                return ApiResponse(202)
            }
            var requestUrl: String = url
            var contentType = "application/json; charset=utf-8"
            // When TTEncryptUtils.a returns a non-null array, that array replaces the body, the
            // content type changes and "encrypt=true" is appended, after '?' when the URL has no
            // query and after '&' when it does. A null result still reaches doPost with
            // encrypted=true, but with the original body and the JSON content type.
            if (encrypt) {
                val encryptedBody = TTEncryptUtils.a(body, body.size)
                if (encryptedBody != null) {
                    // Building a URL here can throw MalformedURLException, which leaves postBytes.
                    // postJson turns it into ApiResponse(e).
                    if (TextUtils.isEmpty(URL(requestUrl).query)) {
                        if (!requestUrl.endsWith("?")) {
                            requestUrl = requestUrl + "?"
                        }
                    } else if (!requestUrl.endsWith("&")) {
                        requestUrl = requestUrl + "&"
                    }
                    requestUrl = requestUrl + "encrypt=true"
                    contentType = "application/octet-stream;tt-data=a"
                    body = encryptedBody
                }
                return doPost(requestUrl, body, contentType, contentEncoding, true)
            }
            return doPost(requestUrl, body, "application/json; charset=utf-8", contentEncoding, false)
        }

        @JvmStatic
        fun isGreater(value: Float, number: Number): Boolean {
            if (number !is Int && number !is Short && number !is Byte) {
                if (number is Long) {
                    return value > number.toLong()
                }
                if (number is Float) {
                    return value > number.toFloat()
                }
                if (number !is Double) {
                    throw UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported",
                        number))
                }
                return value > number.toDouble()
            }
            return value > number.toInt()
        }

        @JvmStatic
        fun compareGreater(o: Any, number: Number): Boolean {
            if (o !is Int && o !is Short && o !is Byte) {
                if (o is Long) {
                    val longValue: Long = o
                    if (number !is Int && number !is Short && number !is Byte) {
                        if (number is Long) {
                            return longValue > number.toLong()
                        }
                        if (number is Float) {
                            return longValue > number.toFloat()
                        }
                        if (number !is Double) {
                            throw UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported",
                                number))
                        }
                        return longValue > number.toDouble()
                    }
                    return longValue > number.toInt()
                }
                if (o is Float) {
                    return isGreater(o, number)
                }
                if (o is Double) {
                    val doubleValue: Double = o
                    if (number !is Int && number !is Short && number !is Byte) {
                        if (number is Long) {
                            return doubleValue > number.toLong()
                        }
                        if (number is Float) {
                            return doubleValue > number.toFloat()
                        }
                        if (number !is Double) {
                            throw UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported",
                                number))
                        }
                        return doubleValue > number.toDouble()
                    }
                    return doubleValue > number.toInt()
                }
                if (o !is String) {
                    throw UnsupportedOperationException(o.javaClass.name + "This type of addition operation is not supported")
                }
                try {
                    return isGreater(java.lang.Float.parseFloat(o), number)
                } catch (e: NumberFormatException) {
                    throw UnsupportedOperationException(o.javaClass.name + "This type of addition operation is not supported")
                }
            }
            // Only Int, Short or Byte reach this point, so the cast to Number cannot fail.
            val intValue = (o as Number).toInt()
            if (number !is Int && number !is Short && number !is Byte) {
                if (number is Long) {
                    return intValue > number.toLong()
                }
                if (number is Float) {
                    return intValue > number.toFloat()
                }
                if (number !is Double) {
                    throw UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported",
                        number))
                }
                return intValue > number.toDouble()
            }
            return intValue > number.toInt()
        }

        @JvmStatic
        fun getEmuiVersion(): String? {
            var version: String? = null
            var reader: BufferedReader? = null
            try {
                val process = Runtime.getRuntime().exec("getprop " + "ro.build.version.emui")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                version = reader.readLine()
                reader.close()
            } catch (e: Throwable) {
                com.bumptech.glide.d.h(reader)
                return version
            }
            com.bumptech.glide.d.h(reader)
            return version
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseLayer(reader: JsonReader, composition: i0_2): LayerModel {
            val zero = 0.0f
            val one = 1.0f
            val masks = ArrayList<Mask>()
            val shapes = ArrayList<ShapeContent>()
            reader.beginObject()
            var matteType = a.yp.NONE
            var inFrame = 0.0f
            var outFrame = 0.0f
            var preCompWidth = 0.0f
            var preCompHeight = 0.0f
            var startFrame = 0.0f
            var layerType: a.dk? = null
            var refId: String? = null
            var solidWidth = 0
            var solidHeight = 0
            var solidColor = 0
            var hidden = false
            var blurEffect: BlurEffect? = null
            var dropShadowEffect: DropShadowEffect? = null
            var transform: AnimatableTransform? = null
            var text: AnimatableValue? = null
            var textProperties: ReferenceCleaner? = null
            var timeRemapping: AnimatableFloatValue? = null
            var timeStretch = 1.0f
            var layerClass: String? = null
            var layerName = "UNSET"
            var layerId = 0L
            var parentId = -1L
            // Keys may arrive in any order. A key that appears more than once overwrites the
            // earlier value, except "shapes", "masksProperties" and the effect names, which
            // accumulate.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "parent" -> parentId = reader.nextInt().toLong()
                    "shapes" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val shape = AppContext.parseShape(reader, composition)
                            if (shape != null) {
                                shapes.add(shape)
                            }
                        }
                        reader.endArray()
                    }
                    "h" -> preCompHeight = (reader.nextDouble() * ColorValueFactory.dpScale()).toFloat()
                    "t" -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "a" -> {
                                    // Only the first element of the text animator array is read.
                                    // Inside it, each nested "a" object replaces textProperties,
                                    // so the last one wins. An element with no "a" gets a
                                    // ReferenceCleaner of four nulls, so a present array always
                                    // yields non-null properties.
                                    reader.beginArray()
                                    if (reader.hasNext()) {
                                        reader.beginObject()
                                        textProperties = null
                                        while (reader.hasNext()) {
                                            if (reader.nextName() != "a") {
                                                reader.skipValue()
                                                continue
                                            }
                                            reader.beginObject()
                                            var fillColor: AnimatableValue? = null
                                            var strokeColor: AnimatableValue? = null
                                            var strokeWidth: AnimatableFloatValue? = null
                                            var tracking: AnimatableFloatValue? = null
                                            while (reader.hasNext()) {
                                                when (reader.nextName()) {
                                                    "t" -> tracking = AnimatableValueParser.parseFloat(reader, composition, true)
                                                    "fc" -> fillColor = AnimatableValueParser.parseColor(reader, composition)
                                                    "sc" -> strokeColor = AnimatableValueParser.parseColor(reader, composition)
                                                    "sw" -> strokeWidth = AnimatableValueParser.parseFloat(reader, composition, true)
                                                    else -> reader.skipValue()
                                                }
                                            }
                                            reader.endObject()
                                            textProperties = ReferenceCleaner(fillColor, strokeColor, strokeWidth, tracking)
                                        }
                                        reader.endObject()
                                        if (textProperties == null) {
                                            textProperties = ReferenceCleaner(null, null, null, null)
                                        }
                                    }
                                    // Any further animator elements are skipped so endArray finds
                                    // the reader at the array's end.
                                    while (reader.hasNext()) {
                                        reader.skipValue()
                                    }
                                    reader.endArray()
                                }
                                "d" -> text = AnimatableValue(StringDecoder.parseKeyframes(reader, composition, ColorValueFactory.dpScale(), ColorKeyframeSettings.documentParser, false), 1)
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }
                    "w" -> preCompWidth = (reader.nextDouble() * ColorValueFactory.dpScale()).toFloat()
                    "cl" -> layerClass = reader.nextString()
                    "ef" -> {
                        // Effect names are collected for the warning. Because the type-specific
                        // parsing reads the rest of the effect object inside the "ty" branch, the
                        // nested "ef" array is parsed only when it follows "ty". An "ef" key seen
                        // earlier falls to the outer else and is skipped.
                        reader.beginArray()
                        val effectNames = ArrayList<String>()
                        while (reader.hasNext()) {
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "nm" -> effectNames.add(reader.nextString())
                                    "ty" -> {
                                        val effectType = reader.nextInt()
                                        if (effectType == 29) {
                                            // Gaussian blur
                                            blurEffect = null
                                            // In each property object, "ty" must equal 0 before
                                            // "v" is reached for the value to be parsed as
                                            // blurriness. When several properties match, the last
                                            // one wins.
                                            while (reader.hasNext()) {
                                                if (reader.nextName() != "ef") {
                                                    reader.skipValue()
                                                    continue
                                                }
                                                reader.beginArray()
                                                while (reader.hasNext()) {
                                                    reader.beginObject()
                                                    var isBlurriness = false
                                                    var blurriness: BlurEffect? = null
                                                    while (reader.hasNext()) {
                                                        when (reader.nextName()) {
                                                            "v" -> if (isBlurriness) {
                                                                blurriness = BlurEffect(AnimatableValueParser.parseFloat(reader, composition, true), 10)
                                                            } else {
                                                                reader.skipValue()
                                                            }
                                                            "ty" -> isBlurriness = reader.nextInt() == 0
                                                            else -> reader.skipValue()
                                                        }
                                                    }
                                                    reader.endObject()
                                                    if (blurriness != null) {
                                                        blurEffect = blurriness
                                                    }
                                                }
                                                reader.endArray()
                                            }
                                        } else if (effectType == 25) {
                                            // Drop shadow
                                            var color: AnimatableValue? = null
                                            var opacity: AnimatableFloatValue? = null
                                            var direction: AnimatableFloatValue? = null
                                            var distance: AnimatableFloatValue? = null
                                            var radius: AnimatableFloatValue? = null
                                            // Each property object names itself with "nm", which
                                            // must come before its "v" for the value to be
                                            // matched. The drop shadow is built only when all five
                                            // properties were found; otherwise it is set to null.
                                            while (reader.hasNext()) {
                                                if (reader.nextName() != "ef") {
                                                    reader.skipValue()
                                                    continue
                                                }
                                                reader.beginArray()
                                                while (reader.hasNext()) {
                                                    reader.beginObject()
                                                    var propertyName = ""
                                                    while (reader.hasNext()) {
                                                        when (reader.nextName()) {
                                                            "v" -> when (propertyName) {
                                                                "Distance" -> distance = AnimatableValueParser.parseFloat(reader, composition, true)
                                                                "Opacity" -> opacity = AnimatableValueParser.parseFloat(reader, composition, false)
                                                                "Direction" -> direction = AnimatableValueParser.parseFloat(reader, composition, false)
                                                                "Shadow Color" -> color = AnimatableValueParser.parseColor(reader, composition)
                                                                "Softness" -> radius = AnimatableValueParser.parseFloat(reader, composition, true)
                                                                else -> reader.skipValue()
                                                            }
                                                            "nm" -> propertyName = reader.nextString()
                                                            else -> reader.skipValue()
                                                        }
                                                    }
                                                    reader.endObject()
                                                }
                                                reader.endArray()
                                            }
                                            dropShadowEffect = if (color != null && opacity != null && direction != null && distance != null && radius != null)
                                                DropShadowEffect(color, opacity, direction, distance, radius) else null
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                        }
                        reader.endArray()
                        // The warning is issued for every "ef" array, including one whose blur or
                        // shadow was parsed successfully.
                        composition.b("Lottie doesn't support layer effects. If you are using them for  fills, strokes, trim paths etc. then try adding them directly as contents  in your shape. Found: "
                                + effectNames.toString())
                    }
                    "hd" -> hidden = reader.nextBoolean()
                    "ip" -> inFrame = reader.nextDouble().toFloat()
                    "ks" -> transform = DeviceIdStore.parse(reader, composition)
                    "nm" -> layerName = reader.nextString()
                    "op" -> outFrame = reader.nextDouble().toFloat()
                    "sc" -> solidColor = Color.parseColor(reader.nextString())
                    "sh" -> {
                        val height = reader.nextInt().toFloat()
                        solidHeight = (ColorValueFactory.dpScale() * height).toInt()
                    }
                    "sr" -> timeStretch = reader.nextDouble().toFloat()
                    "st" -> startFrame = reader.nextDouble().toFloat()
                    "sw" -> {
                        val width = reader.nextInt().toFloat()
                        solidWidth = (ColorValueFactory.dpScale() * width).toInt()
                    }
                    "tm" -> timeRemapping = AnimatableValueParser.parseFloat(reader, composition, false)
                    "tt" -> {
                        // An index past the enum's end only triggers a warning: matteType stays
                        // NONE and the counter does not move. Luma mattes are kept but warned
                        // about.
                        val matteIndex = reader.nextInt()
                        if (matteIndex >= a.yp.values().size) {
                            composition.b("Unsupported matte type: " + matteIndex)
                        } else {
                            matteType = a.yp.values()[matteIndex]
                            when (matteType) {
                                a.yp.LUMA -> composition.b("Unsupported matte type: Luma")
                                a.yp.LUMA_INVERTED -> composition.b("Unsupported matte type: Luma Inverted")
                                else -> {
                                }
                            }
                            composition.o++
                        }
                    }
                    "ty" -> {
                        val typeIndex = reader.nextInt()
                        // Indices below 6 map to the enum by position, and larger ones map to
                        // UNKNOWN. Without a "ty" key the layer type stays null.
                        layerType = if (typeIndex < 6) a.dk.values()[typeIndex] else a.dk.UNKNOWN
                    }
                    "ind" -> layerId = reader.nextInt().toLong()
                    "refId" -> refId = reader.nextString()
                    "masksProperties" -> {
                        // Each mask object becomes one Mask, even with missing fields. Unknown
                        // mode letters fall back to add with a logged warning. Intersect is warned
                        // about but kept as intersect.
                        reader.beginArray()
                        while (reader.hasNext()) {
                            reader.beginObject()
                            var inverted = false
                            var maskMode: la.dk? = null
                            var maskPath: AnimatableValue? = null
                            var maskOpacity: AnimatableValue? = null
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "o" -> maskOpacity = AnimatableValueParser.parseInteger(reader, composition)
                                    "pt" -> maskPath = AnimatableValue(StringDecoder.parseKeyframes(reader, composition, ColorValueFactory.dpScale(), ColorKeyframeSettings.pathParser, false), 3)
                                    "inv" -> inverted = reader.nextBoolean()
                                    "mode" -> {
                                        val maskModeName = reader.nextString()
                                        when (maskModeName) {
                                            "a" -> maskMode = la.dk.MASK_MODE_ADD
                                            "i" -> {
                                                composition.b("Animation contains intersect masks. They are not supported but will be treated like add masks.")
                                                maskMode = la.dk.MASK_MODE_INTERSECT
                                            }
                                            "n" -> maskMode = la.dk.MASK_MODE_NONE
                                            "s" -> maskMode = la.dk.MASK_MODE_SUBTRACT
                                            else -> {
                                                LottieLogger.warning("Unknown mask mode " + maskModeName + ". Defaulting to Add.")
                                                maskMode = la.dk.MASK_MODE_ADD
                                            }
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            masks.add(Mask(maskMode, maskPath, maskOpacity, inverted))
                        }
                        composition.o += masks.size
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Builds a step track: 0 from frame 0 to inFrame (only when inFrame > 0), 1 from
            // inFrame to outFrame, then 0 up to Float.MAX_VALUE. A missing, non-positive or NaN
            // outFrame is replaced by composition.l. Example: ip 10 and no op gives 0 for 0..10, 1
            // for 10..l, and 0 after l.
            val inOutKeyframes = ArrayList<Keyframe>()
            if (inFrame > 0.0f) {
                inOutKeyframes.add(Keyframe(composition, zero, zero, null, 0.0f, inFrame))
            }
            if (!(outFrame > 0.0f)) {
                outFrame = composition.l
            }
            inOutKeyframes.add(Keyframe(composition, one, one, null, inFrame, outFrame))
            inOutKeyframes.add(Keyframe(composition, zero, zero, null, outFrame, Float.MAX_VALUE))
            // Layers whose name ends in ".ai", or whose class is "ai", are still returned, only
            // with a warning.
            if (layerName.endsWith(".ai") || "ai" == layerClass) {
                composition.b("Convert your Illustrator layers to shape layers.")
            }
            return LayerModel(shapes, composition, layerName, layerId, layerType, parentId, refId, masks, transform,
                solidWidth, solidHeight, solidColor, timeStretch, startFrame, preCompWidth, preCompHeight, text,
                textProperties, inOutKeyframes, matteType, timeRemapping, hidden, blurEffect, dropShadowEffect)
        }

        @JvmStatic
        fun parseZenvivexUrl(url: String?, data: JSONObject?): UgenoNode? {
            if (!TextUtils.isEmpty(url)) {
                val node = UgenoNode()
                val resolved = StringDecoder.resolve(url, data)
                val uri = Uri.parse(resolved)
                if (uri != null) {
                    node.url = resolved
                    if (!TextUtils.isEmpty(uri.scheme)) {
                        node.scheme = uri.scheme
                    }
                    val authority = uri.authority
                    node.host = if (TextUtils.isEmpty(authority)) uri.path else authority
                    node.baseUrl = node.scheme + "://" + node.host
                    val params = HashMap<String, String?>()
                    val queryParameterNames: Set<String>? = uri.queryParameterNames
                    if (queryParameterNames != null && queryParameterNames.size > 0) {
                        for (name in queryParameterNames) {
                            params.put(name, StringDecoder.resolve(uri.getQueryParameter(name), data))
                        }
                    }
                    node.params = params
                    return node
                }
            }
            return null
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putDebugMemoryInfo(root: JSONObject) {
            val info = Debug.MemoryInfo()
            Debug.getMemoryInfo(info)
            val json = JSONObject()
            json.put("dalvikPrivateDirty", kilobytesToBytes(info.dalvikPrivateDirty))
            json.put("dalvikPss", kilobytesToBytes(info.dalvikPss))
            json.put("dalvikSharedDirty", kilobytesToBytes(info.dalvikSharedDirty))
            json.put("nativePrivateDirty", kilobytesToBytes(info.nativePrivateDirty))
            json.put("nativePss", kilobytesToBytes(info.nativePss))
            json.put("nativeSharedDirty", kilobytesToBytes(info.nativeSharedDirty))
            json.put("otherPrivateDirty", kilobytesToBytes(info.otherPrivateDirty))
            json.put("otherPss", kilobytesToBytes(info.otherPss))
            json.put("otherSharedDirty", kilobytesToBytes(info.otherSharedDirty))
            json.put("totalPrivateClean", kilobytesToBytes(info.totalPrivateClean))
            json.put("totalPrivateDirty", kilobytesToBytes(info.totalPrivateDirty))
            json.put("totalPss", kilobytesToBytes(info.totalPss))
            json.put("totalSharedClean", kilobytesToBytes(info.totalSharedClean))
            json.put("totalSharedDirty", kilobytesToBytes(info.totalSharedDirty))
            json.put("totalSwappablePss", kilobytesToBytes(info.totalSwappablePss))
            root.put("memory_info", json)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putAppMemoryInfo(root: JSONObject, manager: ActivityManager?) {
            val json = JSONObject()
            json.put("native_heap_size", Debug.getNativeHeapSize())
            json.put("native_heap_alloc_size", Debug.getNativeHeapAllocatedSize())
            json.put("native_heap_free_size", Debug.getNativeHeapFreeSize())
            val runtime = Runtime.getRuntime()
            json.put("max_memory", runtime.maxMemory())
            json.put("free_memory", runtime.freeMemory())
            json.put("total_memory", runtime.totalMemory())
            if (manager != null) {
                json.put("memory_class", manager.memoryClass)
                json.put("large_memory_class", manager.largeMemoryClass)
            }
            root.put("app_memory_info", json)
        }

        @JvmStatic
        fun isHuawei(emuiVersion: String?): Boolean {
            var version = emuiVersion
            if (TextUtils.isEmpty(version)) {
                version = getEmuiVersion()
            }
            if (!TextUtils.isEmpty(version) && version!!.lowercase(Locale.getDefault()).startsWith("emotionui")) {
                return true
            }
            try {
                val brand = Build.BRAND
                if (TextUtils.isEmpty(brand) || !brand.lowercase(Locale.getDefault()).startsWith("huawei")) {
                    val manufacturer = Build.MANUFACTURER
                    if (TextUtils.isEmpty(manufacturer)) {
                        return false
                    }
                    if (!manufacturer.lowercase(Locale.getDefault()).startsWith("huawei")) {
                        return false
                    }
                }
                return true
            } catch (e: Throwable) {
            }
            return false
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val read = stream.read(buffer)
                if (-1 == read) {
                    break
                }
                output.write(buffer, 0, read)
            }
            stream.close()
            try {
                return output.toByteArray()
            } finally {
                com.bumptech.glide.d.h(output)
            }
        }

        @JvmStatic
        fun buildRoomEventJson(event: RoomEvent, map: MutableMap<String, Any?>): JSONObject {
            map.put("room_id", "" + event.roomId)
            map.put("anchor_id", event.anchorId)
            map.put("enter_from_merge", event.enterFromMerge.value())
            map.put("enter_method", event.enterMethod.name.lowercase(Locale.getDefault()))
            map.put("action_type", event.actionType.name.lowercase(Locale.getDefault()))
            map.put("request_id", event.requestId)
            map.put("duration", "" + event.duration)
            map.put("is_other_channel", "union_ad")
            val json = JSONObject()
            try {
                for (entry in map.entries) {
                    json.put(entry.key, entry.value)
                }
                return json
            } catch (e: Exception) {
                e.printStackTrace()
                return json
            }
        }
    }
}
