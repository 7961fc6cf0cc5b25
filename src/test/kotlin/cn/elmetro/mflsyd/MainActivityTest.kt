/*
 * Checks that the manifest declares exactly one launcher activity, that it is MainActivity, and
 * that the application object is MyApp. It then launches that activity through the same intent and
 * checks that its ViewPager2 is shown and is the one the activity's binding exposes.
 */
package cn.elmetro.mflsyd

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherFromManifestShowsActivityMain() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is MyApp)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws if no activity, or more than one, answers the launcher intent. A second
        // launcher entry therefore fails this test.
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, info.name)

        // setClassName makes the launcher intent explicit, naming the activity that was resolved
        // above.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch.setClassName(app, info.name)).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager2)
        assertTrue(pager.isShown)
        assertEquals(pager, activity.binding.viewPager2)
    }
}
