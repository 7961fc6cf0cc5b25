package androidx.media3.extractor.metadata.id3

import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.text.Cue
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.CuesWithTimingSubtitle

import cn.elmetro.mflsyd.base.BaseBindFragment

import com.blankj.utilcode.util.v_2
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.gson.internal.LinkedTreeMap
import com.umeng.commonsdk.listener.OnGetOaidListener

import device.DeviceIdStore

import codec.StringDecoder

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

import context.AppContext

import factory.CollectionFactory

import storage.KeyValueWriter

// One callback object for many interfaces; `kind` selects the behaviour.
class a_2(
  @JvmField val kind: Int,
) : Id3Decoder.FramePredicate,
  Function<Any, Any>,
  ShapeAppearanceModel.CornerSizeUnaryOperator,
  TextInputLayout.LengthCounter,
  OnApplyWindowInsetsListener,
  OnGetOaidListener,
  ActivityResultCallback<ActivityResult>,
  CollectionFactory {
  constructor(fragment: BaseBindFragment<*>) : this(10)

  override fun apply(cornerSize: CornerSize): CornerSize = MaskableFrameLayout.a(cornerSize)

  override fun get(): Any =
    when (this.kind) {
      12 -> LinkedTreeMap<Any, Any>()
      13 -> LinkedHashMap<Any, Any>()
      14 -> TreeMap<Any, Any>()
      15 -> ConcurrentHashMap<Any, Any>()
      16 -> ConcurrentSkipListMap<Any, Any>()
      17 -> ArrayList<Any>()
      18 -> LinkedHashSet<Any>()
      19 -> TreeSet<Any>()
      else -> ArrayDeque<Any>()
    }

  override fun countLength(editable: Editable): Int = TextInputLayout.b(editable)

  override fun evaluate(
    majorVersion: Int,
    id0: Int,
    id1: Int,
    id2: Int,
    id3: Int,
  ): Boolean =
    when (this.kind) {
      0 -> Id3Decoder.a(majorVersion, id0, id1, id2, id3)
      else -> Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
    }

  override fun onActivityResult(activityResult: ActivityResult) {
    StringDecoder.decode("", "")
  }

  override fun onApplyWindowInsets(
    view: View,
    windowInsets: WindowInsetsCompat,
  ): WindowInsetsCompat =
    when (this.kind) {
      7 -> { // LaunchBindActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      8 -> { // MainActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, 0, insets.right, insets.bottom)
        windowInsets
      }
      21 -> { // AboutActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      22 -> { // FeedBackActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      23 -> { // LaunchAdsActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, 0, insets.right, insets.bottom)
        windowInsets
      }
      24 -> { // MediaDownloadActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      25 -> { // MediaFavoriteActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      26 -> { // MediaPlayActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      27 -> { // RingtoneFeatureActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      28 -> { // RingtoneGuideActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      else -> { // SettingAdsActivity
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
    }

  override fun onGetOaid(receivedOaid: String?) {
    // Cached UDID, else one derived from ANDROID_ID, else a fallback id.
    val udid: String? =
      run {
        if (DeviceIdStore.udid == null) {
          synchronized(DeviceIdStore::class.java) {
            if (DeviceIdStore.udid == null) {
              val cached = v_2.a().a.getString("KEY_UDID", null)
              if (cached != null) {
                DeviceIdStore.udid = cached
                return@run DeviceIdStore.udid
              }
              try {
                var androidId: String? =
                  Settings.Secure.getString(AppContext.getApp().contentResolver, "android_id")
                if ("9774d56d682e549c" == androidId || androidId == null) {
                  androidId = ""
                }
                if (!TextUtils.isEmpty(androidId)) {
                  return@run DeviceIdStore.createUdid("2", androidId)
                }
              } catch (e: Exception) {
              }
              return@run DeviceIdStore.createUdid("9", "")
            }
          }
        }
        DeviceIdStore.udid
      }
    val oaidKey = StringDecoder.decode("", "")
    val oaid = receivedOaid ?: udid
    KeyValueWriter.write(oaidKey, oaid!!)
    KeyValueWriter.write(StringDecoder.decode("", ""), udid!!)
  }

  override fun apply(input: Any): Any =
    when (this.kind) {
      2 -> Mp4Extractor.a(input as Track)
      3 -> (input as Cue).toSerializableBundle()
      else -> CuesWithTimingSubtitle.a(input as CuesWithTiming)
    }
}
