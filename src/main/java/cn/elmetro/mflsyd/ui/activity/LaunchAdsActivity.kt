package cn.elmetro.mflsyd.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.handlers.LaunchAdCallback
import cn.elmetro.mflsyd.databinding.ActivityLaunchAdsBinding
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.view.AdSplashContainer
import java.lang.ref.WeakReference

/**
 * Shows the splash ad of the AdsConfigData in its intent; closes without one, and on the ad's close
 * or error.
 */
class LaunchAdsActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_ADS_CONFIG = "ads_config"
    }

    private lateinit var binding: ActivityLaunchAdsBinding

    /**
     * Shown in the progress indicator (its setter's JVM name leaves Activity.setProgress alone).
     */
    var progress: Int
        get() = binding.progressIndicator.progress
        @JvmName("setIndicatorProgress")
        set(value) {
            binding.progressIndicator.progress = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The typed getParcelableExtra exists only on API 33 and up, so the deprecated one is
        // used.
        @Suppress("DEPRECATION")
        val adsConfig = intent.getParcelableExtra<AdsConfigData>(EXTRA_ADS_CONFIG)
        // Without a config there is nothing to show, so the screen closes at once.
        if (adsConfig == null) {
            finish()
            return
        }
        // The weak references let the activity be destroyed while the ad is still loading.
        AdSplashContainer(
            WeakReference(this), WeakReference(binding.flSplashAds), adsConfig, true, LaunchAdCallback(this)
        ).loadAdContainer()
    }
}
