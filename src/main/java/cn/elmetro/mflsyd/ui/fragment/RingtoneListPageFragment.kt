@file:Suppress("INVISIBLE_REFERENCE") // BRVAH4 4.1.4 (the one served) marks DefaultTrailingLoadStateAdapter internal

package cn.elmetro.mflsyd.ui.fragment

import adapterext.onChildClick
import adapterext.onItemClick

import android.media.RingtoneManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.elmetro.mflsyd.R
import cn.elmetro.mflsyd.base.BaseBindFragment
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.databinding.FragmentRingtoneListPageBinding
import cn.elmetro.mflsyd.ui.adapter.MediaItemAdapter
import cn.elmetro.mflsyd.ui.dialog.PermissionDesDialog
import cn.elmetro.mflsyd.ui.dialog.RingSettingDialog
import cn.elmetro.mflsyd.utils.RingtoneUtils
import cn.elmetro.mflsyd.vm.MediaViewModel

import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.brv.DefaultDecoration

import dagger.hilt.android.AndroidEntryPoint

import h9.StringDecoder

import app.song.RingtoneUiState

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import recycler.ConcatAdapterHelper
import recycler.RecyclerViewHelper

/**
 * 单个分类的铃声列表 Fragment
 */
@AndroidEntryPoint
class RingtoneListPageFragment :
    BaseBindFragment<FragmentRingtoneListPageBinding>() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
        val KEY_MEDIA_ID: String = StringDecoder.decode("", "")
        val KEY_TITLE: String = StringDecoder.decode("", "")
    }

    private val mediaViewModel: MediaViewModel by activityViewModels()
    private var mediaAdapter: MediaItemAdapter? = null
    private var concatAdapterHelper: ConcatAdapterHelper? = null
    private var ringType = 0
    private var ringSettingDialog: RingSettingDialog? = null
    private var permissionDialog: PermissionDesDialog? = null

    private var selectedIndex = -1
    private val mediaId by lazy { arguments?.getString(KEY_MEDIA_ID).orEmpty() }

    private suspend fun applyRingSetting(mediaDetailInfo: MediaDetailInfo, dialog: RingSettingDialog) {
        val isSuccess = RingtoneUtils.setRingtone(
            requireContext(),
            mediaDetailInfo.filePath,
            mediaDetailInfo.title,
            RingtoneManager.TYPE_RINGTONE
        )
        if (isSuccess) {
            dialog.dismissWith { }
        } else {
            dialog.dismiss()
            showError(StringDecoder.decode("", ""))
        }
    }

    private suspend fun applyAlarmSetting(mediaDetailInfo: MediaDetailInfo, dialog: RingSettingDialog) {
        val isSuccess = RingtoneUtils.setRingtone(
            requireContext(),
            mediaDetailInfo.filePath,
            mediaDetailInfo.title,
            RingtoneManager.TYPE_ALARM
        )
        if (isSuccess) {
            dialog.dismissWith { }
        } else {
            dialog.dismiss()
            showError(StringDecoder.decode("", ""))
        }
    }

    // 当前选中的位置
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    private val maxCount = 10

    // 动态权限请求
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                loadRingtones()
            } else {
                mediaViewModel.requestPermission()
            }
        }

    override fun initData() {
        loadRingtones()
    }

    override fun setupRecyclerView() {
        val itemSpacing = AutoSizeUtils.in2px(requireContext(), 10.0f)

        // 初始化 Adapter
        mediaAdapter = MediaItemAdapter()

        // 初始化 ConcatAdapterHelper（包含尾部加载状态）
        concatAdapterHelper = mediaAdapter?.let {
            ConcatAdapterHelper(
                it,
                DefaultTrailingLoadStateAdapter(false).apply {
                    setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun onLoad() {
                            loadRingtones()
                        }

                        override fun onFailRetry() {
                            loadRingtones()
                        }
                    })
                },
                ConcatAdapter.Config.DEFAULT
            )
        }

        // 配置列表布局与条目间距
        val rvList = viewBind.rvRingList
        RecyclerViewHelper.setupLayout(rvList)
        val decoration = DefaultDecoration(rvList.context)
        decoration.setDivider(itemSpacing)
        rvList.addItemDecoration(decoration)
        rvList.adapter = concatAdapterHelper?.adapter

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // 监听列表数据
                mediaViewModel.mediaPlayList.collectLatest { mediaList ->
                    mediaAdapter?.updateFromState(mediaList)
                }
            }

            launch {
                // 当前项切换到其他位置时清除本页的选中状态
                mediaViewModel.currentItem.collectLatest { selectedId ->
                    if (selectedIndex != -1 && selectedIndex != selectedId) {
                        mediaAdapter?.clearChecked()
                    }
                }
            }

            launch {
                // 监听多选模式
                mediaViewModel.isMultiSelect.collectLatest { isSelectMode ->
                    mediaAdapter?.apply {
                        selectMode = isSelectMode
                        notifyDataSetChanged()
                    }
                }
            }

            launch {
                // 监听选定铃声的各种状态
                mediaViewModel.selectRingFlow.collectLatest { state ->
                    when (state) {
                        is RingtoneUiState.Idle -> {
                            mediaAdapter?.setIdleState()
                        }
                        is RingtoneUiState.Loading -> {
                            mediaAdapter?.setProgressState(true)
                            ringSettingDialog?.dismissWith { }
                        }
                        is RingtoneUiState.Done -> {
                            mediaAdapter?.setProgressState(false)
                            ringSettingDialog?.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun setupListeners() {
        mediaAdapter?.onItemClick { _, _, position ->
            selectItem(position)
        }

        mediaAdapter?.onChildClick(R.id.fl_setting_ring) { _, _, position ->
            val mediaDetailInfo = mediaAdapter?.items?.getOrNull(position) ?: return@onChildClick
            showRingSetting(mediaDetailInfo)
        }

        mediaAdapter?.onChildClick(R.id.fl_setting_alarm) { _, _, position ->
            val mediaDetailInfo = mediaAdapter?.items?.getOrNull(position) ?: return@onChildClick
            showAlarmSetting(mediaDetailInfo)
        }

        mediaAdapter?.onChildClick(R.id.fl_favorite) { _, _, position ->
            val mediaDetailInfo = mediaAdapter?.items?.getOrNull(position) ?: return@onChildClick
            mediaViewModel.toggleFavorite(mediaDetailInfo.toMediaItem())
        }

        mediaAdapter?.onChildClick(R.id.fl_download) { _, _, position ->
            val mediaDetailInfo = mediaAdapter?.items?.getOrNull(position) ?: return@onChildClick
            if (mediaDetailInfo.paid > 0) {
                showPermissionHint(mediaDetailInfo)
            } else {
                downloadMediaItem(mediaDetailInfo)
            }
        }
    }

    /**
     * 选中指定位置，并把当前列表和位置交给 ViewModel
     */
    private fun selectItem(position: Int) {
        if (mediaAdapter != null && position in 0 until (mediaAdapter?.itemCount ?: 0)) {
            mediaAdapter?.checkItem(position)
            selectedIndex = position
            val mediaList = mediaAdapter?.items?.map { it.toMediaItem() } ?: return
            mediaViewModel.selectRingTone(mediaList, position)
        }
    }

    /**
     * 显示铃声设置弹窗并设置来电铃声
     */
    private fun showRingSetting(mediaDetailInfo: MediaDetailInfo) {
        if (ringSettingDialog == null) ringSettingDialog = RingSettingDialog()
        val dialog = ringSettingDialog ?: return

        // 显示弹窗
        dialog.showDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            applyRingSetting(mediaDetailInfo, dialog)
        }
    }

    /**
     * 显示闹钟设置弹窗并设置闹钟铃声
     */
    private fun showAlarmSetting(mediaDetailInfo: MediaDetailInfo) {
        if (ringSettingDialog == null) ringSettingDialog = RingSettingDialog()
        val dialog = ringSettingDialog ?: return

        // 显示弹窗
        dialog.showDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            applyAlarmSetting(mediaDetailInfo, dialog)
        }
    }

    /**
     * 下载媒体项
     */
    private fun downloadMediaItem(mediaDetailInfo: MediaDetailInfo) {
        if (mediaViewModel.checkDownloadIdExists(mediaDetailInfo.toMediaItem())) {
            return
        }
        mediaViewModel.selectRingtone(listOf(mediaDetailInfo.toMediaItem()), isChecked = false)
        mediaViewModel.selectRingTone(listOf(mediaDetailInfo.toMediaItem()), 0)
    }

    private fun loadRingtones() {
        // 通过 mediaId 获取列表
        val ringtoneFlow = mediaViewModel.getRingtoneCategory(mediaId, ringType)

        ringtoneFlow?.observe(viewLifecycleOwner) { result ->
            result.onSuccess { music ->
                concatAdapterHelper?.trailingLoadState =
                    LoadState.NotLoading(mediaViewModel.mediaPlayList.value.size >= music.total)
            }
            result.onFailure { error ->
                concatAdapterHelper?.trailingLoadState = LoadState.Error(error)
                showError(error.message.orEmpty())
            }
        }
    }

    /**
     * 显示请求权限的 Dialog
     */
    private fun showPermissionHint(mediaDetailInfo: MediaDetailInfo) {
        if (permissionDialog == null) {
            permissionDialog = PermissionDesDialog()
        }
        permissionDialog?.show {
            downloadMediaItem(mediaDetailInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ringSettingDialog?.dismiss()
        ringSettingDialog = null
        permissionDialog?.dismiss()
        permissionDialog = null
    }
}
