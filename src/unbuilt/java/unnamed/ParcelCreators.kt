package unnamed

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import cn.elmetro.mflsyd.data.model.ConfigBean
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.data.model.MediaResponse
import com.tencent.mmkv.ParcelableMMKV
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.data.AdsStateData
import com.daldero.library.ads.data.AdsUserTypeData
import com.daldero.library.ads.data.UserAnalyzeData
import com.daldero.library.net.entity.base.AppConfigData

class ParcelCreators(@JvmField val type: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? {
        when (this.type) {
            0 -> {
                val adsGroMoreId = parcel.readString()
                val adEnabled = parcel.readInt()
                val splashAdEnabled = parcel.readInt()
                val adLogDurationMillis = parcel.readLong()
                val sdkInitializationDelayMillis = parcel.readLong()
                return AdsSettingData(adsGroMoreId!!, adEnabled, splashAdEnabled, adLogDurationMillis, sdkInitializationDelayMillis)
            }
            1 -> {
                val mmapId = parcel.readString()
                val creator: Parcelable.Creator<ParcelFileDescriptor> = ParcelFileDescriptor.CREATOR
                val ashmemFd = creator.createFromParcel(parcel)
                val ashmemMetaFd = creator.createFromParcel(parcel)
                val cryptKey = parcel.readString()
                val parcelable: ParcelableMMKV?
                if (ashmemFd != null && ashmemMetaFd != null) {
                    parcelable = ParcelableMMKV(mmapId, ashmemFd.detachFd(), ashmemMetaFd.detachFd(), cryptKey)
                } else {
                    parcelable = null
                }
                return parcelable
            }
            2 -> {
                val int3 = parcel.readInt()
                val int4 = parcel.readInt()
                val int5 = parcel.readInt()
                val string4 = parcel.readString()
                val int6 = parcel.readInt()
                val value: Int?
                if (parcel.readInt() == 0) {
                    value = null
                } else {
                    value = parcel.readInt()
                }
                val value2: Int?
                if (parcel.readInt() == 0) {
                    value2 = null
                } else {
                    value2 = parcel.readInt()
                }
                val value3: Int?
                if (parcel.readInt() == 0) {
                    value3 = null
                } else {
                    value3 = parcel.readInt()
                }
                return ConfigBean(int3, int4, int5, string4, int6, value, value2, value3)
            }
            3 -> {
                return MediaDetailInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }
            4 -> {
                val int7 = parcel.readInt()
                val string5 = parcel.readString()
                val list: ArrayList<MediaDetailInfo>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(MediaDetailInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                return MediaResponse(int7, string5, list, parcel.readString(), parcel.readString())
            }
            5 -> {
                return AdsConfigData(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
            }
            6 -> {
                return AdsEcpmData(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString())
            }
            7 -> {
                val status = parcel.readInt()
                val logId = parcel.readString()
                val errMsg = parcel.readString()
                return AdsStateData(status, logId, errMsg)
            }
            8 -> {
                val status = parcel.readInt()
                val logId = parcel.readString()
                val errMsg = parcel.readString()
                return AdsUserTypeData(status, logId, errMsg)
            }
            9 -> {
                return UserAnalyzeData(parcel.readString(), parcel.readInt())
            }
            else -> {
                parcel.readInt()
                return AppConfigData()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (this.type) {
            0 -> arrayOfNulls<AdsSettingData>(size)
            1 -> arrayOfNulls<ParcelableMMKV>(size)
            2 -> arrayOfNulls<ConfigBean>(size)
            3 -> arrayOfNulls<MediaDetailInfo>(size)
            4 -> arrayOfNulls<MediaResponse>(size)
            5 -> arrayOfNulls<AdsConfigData>(size)
            6 -> arrayOfNulls<AdsEcpmData>(size)
            7 -> arrayOfNulls<AdsStateData>(size)
            8 -> arrayOfNulls<AdsUserTypeData>(size)
            9 -> arrayOfNulls<UserAnalyzeData>(size)
            else -> arrayOfNulls<AppConfigData>(size)
        } as Array<Any?>
    }
}
