package app.flow

import app.song.RingtoneUiState
import cn.elmetro.mflsyd.vm.MediaViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewModelFlowCollector(
    val viewModel: MediaViewModel,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // isPlaying Flow
                val isPlaying = value as Boolean
                
                if (viewModel.ringtoneState.value != RingtoneUiState.Idle) {
                    viewModel.ringtoneState.value = if (isPlaying) {
                        RingtoneUiState.Playing
                    } else {
                        RingtoneUiState.Paused
                    }
                }
            }
            else -> {
                val playing = value as Boolean
                viewModel.playingFlag.value = playing
            }
        }
    }
}
