package cn.elmetro.mflsyd.vm

import androidx.lifecycle.MutableLiveData
import me.hgj.mvvmhelper.base.BaseViewModel

open class AppViewModel : BaseViewModel() {

    companion object {
        // 根据分类请求铃声列表
        @JvmStatic
        fun fetchRingtones(viewModel: RingtoneViewModel, categoryName: String, page: Int = 0, size: Int = 10): MutableLiveData<*>? {
            val category = RingtoneCategoryLoader(categoryName, page, size)
            return me.hgj.mvvmhelper.ext.a_2.d(viewModel, category)
        }
    }
}
