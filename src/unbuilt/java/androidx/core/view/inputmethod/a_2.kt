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


class a_2(
  @JvmField val target: Any,
  @JvmField val kind: Int
) : InputConnectionCompat.OnCommitContentListener, ListenerSet.IterationFinishedEvent<Any>,
  q_2<Any, Any>, ListenerSet.Event<Any>, DefaultTrackSelector.TrackInfo.Factory,
  TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter,
  Consumer<Any>, ReorderingSeiMessageQueue.SeiConsumer, AccessibilityViewCommand,
  CanvasCompat.CanvasOperation, ActivityResultCallback<Any>, CollectionFactory,
  ItemClickListener, TabLayoutMediator.TabConfigurationStrategy, EventListener.Factory {

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when (kind) {
      17 -> {
        val activity = target as MediaDownloadActivity
        val mediaAdapter = activity.mediaAdapter
        if (mediaAdapter != null && mediaAdapter.isCurrentPosition(position)) {
          activity.startActivity(Intent(activity, MediaPlayActivity::class.java))
        } else {
          activity.mediaAdapter?.setCurrentPosition(position)
          val list = (activity.mediaAdapter?.items as Iterable<MediaDetailInfo>?)?.map { it.toPlayItem() }
          if (list != null) {
            activity.viewModel.setPlaylist(list, position)
          }
        }
      }

      18 -> {
        val activity = target as MediaFavoriteActivity
        val mediaAdapter = activity.mediaAdapter
        if (mediaAdapter != null && mediaAdapter.isCurrentPosition(position)) {
          activity.startActivity(Intent(activity, MediaPlayActivity::class.java))
        } else {
          activity.mediaAdapter?.setCurrentPosition(position)
          val list = (activity.mediaAdapter?.items as Iterable<MediaDetailInfo>?)?.map { it.toPlayItem() }
          if (list != null) {
            activity.viewModel.setPlaylist(list, position)
          }
        }
      }

      else -> {
        val activity = target as SettingRingResultActivity
        val mediaAdapter = activity.mediaAdapter
        if (mediaAdapter != null && mediaAdapter.isCurrentPosition(position)) {
          activity.startActivity(Intent(activity, MediaPlayActivity::class.java))
        } else {
          activity.mediaAdapter!!.setCurrentPosition(position)
          activity.viewModel.setPlaylist((adapter.items as Iterable<MediaDetailInfo>).map { it.toPlayItem() }, position)
        }
      }
    }
  }

  override fun accept(o: Any) {
    when (kind) {
      8 -> SubtitleExtractor.a(target as SubtitleExtractor, o as CuesWithTiming)
      else -> (target as g0_2).a(o as CuesWithTiming)
    }
  }

  override fun apply(o: Any): w<Any> {
    return SimpleBasePlayer.r(target as w<Any>, o) as w<Any>
  }

  override fun construct(): Any? {
    when (kind) {
      15 -> {
        val constructor = target as Constructor<*>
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
          throw RuntimeException(
            "Unexpected IllegalAccessException occurred (Gson 2.13.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
            e
          )
        }
      }

      else -> {
        val cls = target as Class<*>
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

  override fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray) {
    SeiReader.a(target as SeiReader, presentationTimeUs, seiBuffer)
  }

  override fun create(
    rendererIndex: Int,
    trackGroup: TrackGroup,
    formatSupports: IntArray
  ): List<ExoTrackSelection> {
    return DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters, rendererIndex, trackGroup, formatSupports)
  }

  override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
    return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
  }

  override fun invoke(o: Any) {
    when (kind) {
      3 -> BasePreloadManager.e(target as MediaSource, o as PreloadManagerListener)
      else -> BasePreloadManager.d(target as PreloadException, o as PreloadManagerListener)
    }
  }

  override fun onActivityResult(o: Any) {
    when (kind) {
      14 -> {
        val activity = target as MainActivity
        val granted = o as Boolean
        activity.permissionPopup?.b()
        if (!granted && Build.VERSION.SDK_INT >= 33) {
          AppSettings.instance.setPermissionBlocked(!activity.shouldShowRequestPermissionRationale(StringDecoder.decode("", "")))
        }
        if (granted) {
          activity.onPermissionGranted()
        } else if (!activity.shouldShowRequestPermissionRationale(StringDecoder.decode("", ""))) {
          DialogUtils.showDeniedDialog(activity)
        } else {
          DialogUtils.showRationaleDialog(activity, MainPermissionAction(activity, 2))
        }
      }

      else -> {
        val activity = target as RingtoneGuideActivity
        val granted = o as Boolean
        activity.permissionPopup?.b()
        if (!granted && Build.VERSION.SDK_INT >= 33) {
          AppSettings.instance.setPermissionBlocked(!activity.shouldShowRequestPermissionRationale(StringDecoder.decode("", "")))
        }
        if (granted) {
          activity.onPermissionGranted()
        } else if (!activity.shouldShowRequestPermissionRationale(StringDecoder.decode("", ""))) {
          DialogUtils.showDeniedDialog(activity)
        } else {
          DialogUtils.showRationaleDialog(activity, GuidePermissionAction(activity, 1))
        }
      }
    }
  }

  override fun onCommitContent(
    inputContentInfo: InputContentInfoCompat,
    flags: Int,
    opts: Bundle?
  ): Boolean {
    return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val titles = target as ArrayList<*>
    tab.setText(titles[position] as CharSequence)
  }

  override fun perform(
    view: View,
    arguments: AccessibilityViewCommand.CommandArguments?
  ): Boolean {
    return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
  }

  override fun run(canvas: Canvas) {
    when (kind) {
      12 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
      else -> NavigationView.a(target as NavigationView, canvas)
    }
  }

  override fun timeUsToTargetTime(timeUs: Long): Long {
    return (target as FlacStreamMetadata).getSampleNumber(timeUs)
  }

  override fun create(call: Call): EventListener {
    return target as EventListener
  }

  override fun invoke(o: Any, flags: FlagSet) {
    SimpleBasePlayer.s(target as SimpleBasePlayer, o as Player.Listener, flags)
  }
}
