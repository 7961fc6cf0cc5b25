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

import cn.elmetro.mflsyd.LaunchBindActivity
import cn.elmetro.mflsyd.MainActivity
import cn.elmetro.mflsyd.MyApp
import cn.elmetro.mflsyd.base.BaseBindFragment
import cn.elmetro.mflsyd.ui.activity.AboutActivity
import cn.elmetro.mflsyd.ui.activity.FeedBackActivity
import cn.elmetro.mflsyd.ui.activity.LaunchAdsActivity
import cn.elmetro.mflsyd.ui.activity.MediaDownloadActivity
import cn.elmetro.mflsyd.ui.activity.MediaFavoriteActivity
import cn.elmetro.mflsyd.ui.activity.MediaPlayActivity
import cn.elmetro.mflsyd.ui.activity.RingtoneFeatureActivity
import cn.elmetro.mflsyd.ui.activity.RingtoneGuideActivity
import cn.elmetro.mflsyd.ui.activity.SettingAdsActivity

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
    i: Int,
    i2: Int,
    i3: Int,
    i4: Int,
    i5: Int,
  ): Boolean =
    when (this.kind) {
      0 -> Id3Decoder.a(i, i2, i3, i4, i5)
      else -> Mp3Extractor.b(i, i2, i3, i4, i5)
    }

  override fun onActivityResult(activityResult: ActivityResult) {
    StringDecoder.decode("", "")
  }

  override fun onApplyWindowInsets(
    view: View,
    windowInsets: WindowInsetsCompat,
  ): WindowInsetsCompat =
    when (this.kind) {
      7 -> {
        val companion = LaunchBindActivity.defaultValue
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        windowInsets
      }
      8 -> {
        val companion2 = MainActivity.defaultValue
        val insets2 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets2.left, 0, insets2.right, insets2.bottom)
        windowInsets
      }
      21 -> {
        val companion3 = AboutActivity.defaultValue
        val insets3 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom)
        windowInsets
      }
      22 -> {
        val companion4 = FeedBackActivity.defaultValue
        val insets4 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom)
        windowInsets
      }
      23 -> {
        val companion5 = LaunchAdsActivity.defaultValue
        val insets5 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets5.left, 0, insets5.right, insets5.bottom)
        windowInsets
      }
      24 -> {
        val companion6 = MediaDownloadActivity.defaultValue
        val insets6 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets6.left, insets6.top, insets6.right, insets6.bottom)
        windowInsets
      }
      25 -> {
        val companion7 = MediaFavoriteActivity.DEFAULT_MODE
        val insets7 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets7.left, insets7.top, insets7.right, insets7.bottom)
        windowInsets
      }
      26 -> {
        val companion8 = MediaPlayActivity.defaultValue
        val insets8 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets8.left, insets8.top, insets8.right, insets8.bottom)
        windowInsets
      }
      27 -> {
        val companion9 = RingtoneFeatureActivity.defaultValue
        val insets9 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets9.left, insets9.top, insets9.right, insets9.bottom)
        windowInsets
      }
      28 -> {
        val companion10 = RingtoneGuideActivity.defaultValue
        val insets10 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets10.left, insets10.top, insets10.right, insets10.bottom)
        windowInsets
      }
      else -> {
        val companion11 = SettingAdsActivity.defaultValue
        val insets11 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets11.left, insets11.top, insets11.right, insets11.bottom)
        windowInsets
      }
    }

  override fun onGetOaid(str: String?) {
    val companion = MyApp.defaultValue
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
    val s = StringDecoder.decode("", "")
    val oaid = str ?: udid
    KeyValueWriter.write(s, oaid!!)
    KeyValueWriter.write(StringDecoder.decode("", ""), udid!!)
  }

  override fun apply(input: Any): Any =
    when (this.kind) {
      2 -> Mp4Extractor.a(input as Track)
      3 -> (input as Cue).toSerializableBundle()
      else -> CuesWithTimingSubtitle.a(input as CuesWithTiming)
    }
}
