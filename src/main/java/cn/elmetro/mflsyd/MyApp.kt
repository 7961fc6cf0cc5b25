package cn.elmetro.mflsyd

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import rxhttp.RxHttpPlugins

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    override fun onCreate() {
        super.onCreate()
        RxHttpPlugins.baseUrl = getString(R.string.base_url)
    }
}
