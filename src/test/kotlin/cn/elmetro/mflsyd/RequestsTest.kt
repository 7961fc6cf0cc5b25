/*
 * Calls AppViewModel.fetchRingtones against a local server or a closed port, and reads the
 * LiveData it returns. A good answer is parsed into a MusicResponse, with total and list filled
 * from the JSON. A refused connection is logged under RequestScope with an IOException and leaves
 * the LiveData empty. Each test sets RxHttpPlugins.baseUrl, and tearDown shuts the server down.
 */
package cn.elmetro.mflsyd

import cn.elmetro.mflsyd.data.model.MusicResponse
import cn.elmetro.mflsyd.vm.AppViewModel
import cn.elmetro.mflsyd.vm.RingtoneViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import rxhttp.RxHttpPlugins
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RequestsTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()


    @Test
    fun fetchRingtonesPostsTheParsedCatalogue() {
        // The JSON has total 7 and one item, and the parsed list must hold exactly that item.
        server.enqueue(MockResponse().setBody(
            """{"total":7,"retdesc":"","retcode":"0","desc":"","data":[{"id":"3","title":"Bell","singer":"Lab",
            "tfns":"0","charge":"0","mp3sz":"1","aword":"","icon":"","duration":"1","imgurl":null,
            "audiourl":"http://localhost/a.wav","rtst":"0","listencount":"5"}]}"""))
        server.start()
        RxHttpPlugins.baseUrl = server.url("/").toString()

        // The arguments are "pop", 2 and 5. The !! fails the test if no LiveData is returned.
        val live = AppViewModel.fetchRingtones(RingtoneViewModel(), "pop", 2, 5)!!
        waitFor { live.value != null }

        val response = live.value as MusicResponse
        assertEquals(7, response.total)
        assertEquals("Bell", response.list.single().title)
        // path and parameter names are hidden strings (""): the three share one map key, the last stays
        val url = server.takeRequest().requestUrl!!
        assertEquals("/", url.encodedPath)
        assertEquals(listOf("5"), url.queryParameterValues(""))
    }

    @Test
    fun failedRequestGoesToTheScopesErrorHandling() {
        // ServerSocket(0) reserves a free port and use closes it again. Nothing listens there, so
        // the request fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        RxHttpPlugins.baseUrl = "http://127.0.0.1:$port/"

        val live = AppViewModel.fetchRingtones(RingtoneViewModel(), "pop")!!
        // Waits for the error log rather than for the LiveData, which stays null on failure.
        waitFor { ShadowLog.getLogsForTag("RequestScope").isNotEmpty() }

        assertTrue(ShadowLog.getLogsForTag("RequestScope").single().throwable is java.io.IOException)
        assertNull(live.value)
    }
}
