package cn.elmetro.mflsyd.ui.activity

import adapterext.init
import adapterext.onChildClick
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import click.ClickHelper
import cn.elmetro.mflsyd.R
import cn.elmetro.mflsyd.base.BaseBindActivity
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.databinding.ActivityMediaFavoriteBinding
import cn.elmetro.mflsyd.ui.adapter.MediaItemAdapter
import cn.elmetro.mflsyd.ui.dialog.RingSettingDialog
import cn.elmetro.mflsyd.utils.RingtoneUtils
import cn.elmetro.mflsyd.vm.MediaViewModel
import codec.StringDecoder
import com.drake.brv.DefaultDecoration
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import recycler.RecyclerViewHelper
import state.Idle
import state.Started
import state.Stopped

@AndroidEntryPoint(BaseBindActivity::class)
class MediaFavoriteActivity : Hilt_MediaFavoriteActivity() {
    private val viewModel: MediaViewModel by viewModels()
    private val binding by lazy {
        ActivityMediaFavoriteBinding.inflate(layoutInflater)
    }

    private var mediaAdapter: MediaItemAdapter? = null
    private var ringDialog: RingSettingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.parseColor(StringDecoder.decode("", ""))),
            navigationBarStyle = SystemBarStyle.light(
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", ""))
            )
        )
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        lifecycleScope.launch {
            viewModel.favoriteList.collect {
                mediaAdapter?.submitList(it)
            }
        }
        val spaceValue = AutoSizeUtils.in2px(this, 10f)
        mediaAdapter = MediaItemAdapter()
        binding.favoriteList.run {
            RecyclerViewHelper.setupLayout(this)
            addItemDecoration(DefaultDecoration(context).apply { setDivider(spaceValue) })
            adapter = mediaAdapter
        }

        ClickHelper.onClick(binding.backFrame) {
            finish()
        }
        mediaAdapter?.init {
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.favoriteList.collectLatest { state ->
                        mediaAdapter?.updateFromState(state)
                    }
                }
                // 观察选择模式
                launch {
                    viewModel.isMultiSelect.collectLatest { mode ->
                        mediaAdapter?.let {
                            it.selectMode = mode
                            it.notifyDataSetChanged()
                        }
                    }
                }
                launch {
                    viewModel.progressState.collectLatest {
                        when (it) {
                            is Started -> {
                                mediaAdapter?.setProgressState(true)
                                ringDialog?.dismissWith {
                                }
                            }

                            is Stopped -> {
                                mediaAdapter?.setProgressState(false)
                                ringDialog?.dismiss()
                            }

                            is Idle -> {
                                mediaAdapter?.setIdleState()
                            }
                        }
                    }
                }
            }
        }
        // 设置铃声
        mediaAdapter?.onChildClick(R.id.fl_setting_ring) { adapter, _, position ->
            val info = adapter.getItem(position) as MediaDetailInfo
            val dialog = RingSettingDialog(this)
            XPopup.Builder(this).asCustom(dialog).show()
            ringDialog = dialog
            lifecycleScope.launchWhenResumed {
                val isSuccess = RingtoneUtils.setRingtone(
                    this@MediaFavoriteActivity,
                    info.filePath,
                    info.title,
                    RingtoneManager.TYPE_RINGTONE
                )
                if (isSuccess) {
                    dialog.dismissWith {
                    }
                } else {
                    dialog.dismiss()
                    showMessage(Toast.LENGTH_SHORT, StringDecoder.decode("", ""))
                }
            }
        }

        // 设置闹钟
        mediaAdapter?.onChildClick(R.id.fl_setting_alarm) { adapter, _, position ->
            val info = adapter.getItem(position) as MediaDetailInfo
            val dialog = RingSettingDialog(this)
            XPopup.Builder(this).asCustom(dialog).show()
            ringDialog = dialog
            lifecycleScope.launchWhenResumed {
                val isSuccess = RingtoneUtils.setRingtone(
                    this@MediaFavoriteActivity,
                    info.filePath,
                    info.title,
                    RingtoneManager.TYPE_ALARM
                )
                if (isSuccess) {
                    dialog.dismissWith {
                    }
                } else {
                    dialog.dismiss()
                    showMessage(Toast.LENGTH_SHORT, StringDecoder.decode("", ""))
                }
            }
        }

        // 收藏或取消
        mediaAdapter?.onChildClick(R.id.fl_favorite) { _, _, position ->
            viewModel.toggleFavorite(position)
        }
        // 下载
        mediaAdapter?.onChildClick(R.id.fl_download) { adapter, _, position ->
            mediaAdapter?.setProgressState(true)
            val item = adapter.getItem(position) as MediaDetailInfo
            viewModel.downloadMedia(item)
        }

        // Ads are only requested for non-VIP users while ads are enabled
        tryLoadAd(viewModel, StringDecoder.decode("", ""))
        tryLoadAd(viewModel, StringDecoder.decode("", ""), binding.bannerAdsFrame)
    }

    override fun onDestroy() {
        super.onDestroy()
        ringDialog?.dismiss()
        ringDialog = null
    }


}
