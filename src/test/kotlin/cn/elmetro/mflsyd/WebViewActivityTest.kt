/*
 * Opens the ads library's WebViewActivity with url and title extras and checks four things: its
 * title bar, the page its WebView loads, the user-click flag in AdsManager, and that the left
 * title button finishes the activity so that destroying it destroys the WebView.
 */
package cn.elmetro.mflsyd

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.widget.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * Searches the children depth-first, in order, and returns the first match or null. It never
     * tests group itself.
     */
    private fun find(group: ViewGroup, type: Class<*>): android.view.View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (type.isInstance(child)) return child
            if (child is ViewGroup) find(child, type)?.let { return it }
        }
        return null
    }

    @Test
    fun loadsUrlUnderTitleAndLeftButtonCloses() {
        // Cleared first so the later isUserClickUpdate check shows that opening the activity set
        // it.
        AdsManager.setUserClickState(isUpdate = false)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val url = "http://localhost:8080/page.html"
        val intent = Intent().setClassName(app, "com.daldero.library.ads.widget.WebViewActivity")
            .putExtra("url", url).putExtra("title", "Help")
        // Fails early if the activity is not declared in the manifest Robolectric reads.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val activity = controller.get()

        val titleBar = activity.findViewById<ViewGroup>(R.id.title_bar)
        // Child 1 of the title bar holds the title, and child 0 is the left button.
        assertEquals("Help", (titleBar.getChildAt(1) as TextView).text.toString())
        val webView = find(activity.findViewById(R.id.web_container), WebView::class.java) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(AdsManager.isUserClickUpdate)

        titleBar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
