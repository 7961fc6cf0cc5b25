/*
 * Exercises the favourites feature in three ways. The first test shows that building
 * MediaFavoriteActivity from its intent throws. The second rebuilds that screen's list inside
 * MainActivity with MediaViewModel. It adds a favourite, downloads it from MockWebServer, sets it
 * as ringtone and alarm, then removes it. The third calls tryLoadAd on BaseBindActivity under
 * different ad settings and VIP states. The mock server, AdsManager.settings and
 * MediaRepository.userState.vip are shared process state, so tearDown resets them after each test.
 */
package cn.elmetro.mflsyd

import android.content.ContentUris
import android.content.Intent
import android.media.RingtoneManager
import android.os.Looper
import android.provider.MediaStore
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import recycler.RecyclerViewHelper
import cn.elmetro.mflsyd.base.BaseBindActivity
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.databinding.ActivityMediaFavoriteBinding
import cn.elmetro.mflsyd.ui.activity.MediaFavoriteActivity
import cn.elmetro.mflsyd.ui.adapter.MediaItemAdapter
import cn.elmetro.mflsyd.utils.RingtoneUtils
import cn.elmetro.mflsyd.vm.AppViewModel
import cn.elmetro.mflsyd.vm.MediaViewModel
import com.blankj.utilcode.util.Utils
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.MediaRepository
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import state.Started
import state.Stopped
import unnamed.AdsSettingData

@RunWith(RobolectricTestRunner::class)
class MediaFavoriteTest {
    private val server = MockWebServer()

    /**
     * Settings and the VIP flag live in objects that outlive one test. Without this reset, a later
     * test would start with ads enabled or as a VIP.
     */
    @After
    fun tearDown() {
        AdsManager.settings = null
        MediaRepository.userState.vip = false
        server.shutdown()
    }


    @Test
    fun startedFromItsIntentItStopsAtTheHiddenColour() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent().setClassName(app, "cn.elmetro.mflsyd.ui.activity.MediaFavoriteActivity")
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        // Color.parseColor("") of the first hidden colour
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(MediaFavoriteActivity::class.java, intent).setup()
        }
    }

    /** What the screen runs below that line: its list on favoriteList, and the four child actions by the screen's calls. */
    @Test
    fun favouritesListWithItsFourActions() {
        // MainActivity only hosts the favourites layout and supplies an activity-scoped
        // MediaViewModel, since the favourites activity itself cannot be built.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[MediaViewModel::class.java]
        val binding = ActivityMediaFavoriteBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val adapter = MediaItemAdapter()
        RecyclerViewHelper.setupLayout(binding.favoriteList)
        binding.favoriteList.adapter = adapter
        // Collects on the activity's lifecycleScope, so each favoriteList emission reaches the
        // adapter for as long as the activity lives.
        activity.lifecycleScope.launch { vm.favoriteList.collect { adapter.submitList(it) } }
        // Registers FavoritesDownloadsTest.AudioStore as the MediaStore provider. The two ringtone
        // calls below then insert rows with ids 1 and 2.
        Robolectric.setupContentProvider(FavoritesDownloadsTest.AudioStore::class.java, MediaStore.AUTHORITY)
        val stored = (1L..2L).map { ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it) }
        // Each captured stream collects the bytes written to one of those two media-store rows.
        val copies = stored.map { ByteArrayOutputStream().also { out -> shadowOf(activity.contentResolver).registerOutputStream(it, out) } }

        // The favourite starts with a null file path, and its URL points at the mock server's
        // /7.mp3.
        vm.toggleFavorite(MediaDetailInfo("Singer", "Song 7", "30", null, 0, server.url("/7.mp3").toString(), null, "7"))
        waitFor { adapter.itemCount == 1 }
        val row = adapter.getItem(0)!!
        assertNull(row.filePath)
        // Without a local file, setRingtone reports false.
        assertFalse(runBlocking { RingtoneUtils.setRingtone(activity, row.filePath, row.title, RingtoneManager.TYPE_RINGTONE) })

        // The response is queued before downloadMedia, so the download's request receives it.
        server.enqueue(MockResponse().setBody("mp3 data"))
        vm.downloadMedia(row)
        // Waiting for Started first means the Stopped seen next comes after this download began.
        waitFor { vm.progressState.value == Started }
        waitFor { vm.progressState.value == Stopped && adapter.getItem(0)!!.filePath != null }
        val file = adapter.getItem(0)!!
        assertEquals("mp3 data", File(file.filePath!!).readText())
        // Ringtone goes first and alarm second. Each inserts a new media-store row, so the alarm
        // default is the second row, id 2.
        for (type in listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_ALARM)) {
            assertTrue(runBlocking { RingtoneUtils.setRingtone(activity, file.filePath, file.title, type) })
        }
        assertEquals(stored[1], RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM))
        // Both rows received the downloaded file's bytes.
        assertEquals(listOf("mp3 data", "mp3 data"), copies.map { it.toString() })

        // Toggling by position 0 removes the only favourite, so the list empties.
        vm.toggleFavorite(0)
        waitFor { adapter.itemCount == 0 }
    }

    @Test
    fun tryLoadAdShowsBannerOrFullScreenOnlyWhileAdsAreOnForNonVip() {
        // Points the ad-code requests at the mock server, so requestCount shows whether any
        // request was made.
        RxHttpPlugins.baseUrl = server.url("/").toString()
        // The full-screen ad shows over utilcode's top activity: it tracks this test's app, not an earlier one's.
        Utils.init(ApplicationProvider.getApplicationContext())
        // banner becomes the content view, so android.R.id.content starts with one child.
        val activity = Robolectric.buildActivity(BaseBindActivity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val banner = FrameLayout(activity).also { activity.setContentView(it) }
        val vm = AppViewModel()

        // With settings still null no ad loads. With ads on but the user a VIP, none loads either.
        // The looper idle lets any posted work run before the request count is checked.
        activity.tryLoadAd(vm, "off", banner)
        AdsManager.settings = AdsSettingData(adEnabled = 1)
        MediaRepository.userState.vip = true
        activity.tryLoadAd(vm, "vip")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)

        MediaRepository.userState.vip = false
        // Queues one ad-code answer for each of the two loads that follow.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"adCodeId":"code-$it"}""")) }
        activity.tryLoadAd(vm, "banner", banner)
        waitFor { banner.childCount == 1 }
        // The banner ad goes inside banner, so the content frame still holds one child.
        assertEquals(1, content.childCount)
        activity.tryLoadAd(vm, "full")
        // The full-screen ad adds a second child to the content frame and leaves the banner as it
        // was.
        waitFor { content.childCount == 2 }
        assertEquals(1, banner.childCount)
    }
}
