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
                val string = parcel.readString()
                val int1 = parcel.readInt()
                val int2 = parcel.readInt()
                val long1 = parcel.readLong()
                val long2 = parcel.readLong()
                val adsSettingData = AdsSettingData(string!!, int1, int2, long1, long2)
                return adsSettingData
            }
            1 -> {
                val string2 = parcel.readString()
                val creator: Parcelable.Creator<ParcelFileDescriptor> = ParcelFileDescriptor.CREATOR
                val fromParcel = creator.createFromParcel(parcel)
                val fromParcel2 = creator.createFromParcel(parcel)
                val string3 = parcel.readString()
                val parcelable: ParcelableMMKV?
                if (fromParcel != null && fromParcel2 != null) {
                    parcelable = ParcelableMMKV(string2, fromParcel.detachFd(), fromParcel2.detachFd(), string3)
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
                val configBean = ConfigBean(int3, int4, int5, string4, int6, value, value2, value3)
                return configBean
            }
            3 -> {
                val mediaDetailInfo = MediaDetailInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
                return mediaDetailInfo
            }
            4 -> {
                val int7 = parcel.readInt()
                val string5 = parcel.readString()
                val list: ArrayList<MediaDetailInfo>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val int8 = parcel.readInt()
                    list = ArrayList(int8)
                    for (i in 0 until int8) {
                        list.add(MediaDetailInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                val mediaResponse = MediaResponse(int7, string5, list, parcel.readString(), parcel.readString())
                return mediaResponse
            }
            5 -> {
                val adsConfigData = AdsConfigData(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
                return adsConfigData
            }
            6 -> {
                val adsEcpmData = AdsEcpmData(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString())
                return adsEcpmData
            }
            7 -> {
                val int9 = parcel.readInt()
                val string6 = parcel.readString()
                val string7 = parcel.readString()
                return AdsStateData(int9, string6, string7)
            }
            8 -> {
                val int10 = parcel.readInt()
                val string8 = parcel.readString()
                val string9 = parcel.readString()
                return AdsUserTypeData(int10, string8, string9)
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
    override fun newArray(n: Int): Array<Any?> {
        return when (this.type) {
            0 -> arrayOfNulls<AdsSettingData>(n)
            1 -> arrayOfNulls<ParcelableMMKV>(n)
            2 -> arrayOfNulls<ConfigBean>(n)
            3 -> arrayOfNulls<MediaDetailInfo>(n)
            4 -> arrayOfNulls<MediaResponse>(n)
            5 -> arrayOfNulls<AdsConfigData>(n)
            6 -> arrayOfNulls<AdsEcpmData>(n)
            7 -> arrayOfNulls<AdsStateData>(n)
            8 -> arrayOfNulls<AdsUserTypeData>(n)
            9 -> arrayOfNulls<UserAnalyzeData>(n)
            else -> arrayOfNulls<AppConfigData>(n)
        } as Array<Any?>
    }
}
