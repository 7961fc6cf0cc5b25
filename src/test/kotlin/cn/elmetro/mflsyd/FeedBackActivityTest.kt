/*
 * Drives the feedback screen under Robolectric and checks its input rules through toasts and
 * finishing. start resolves the activity from the manifest by class name and builds it through
 * setup. confirm fills the number and text fields, then presses the confirm button. Each test
 * reads the toast count and isFinishing. Together they cover the back button, a number of the
 * wrong length, text that is too short, and input that passes both checks.
 */
package cn.elmetro.mflsyd

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.ui.activity.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    /**
     * Returns a fully set-up activity. The resolveActivity assertion fails first if the manifest
     * does not declare the screen, before Robolectric builds it.
     */
    private fun start(): FeedBackActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent().setClassName(app, "cn.elmetro.mflsyd.ui.activity.FeedBackActivity")
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        return Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
    }

    /**
     * apply returns the same activity after the click, so callers can check the result of
     * confirming.
     */
    private fun confirm(number: String, text: String): FeedBackActivity = start().apply {
        findViewById<android.widget.EditText>(R.id.et_input_number).setText(number)
        findViewById<android.widget.EditText>(R.id.et_input_text).setText(text)
        findViewById<android.view.View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun backCloses() {
        val activity = start()
        activity.findViewById<android.view.View>(R.id.fl_back).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun numberNotElevenCharactersToastsAndStays() {
        // A ten-character number with valid text gives one toast, and the screen stays open.
        val activity = confirm("1234567890", "long enough text")
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun textShorterThanSevenToastsAndStays() {
        // Untrimmed, "  short " has eight characters. The expected failure holds once the outer
        // spaces are dropped, which leaves five. The number carries the same kind of padding.
        val activity = confirm(" 12345678901 ", "  short ")
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun bothRightToastsAndCloses() {
        // "seven c" has exactly seven characters, the shortest text that passes. A valid submit
        // still shows one toast before the activity finishes.
        val activity = confirm("12345678901", "seven c")
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(activity.isFinishing)
    }
}
