/*
 * Launches the app's own launcher activity under Robolectric, lets early work settle and saves a
 * PNG of its window. The activity is found through PackageManager from a MAIN/LAUNCHER intent
 * limited to this package, and native graphics mode makes drawing produce real pixels.
 */
package cn.elmetro.mflsyd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Not matched by surefire's default includes: run with  mvn -q test -Dtest=StartApp  */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.packageName)
        // first() throws NoSuchElementException when the manifest declares no launcher activity.
        val info = ctx.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, launch.setClassName(ctx, info.name)).setup().get()
        // let the first requests (on IO threads) answer and their results reach the screen
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val root = activity.window.decorView
        // createBitmap throws if the decor view was never laid out and has a zero width or height.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The screenshot.dir system property, if set, replaces the default folder.
        val out = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${info.name} (${root.width}x${root.height}); screenshot: ${out.absolutePath}")
    }
}
