package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AdsSettingData(
    @SerializedName("adsGroMoreId")
    private val adsGroMoreId: String = "",
    @SerializedName("isAdEnabled")
    private val adEnabled: Int = 0,
    @SerializedName("isSplashAdEnabled")
    private val splashAdEnabled: Int = 0,
    @SerializedName("adLogDurationMillis")
    private val adLogDurationMillis: Long = 0,
    @SerializedName("sdkInitializationDelayMillis")
    private val sdkInitializationDelayMillis: Long = 0
) : Parcelable {

    fun getAdLogDurationMillis() = adLogDurationMillis

    fun getAdsGroMoreId() = adsGroMoreId

    fun getSdkInitializationDelayMillis() = sdkInitializationDelayMillis

    val isAdEnabled get() = adEnabled == 1

    val isAnyAdEnabled get() = adEnabled == 1 || splashAdEnabled == 1

    val isSplashAdEnabled get() = splashAdEnabled == 1
}
