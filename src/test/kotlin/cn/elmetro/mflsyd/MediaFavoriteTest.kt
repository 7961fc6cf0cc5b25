package cn.elmetro.mflsyd

import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.base.BaseBindActivity
import cn.elmetro.mflsyd.vm.AppViewModel
import com.blankj.utilcode.util.Utils
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.help.MediaRepository
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import unnamed.AdsSettingData

@RunWith(RobolectricTestRunner::class)
class MediaFavoriteTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        AdsManager.settings = null
        MediaRepository.userState.vip = false
        server.shutdown()
    }

    /** Runs the main looper until [done]; requests and Room work on their own threads meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun tryLoadAdShowsBannerOrFullScreenOnlyWhileAdsAreOnForNonVip() {
        RxHttpPlugins.baseUrl = server.url("/").toString()
        // The full-screen ad shows over utilcode's top activity: it tracks this test's app, not an earlier one's.
        Utils.init(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(BaseBindActivity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val banner = FrameLayout(activity).also { activity.setContentView(it) }
        val vm = AppViewModel()

        activity.tryLoadAd(vm, "off", banner)
        AdsManager.settings = AdsSettingData(adEnabled = 1)
        MediaRepository.userState.vip = true
        activity.tryLoadAd(vm, "vip")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.requestCount)

        MediaRepository.userState.vip = false
        repeat(2) { server.enqueue(MockResponse().setBody("""{"adCodeId":"code-$it"}""")) }
        activity.tryLoadAd(vm, "banner", banner)
        waitFor { banner.childCount == 1 }
        assertEquals(1, content.childCount)
        activity.tryLoadAd(vm, "full")
        waitFor { content.childCount == 2 }
        assertEquals(1, banner.childCount)
    }
}
