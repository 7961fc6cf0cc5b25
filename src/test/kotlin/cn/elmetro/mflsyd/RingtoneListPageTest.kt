/*
 * Tests the launcher's ringtone list page against a MockWebServer and a created PlaybackService.
 * startPage routes /tone to audio bytes and hands each catalogue request to a caller-supplied
 * answer. It registers the service's binder and launches MainActivity from the manifest. The tests
 * cover several flows: rows showing server items, playing, favouriting, a paid download behind a
 * popup, and setting a ringtone. They also cover the play check moving off a row, paged load-more
 * with a retry, and an error toast. stop destroys the service and shuts the server down after each
 * test.
 */
package cn.elmetro.mflsyd

import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.media.RingtoneManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.media.PlaybackService
import cn.elmetro.mflsyd.ui.adapter.MediaItemAdapter
import cn.elmetro.mflsyd.ui.dialog.PermissionDesDialog
import cn.elmetro.mflsyd.ui.fragment.RingtoneListPageFragment
import cn.elmetro.mflsyd.vm.MediaViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class RingtoneListPageTest {

    private val server = MockWebServer()
    private lateinit var service: ServiceController<PlaybackService>

    @After
    fun stop() {
        service.destroy() // media3 keeps session ids in a JVM-wide map
        server.shutdown()
    }

    /**
     * Builds one catalogue item as JSON. Its audiourl points at the server's /tone path, and
     * charge "1" marks the item the tests treat as paid.
     */
    private fun item(id: String, title: String, charge: String) =
        """{"id":"$id","title":"$title","singer":"Lab","tfns":"0","charge":"$charge","mp3sz":"3","aword":"",
           "icon":"","duration":"1","imgurl":null,"audiourl":"${server.url("/tone")}","rtst":"0","listencount":"1"}"""

    /**
     * Wraps items into a catalogue page that reports the given total.
     */
    private fun page(total: Int, vararg items: String) =
        MockResponse().setBody("""{"total":$total,"retdesc":"","retcode":"0","desc":"","data":[${items.joinToString(",")}]}""")

    /** Starts the launcher; [answer] gives the n-th catalogue request's answer (n from 1). */
    private fun startPage(answer: (Int) -> MockResponse): MainActivity {
        // Counts only catalogue requests, because /tone is answered before answer is called. n
        // therefore starts at 1 for the first page.
        val requests = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/tone") MockResponse().setBody("RIFF tone") else answer(requests.incrementAndGet())
        }
        server.start()
        RxHttpPlugins.baseUrl = server.url("/").toString()
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(ComponentName(app, PlaybackService::class.java))
        service = Robolectric.buildService(PlaybackService::class.java, bind).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.get().onBind(bind))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Makes the launcher intent explicit with the resolved activity, so the manifest entry is
        // what gets started.
        launch.component = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    /**
     * Every catalogue request gets the same two-item page with total 2, answered with the given
     * status.
     */
    private fun startPage(status: Int) = startPage {
        page(2, item("1", "Morning Bell", "0"), item("2", "Paid Chime", "1")).setResponseCode(status)
    }

    /**
     * The !! fails if the row at this position is not laid out yet.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pageShowsServerItemsAndFavouritesAndDownloads() {
        val activity = startPage(200)
        val page = activity.supportFragmentManager.fragments.single() as RingtoneListPageFragment
        val list = page.viewBind.rvRingList
        // Position 1 being bound means both server items are shown.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Morning Bell", row(list, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Paid Chime", row(list, 1).findViewById<TextView>(R.id.tv_name).text.toString())

        // tapping a row plays the page's list from it through the session service
        row(list, 0).performClick()
        val player = service.get().mediaSession!!.player
        // The session's player moving to id "1" confirms the tap reached the service.
        waitFor { player.currentMediaItem?.mediaId == "1" }
        assertTrue(row(list, 0).findViewById<View>(R.id.iv_play).isSelected)

        // The repository from the activity-scoped MediaViewModel shows the favourite and download
        // rows the page writes.
        val repository = ViewModelProvider(activity)[MediaViewModel::class.java].repository
        row(list, 0).findViewById<View>(R.id.fl_favorite).performClick()
        waitFor { runBlocking { repository.favoriteDao.exists("1") } }

        // a paid item asks first; the download starts once the popup is tapped
        row(list, 1).findViewById<View>(R.id.fl_download).performClick()
        val decor = activity.window.decorView as ViewGroup
        // The popup is attached as a direct child of the decor view, and there must be exactly
        // one.
        val popup = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<PermissionDesDialog>().single()
        // No download record exists until the popup is tapped.
        assertNull(runBlocking { repository.downloadDao.getDownloadById("2") })
        popup.popupImplView.performClick()
        waitFor { runBlocking { repository.downloadDao.getDownloadById("2") }?.completed == true }
        // After the tap the popup is detached, and the downloaded item is now playing.
        assertTrue(popup.parent == null)
        assertEquals("2", player.currentMediaItem?.mediaId)

        // the downloaded row's Ringtone puts its file into the media store and makes it the default
        val rows = (list.adapter as ConcatAdapter).adapters[0] as MediaItemAdapter
        waitFor { rows.items[1].filePath != null }
        // The registered provider gives the first inserted audio row id 1. The stream registered
        // for that URI captures the copied file.
        Robolectric.setupContentProvider(FavoritesDownloadsTest.AudioStore::class.java, MediaStore.AUTHORITY)
        val stored = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1)
        val copied = ByteArrayOutputStream().also { shadowOf(activity.contentResolver).registerOutputStream(stored, it) }
        row(list, 1).findViewById<View>(R.id.fl_setting_ring).performClick()
        waitFor { RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE) == stored }
        assertEquals("RIFF tone", copied.toString())
        // A successful ringtone set shows no toast.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun playingAnotherItemClearsThePageCheck() {
        val list = (startPage(200).supportFragmentManager.fragments.single() as RingtoneListPageFragment).viewBind.rvRingList
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Tapping row 1 plays it and marks its play icon selected.
        row(list, 1).performClick()
        waitFor { row(list, 1).findViewById<View>(R.id.iv_play).isSelected }
        // a free row's download plays it alone, so the current item moves off the checked row
        row(list, 0).findViewById<View>(R.id.fl_download).performClick()
        waitFor { !row(list, 1).findViewById<View>(R.id.iv_play).isSelected }
    }

    @Test
    fun loadMoreAsksPagesUntilTotalAndRetriesTheFailedPage() {
        // Catalogue answers in order: page 1 with two items and total 5, then a 500, then the
        // retried page 2, then a last page with one item.
        val activity = startPage { n ->
            when (n) {
                1 -> page(5, item("1", "One", "0"), item("2", "Two", "0"))
                2 -> MockResponse().setResponseCode(500)
                3 -> page(5, item("3", "Three", "0"), item("4", "Four", "0"))
                else -> page(5, item("5", "Five", "0"))
            }
        }
        val list = (activity.supportFragmentManager.fragments.single() as RingtoneListPageFragment).viewBind.rvRingList
        val vm = ViewModelProvider(activity)[MediaViewModel::class.java]
        // page is private in MediaViewModel, so reflection reads how many pages have loaded.
        val pageField = MediaViewModel::class.java.getDeclaredField("page").apply { isAccessible = true }
        // The footer sits at the position right after the last item.
        fun footer() = list.findViewHolderForAdapterPosition(vm.mediaPlayList.value.size)?.itemView

        // the footer of the first page asks for the next one, which fails: the footer offers a retry
        waitFor { footer()?.findViewById<View>(com.chad.library.adapter4.R.id.load_more_load_fail_view)?.isShown == true }
        assertEquals(2, server.requestCount)
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast())
        // The failed request leaves page at 1, so the retry asks for the same page.
        assertEquals(1, pageField.getInt(vm))
        footer()!!.findViewById<View>(com.chad.library.adapter4.R.id.load_more_load_fail_view).performClick()

        // the retried page and the last one come in; once the list holds the total it asks no more
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); vm.mediaPlayList.value.size == 5 }
        assertEquals(3, pageField.getInt(vm))
        // More scrolling after the list reaches the total must cause no new request. The count
        // stays at four: first page, failure, retry, last page.
        repeat(3) { list.scrollToPosition(list.adapter!!.itemCount - 1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        assertEquals(4, server.requestCount)
        // An item count of five means the footer adds no row once the total is reached.
        assertEquals(5, list.adapter!!.itemCount)
    }

    @Test
    fun failedLoadShowsTheError() {
        // A 500 on the first page shows its status as a toast.
        startPage(500)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast())
    }
}
