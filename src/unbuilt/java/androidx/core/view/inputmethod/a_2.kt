package androidx.core.view.inputmethod

import android.content.Intent
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.source.preload.PreloadManagerListener
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader

import cn.elmetro.mflsyd.MainActivity
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.ui.activity.MediaDownloadActivity
import cn.elmetro.mflsyd.ui.activity.MediaFavoriteActivity
import cn.elmetro.mflsyd.ui.activity.MediaPlayActivity
import cn.elmetro.mflsyd.ui.activity.RingtoneGuideActivity
import cn.elmetro.mflsyd.ui.activity.SettingRingResultActivity

import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.g0_2
import com.google.common.util.concurrent.q_2
import com.google.common.util.concurrent.w

import actions.MainPermissionAction

import codec.StringDecoder

import dialog.DialogUtils

import guideactions.GuidePermissionAction

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList

import instancecreation.CollectionFactory
import instancecreation.InstanceAllocator

import okhttp3.Call
import okhttp3.EventListener

import reflection.ConstructorFormatter

import adapter.ItemClickListener

import settings.AppSettings

import util.ByteConstants

class a_2(
  @JvmField val b_3: Any,
  @JvmField val a: Int
) : InputConnectionCompat.OnCommitContentListener, ListenerSet.IterationFinishedEvent<Any>,
  q_2<Any, Any>, ListenerSet.Event<Any>, DefaultTrackSelector.TrackInfo.Factory,
  TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter,
  Consumer<Any>, ReorderingSeiMessageQueue.SeiConsumer, AccessibilityViewCommand,
  CanvasCompat.CanvasOperation, ActivityResultCallback<Any>, CollectionFactory,
  ItemClickListener, TabLayoutMediator.TabConfigurationStrategy, EventListener.Factory {

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    when (a) {
      17 -> {
        val activity = b_3 as MediaDownloadActivity
        val mode = MediaDownloadActivity.DEFAULT_MODE
        val mediaAdapter = activity.mediaAdapter
        if (mediaAdapter != null && mediaAdapter.isCurrentPosition(i)) {
          activity.startActivity(Intent(activity, MediaPlayActivity::class.java))
        } else {
          activity.mediaAdapter?.setCurrentPosition(i)
          val list = (activity.mediaAdapter?.c_3 as Iterable<MediaDetailInfo>?)?.map { it.toPlayItem() }
          if (list != null) {
            activity.viewModel.setPlaylist(list, i)
          }
        }
      }

      18 -> {
        val activity = b_3 as MediaFavoriteActivity
        val k = MediaFavoriteActivity.DEFAULT_MODE
        val mediaAdapter = activity.mediaAdapter
        if (mediaAdapter != null && mediaAdapter.isCurrentPosition(i)) {
          activity.startActivity(Intent(activity, MediaPlayActivity::class.java))
        } else {
          activity.mediaAdapter?.setCurrentPosition(i)
          val list = (activity.mediaAdapter?.c_3 as Iterable<MediaDetailInfo>?)?.map { it.toPlayItem() }
          if (list != null) {
            activity.viewModel.setPlaylist(list, i)
          }
        }
      }

      else -> {
        val activity = b_3 as SettingRingResultActivity
        val mode = SettingRingResultActivity.DEFAULT_MODE
        val mediaAdapter = activity.mediaAdapter
        if (mediaAdapter != null && mediaAdapter.isCurrentPosition(i)) {
          activity.startActivity(Intent(activity, MediaPlayActivity::class.java))
        } else {
          activity.mediaAdapter!!.setCurrentPosition(i)
          activity.viewModel.setPlaylist((adapter.d() as Iterable<MediaDetailInfo>).map { it.toPlayItem() }, i)
        }
      }
    }
  }

  override fun accept(o: Any) {
    when (a) {
      8 -> SubtitleExtractor.a(b_3 as SubtitleExtractor, o as CuesWithTiming)
      else -> (b_3 as g0_2).a(o as CuesWithTiming)
    }
  }

  override fun apply(o: Any): w<Any> {
    return SimpleBasePlayer.r(b_3 as w<Any>, o) as w<Any>
  }

  override fun construct(): Any? {
    when (a) {
      15 -> {
        val constructor = b_3 as Constructor<*>
        return try {
          constructor.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(
            "Failed to invoke constructor '" + ConstructorFormatter.describe(constructor) + "' with no args",
            e
          )
        } catch (e: InvocationTargetException) {
          throw RuntimeException(
            "Failed to invoke constructor '" + ConstructorFormatter.describe(constructor) + "' with no args",
            e.cause
          )
        } catch (e: IllegalAccessException) {
          val helper: com.bumptech.glide.d = ConstructorFormatter.helper
          throw RuntimeException(
            "Unexpected IllegalAccessException occurred (Gson 2.13.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
            e
          )
        }
      }

      else -> {
        val cls = b_3 as Class<*>
        try {
          return InstanceAllocator.INSTANCE.newInstance(cls)
        } catch (e: Exception) {
          throw RuntimeException(
            "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
            e
          )
        }
      }
    }
  }

  override fun consume(l: Long, array: ParsableByteArray) {
    SeiReader.a(b_3 as SeiReader, l, array)
  }

  override fun create(
    i: Int,
    group: TrackGroup,
    `is`: IntArray
  ): List<ExoTrackSelection> {
    return DefaultTrackSelector.b(b_3 as DefaultTrackSelector.Parameters, i, group, `is`)
  }

  override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
    return RandomTrackSelection.Factory.a(b_3 as RandomTrackSelection.Factory, definition)
  }

  override fun invoke(o: Any) {
    when (a) {
      3 -> BasePreloadManager.e(b_3 as MediaSource, o as PreloadManagerListener)
      else -> BasePreloadManager.d(b_3 as PreloadException, o as PreloadManagerListener)
    }
  }

  override fun onActivityResult(o: Any) {
    when (a) {
      14 -> {
        val activity = b_3 as MainActivity
        val booleanValue = o as Boolean
        activity.permissionPopup?.b()
        if (!booleanValue && Build.VERSION.SDK_INT >= 33) {
          AppSettings.instance.setPermissionBlocked(!activity.shouldShowRequestPermissionRationale(StringDecoder.decode("", "")))
        }
        if (booleanValue) {
          activity.onPermissionGranted()
        } else if (!activity.shouldShowRequestPermissionRationale(StringDecoder.decode("", ""))) {
          DialogUtils.showDeniedDialog(activity)
        } else {
          DialogUtils.showRationaleDialog(activity, MainPermissionAction(activity, 2))
        }
      }

      else -> {
        val activity2 = b_3 as RingtoneGuideActivity
        val booleanValue2 = o as Boolean
        activity2.permissionPopup?.b()
        if (!booleanValue2 && Build.VERSION.SDK_INT >= 33) {
          AppSettings.instance.setPermissionBlocked(!activity2.shouldShowRequestPermissionRationale(StringDecoder.decode("", "")))
        }
        if (booleanValue2) {
          activity2.onPermissionGranted()
        } else if (!activity2.shouldShowRequestPermissionRationale(StringDecoder.decode("", ""))) {
          DialogUtils.showDeniedDialog(activity2)
        } else {
          DialogUtils.showRationaleDialog(activity2, GuidePermissionAction(activity2, 1))
        }
      }
    }
  }

  override fun onCommitContent(
    compat: InputContentInfoCompat,
    i: Int,
    bundle: Bundle?
  ): Boolean {
    return InputConnectionCompat.a(b_3 as View, compat, i, bundle)
  }

  override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
    val arrayList = b_3 as ArrayList<*>
    tab.setText(arrayList[i] as CharSequence)
  }

  override fun perform(
    view: View,
    arguments: AccessibilityViewCommand.CommandArguments?
  ): Boolean {
    return BottomSheetDragHandleView.a(b_3 as BottomSheetDragHandleView, view, arguments)
  }

  override fun run(canvas: Canvas) {
    when (a) {
      12 -> MaskableFrameLayout.b(b_3 as MaskableFrameLayout, canvas)
      else -> NavigationView.a(b_3 as NavigationView, canvas)
    }
  }

  override fun timeUsToTargetTime(l: Long): Long {
    return (b_3 as FlacStreamMetadata).getSampleNumber(l)
  }

  override fun create(call: Call): EventListener {
    val eventListener = b_3 as EventListener
    val bytes = ByteConstants.BYTES
    return eventListener
  }

  override fun invoke(o: Any, flags: FlagSet) {
    SimpleBasePlayer.s(b_3 as SimpleBasePlayer, o as Player.Listener, flags)
  }
}
