package cn.elmetro.mflsyd

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.media.PlaybackService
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

@RunWith(RobolectricTestRunner::class)
class RingtoneListPageTest {

    private val server = MockWebServer()
    private lateinit var service: ServiceController<PlaybackService>

    @After
    fun stop() {
        service.destroy() // media3 keeps session ids in a JVM-wide map
        server.shutdown()
    }

    private fun item(id: String, title: String, charge: String) =
        """{"id":"$id","title":"$title","singer":"Lab","tfns":"0","charge":"$charge","mp3sz":"3","aword":"",
           "icon":"","duration":"1","imgurl":null,"audiourl":"${server.url("/tone")}","rtst":"0","listencount":"1"}"""

    private fun startPage(status: Int): MainActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/tone" -> MockResponse().setBody("RIFF tone")
                else -> MockResponse().setResponseCode(status).setBody(
                    """{"total":2,"retdesc":"","retcode":"0","desc":"","data":[${item("1", "Morning Bell", "0")},${item("2", "Paid Chime", "1")}]}"""
                )
            }
        }
        server.start()
        RxHttpPlugins.baseUrl = server.url("/").toString()
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(ComponentName(app, PlaybackService::class.java))
        service = Robolectric.buildService(PlaybackService::class.java, bind).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.get().onBind(bind))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        launch.component = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }


    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pageShowsServerItemsAndFavouritesAndDownloads() {
        val activity = startPage(200)
        val page = activity.supportFragmentManager.fragments.single() as RingtoneListPageFragment
        val list = page.viewBind.rvRingList
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Morning Bell", row(list, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("Paid Chime", row(list, 1).findViewById<TextView>(R.id.tv_name).text.toString())

        // tapping a row plays the page's list from it through the session service
        row(list, 0).performClick()
        val player = service.get().mediaSession!!.player
        waitFor { player.currentMediaItem?.mediaId == "1" }
        assertTrue(row(list, 0).findViewById<View>(R.id.iv_play).isSelected)

        val repository = ViewModelProvider(activity)[MediaViewModel::class.java].repository
        row(list, 0).findViewById<View>(R.id.fl_favorite).performClick()
        waitFor { runBlocking { repository.favoriteDao.exists("1") } }

        // a paid item asks first; the download starts once the popup is tapped
        row(list, 1).findViewById<View>(R.id.fl_download).performClick()
        val decor = activity.window.decorView as ViewGroup
        val popup = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<PermissionDesDialog>().single()
        assertNull(runBlocking { repository.downloadDao.getDownloadById("2") })
        popup.popupImplView.performClick()
        waitFor { runBlocking { repository.downloadDao.getDownloadById("2") }?.isDownloaded == true }
        assertTrue(popup.parent == null)
        assertEquals("2", player.currentMediaItem?.mediaId)
    }

    @Test
    fun failedLoadShowsTheError() {
        startPage(500)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("HTTP 500", ShadowToast.getTextOfLatestToast())
    }
}
