package cn.elmetro.mflsyd.vm

import androidx.lifecycle.MutableLiveData
import com.daldero.library.ads.core.AdsViewModel
import me.hgj.mvvmhelper.ext.HttpRequestExt

open class AppViewModel : AdsViewModel() {

    companion object {
        // 根据分类请求铃声列表
        @JvmStatic
        fun fetchRingtones(viewModel: RingtoneViewModel, categoryName: String, page: Int = 0, size: Int = 10): MutableLiveData<*>? {
            val category = RingtoneCategoryLoader(categoryName, page, size)
            return HttpRequestExt.request(viewModel, category)
        }
    }
}
