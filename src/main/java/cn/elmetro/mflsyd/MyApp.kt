package cn.elmetro.mflsyd

import android.app.Application
import com.blankj.utilcode.util.Utils
import dagger.hilt.android.HiltAndroidApp
import rxhttp.RxHttpPlugins

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    override fun onCreate() {
        super.onCreate()
        // what utilcodex's merged-in provider does on a device: Utils tracks this app's activities
        Utils.init(this)
        // Set here, before any screen starts, so every later request uses this base url.
        RxHttpPlugins.baseUrl = getString(R.string.base_url)
    }
}
