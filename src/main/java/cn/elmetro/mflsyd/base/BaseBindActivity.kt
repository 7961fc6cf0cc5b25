package cn.elmetro.mflsyd.base

import android.app.Activity
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.core.AdsViewModel
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.view.AdFeedContainer
import com.daldero.library.ads.view.AdFullScreenContainer
import java.lang.ref.WeakReference

/**
 * The app's base activity: a short message, and the ad of a key.
 */
open class BaseBindActivity : AppCompatActivity() {

    /**
     * [duration] is the toast's, Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    fun showMessage(duration: Int, message: String) {
        Toast.makeText(this, message, duration).show()
    }

    /**
     * Asks the ads library for the config of [key]; none comes while ads are off or for a VIP user.
     * With a [container] the ad is a banner shown in it, without one a full-screen ad.
     */
    fun tryLoadAd(viewModel: AdsViewModel, key: String, container: FrameLayout? = null) {
        // When getAdsConfig returns null, nothing is observed and no ad loads.
        viewModel.getAdsConfig<AdsConfigData>(key, 0)?.observe(this) { config ->
            val activity = WeakReference<Activity>(this)
            // An empty callback, so the ad's events are ignored here.
            val callback = object : AdBaseCallback {}
            // This runs for each config the LiveData delivers, and each one loads another ad.
            if (container == null) {
                AdFullScreenContainer(activity, config, true, callback).loadAdContainer()
            } else {
                AdFeedContainer(activity, WeakReference(container), config, true, callback).loadAdContainer()
            }
        }
    }
}
