/*
 * Exercises RingtoneViewModel under Robolectric along one path: selecting an item, starting
 * playback, feeding it service state broadcasts and stopping. Started services are read back from
 * the shadow application in start order, one intent per nextStartedService call.
 */
package cn.elmetro.mflsyd

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.data.model.MusicItem
import cn.elmetro.mflsyd.media.MediaService
import cn.elmetro.mflsyd.vm.RingtoneViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.AppStore

@RunWith(RobolectricTestRunner::class)
class RingtoneViewModelTest {

    @Test
    fun selectPlayAndReadServiceState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val item = MusicItem("", "0", "Singer", "", "", "", "Bell", "30", "http://localhost/c.png", "http://localhost/a.mp3", "", "", "7")
        val vm = RingtoneViewModel()
        // The first selection returns false yet is stored in AppStore. A changed copy then returns
        // true while currentItem still holds the first object, so true here does not mean the item
        // was replaced.
        assertFalse(vm.updateCurrentItem(item))
        assertSame(item, AppStore.ringtoneItem)
        assertTrue(vm.updateCurrentItem(item.copy(title = "Other")))
        assertSame(item, vm.currentItem)

        vm.playAudio(app)
        val started = shadowOf(app).nextStartedService
        assertEquals(MediaService::class.java.name, started.component!!.className)
        // url, title, singer and image go under hidden keys, all "": the last one put stays
        assertEquals(item.imageUrl, started.getStringExtra(""))

        val playing = Intent(MediaService.ACTION_PLAYBACK_STATE).putExtra(MediaService.EXTRA_PLAYING, true)
        assertTrue(vm.handleServiceAction(playing, playing.action))
        assertTrue(vm.playing)
        // the stop flag's key is hidden too, so it reads the playing extra
        assertTrue(vm.needsReload)
        val paused = Intent(MediaService.ACTION_PLAYBACK_STATE).putExtra(MediaService.EXTRA_PLAYING, false)
        assertTrue(vm.handleServiceAction(paused, paused.action))
        assertFalse(vm.playing)
        // An unchanged state returns false, as does a playing intent passed with another action
        // string.
        assertFalse(vm.handleServiceAction(paused, paused.action))
        assertFalse(vm.handleServiceAction(playing, "other"))

        // The play intent was already taken, so this call returns the stop intent.
        RingtoneViewModel.stopPlayback(app)
        assertEquals(MediaService.ACTION_STOP, shadowOf(app).nextStartedService.action)
    }
}
