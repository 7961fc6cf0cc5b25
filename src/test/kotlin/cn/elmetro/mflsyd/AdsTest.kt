/*
 * Robolectric tests of the ads library, with a MockWebServer whose URL becomes RxHttp's base URL.
 * They cover the launch splash screen, the feed container's show and click logging, and log
 * reporting to /api/ad/adInfo and /api/ad/reports. They also cover the repeating upload loop and
 * how AdsViewModel's config follows the ad switches and the VIP flag. The logs,
 * AdsManager.settings and the VIP flag are shared singletons, so setUp and tearDown reset them;
 * otherwise one test's records would leak into the next. Work posted to the main looper runs only
 * when a test idles it by hand.
 */
package cn.elmetro.mflsyd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.ui.activity.LaunchAdsActivity
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.data.AdsStateData
import com.daldero.library.ads.help.MediaRepository
import com.daldero.library.ads.log.AdsLogHelper
import com.daldero.library.ads.view.AdFeedContainer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdsSettingData
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val config = AdsConfigData("app", "code-1", 1, "key", "log-1", "splash", 7)
    private val server = MockWebServer()

    /**
     * The adData entry of buildAdData is read as the list of logged states; when the map has none,
     * a new empty list is returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun states() = (AdsLogHelper.buildAdData()["adData"] as? MutableList<AdsStateData>) ?: mutableListOf()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        states().clear()
        AdsLogHelper.adInfoList.clear()
        // Each RxHttp request in these tests goes to the mock server.
        RxHttpPlugins.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        // The settings setter also calls startUpdateLog, here with 0.
        AdsManager.settings = null
        MediaRepository.userState.vip = false
        server.shutdown()
    }

    private fun launch(withConfig: Boolean): LaunchAdsActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent().setClassName(app, "cn.elmetro.mflsyd.ui.activity.LaunchAdsActivity")
        // Fails early unless the manifest declares the activity, which Robolectric needs in order
        // to resolve the intent.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        if (withConfig) intent.putExtra(LaunchAdsActivity.EXTRA_ADS_CONFIG, config)
        // setup() runs the activity through resume; idle then runs what it posted to the main
        // looper.
        return Robolectric.buildActivity(LaunchAdsActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun launchScreenShowsSplashThenClosesOnClose() {
        val activity = launch(withConfig = true)
        // The splash view is the first child of the splash frame; with a config the progress
        // reaches 100 and exactly one state is logged, status 2 for code-1.
        val splash = activity.findViewById<FrameLayout>(R.id.fl_splash_ads).getChildAt(0) as ViewGroup
        assertEquals(100, activity.progress)
        assertEquals(listOf(AdsStateData(2, "code-1", "")), states())
        assertFalse(activity.isFinishing)
        // The splash's second child is clicked as its close control, and that finishes the
        // activity.
        splash.getChildAt(1).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launchScreenWithoutConfigCloses() {
        // With no config extra, the activity finishes at once.
        assertTrue(launch(withConfig = false).isFinishing)
    }

    @Test
    fun feedContainerLogsShowAndClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        // The container holds the activity and frame through weak references; the test's own
        // strong references keep both alive.
        AdFeedContainer(WeakReference(activity), WeakReference(frame), config, true, object : AdBaseCallback {})
            .loadAdContainer()
        idle()
        // The first child added to the frame is clicked; show then click log status 2 and then
        // status 1 for code-1, plus one ECPM entry with the config's log id.
        frame.getChildAt(0).performClick()
        assertEquals(listOf(AdsStateData(2, "code-1", ""), AdsStateData(1, "code-1", "")), states())
        assertEquals("log-1", (AdsLogHelper.adInfoList.single() as AdsEcpmData).adId)
    }

    @Test
    fun reportLogPostsWhatWasLoggedAndClearsIt() {
        // Two responses, one for each POST that reportLog makes.
        server.enqueue(MockResponse().setBody("ok"))
        server.enqueue(MockResponse().setBody("ok"))
        val callback = object : AdBaseCallback {}
        // onShow logs an ECPM entry and status 2 for the config's code; onError logs status 3 with
        // the error code, 5, as its logId.
        callback.onShow(AdsEcpmData("12"), config)
        callback.onError(5, "failed")
        runBlocking { AdsLogHelper.reportLog() }

        val info = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/ad/adInfo", info.path)
        assertTrue(info.body.readUtf8().contains("""\"ecpm\":\"12\""""))
        val reports = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/ad/reports", reports.path)
        assertEquals(
            """{"adData":[{"status":2,"logId":"code-1","errMsg":""},{"status":3,"logId":"5","errMsg":""}]}""",
            reports.body.readUtf8()
        )
        // Once both posts succeed, both logs are empty.
        assertTrue(AdsLogHelper.adInfoList.isEmpty())
        assertTrue(AdsLogHelper.buildAdData().isEmpty())
    }

    @Test
    fun reportLoopRetriesAFailedPostAndKeepsStatesLoggedMeanwhile() {
        val posts = AtomicInteger()
        // The first POST gets a 500. Each later POST succeeds and, while it is served, logs a new
        // state "late".
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (posts.incrementAndGet() == 1) MockResponse().setResponseCode(500)
                else MockResponse().setBody("ok").also { AdsLogHelper.addAdState(1, "late") }
        }
        AdsLogHelper.addAdState(2, "code-1")
        // A 50 ms interval makes the repeat come quickly.
        AdsLogHelper.startUpdateLog(50)
        try {
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("code-1"))
            // The second POST sends code-1 again, so the failed post kept its states.
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("code-1"))
            // Only the state logged during the successful post is left, so the helper clears just
            // what it sent.
            waitFor { states() == listOf(AdsStateData(1, "late", "")) }
        } finally {
            // The loop is restarted with 0, the value AdsManager passes when settings are null, so
            // the loop begun here does not run into other tests.
            AdsLogHelper.startUpdateLog(0)
        }
    }

    @Test
    fun adsConfigFollowsSwitchesAndVip() {
        val vm = AdsViewModel()
        // With no settings, both the feed and the splash config are null.
        assertNull(vm.getAdsConfig<AdsConfigData>("k", 0))
        assertNull(vm.getAdsConfig<AdsConfigData>("k", 0, isSplash = true))

        // With only the splash switch on and the user VIP, the feed config stays null but the
        // splash config is returned, so VIP does not block the splash.
        AdsManager.settings = AdsSettingData(splashAdEnabled = 1)
        MediaRepository.userState.vip = true
        assertNull(vm.getAdsConfig<AdsConfigData>("k", 0))
        assertNotNull(vm.getAdsConfig<AdsConfigData>("k", 60_000, isSplash = true))

        // With ads on but the user VIP, the feed config is still null.
        AdsManager.settings = AdsSettingData(adEnabled = 1)
        assertNull(vm.getAdsConfig<AdsConfigData>("k", 0))
        MediaRepository.userState.vip = false
        server.enqueue(MockResponse().setBody("""{"adCodeId":"code-2","adType":"banner"}"""))
        // The LiveData comes back at once, but the request waits out the 3000 ms delay, so the
        // server sees nothing until the looper is moved 3 s ahead.
        val live = vm.getAdsConfig<AdsConfigData>("feed-key", 3000)!!
        idle()
        assertEquals(0, server.requestCount)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.contains("feed-key"))
        val deadline = System.currentTimeMillis() + 5000
        // Keeps idling the looper, for up to 5 s, until the response is posted to the LiveData.
        while (live.value == null && System.currentTimeMillis() < deadline) idle()
        assertEquals("code-2", live.value!!.adCodeId)
    }
}
