/*
 * Row looks come from three adapter fields rather than from the items: select mode, one checked
 * position and an in-progress flag. checkItem, clearChecked and setProgressState change these
 * fields and notify just the rows that change. onBindViewHolder reads them back when each row is
 * drawn.
 */
package cn.elmetro.mflsyd.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.elmetro.mflsyd.R
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.databinding.ItemMediaLayoutBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The ringtone rows: cover, title, artist, play mark of the checked row, and the row of actions
 * (ringtone, alarm, favourite, download), hidden in select mode; download is off while one runs.
 */
class MediaItemAdapter : BaseQuickAdapter<MediaDetailInfo, MediaItemAdapter.VH>() {

    class VH(val binding: ItemMediaLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Changing it redraws nothing; rows pick it up on their next bind.
     */
    var selectMode = false
    /**
     * NO_POSITION means no row is checked.
     */
    private var checkedPosition = RecyclerView.NO_POSITION
    private var inProgress = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(ItemMediaLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: MediaDetailInfo?) {
        val binding = holder.binding
        binding.tvName.text = item?.title
        binding.tvSinger.text = item?.artist
        binding.ivPlay.isSelected = position == checkedPosition
        binding.llSetting.isVisible = !selectMode
        binding.layoutSetDownload.ivDownloadIcon.isEnabled = !inProgress
        // A null or unloadable cover shows the default music image.
        Glide.with(binding.ivCoverImg).load(item?.cover)
            .placeholder(R.drawable.img_music_default).error(R.drawable.img_music_default)
            .into(binding.ivCoverImg)
    }

    fun updateFromState(list: List<MediaDetailInfo>) = submitList(list)

    /**
     * Example: with row 2 checked, checkItem(5) redraws rows 2 and 5, so only row 5 shows the play
     * mark.
     */
    fun checkItem(position: Int) {
        val previous = checkedPosition
        checkedPosition = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    fun clearChecked() {
        val previous = checkedPosition
        checkedPosition = RecyclerView.NO_POSITION
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
    }

    fun setProgressState(progress: Boolean) {
        inProgress = progress
        // Every row shows the download icon, so all rows are rebound.
        notifyDataSetChanged()
    }

    fun setIdleState() = setProgressState(false)
}
