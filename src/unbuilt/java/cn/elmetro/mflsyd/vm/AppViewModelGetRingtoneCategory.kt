package cn.elmetro.mflsyd.vm

import action.ActionScope
import codec.StringDecoder
import f3.l_2
import h.d
import rxhttp.RxHttp
import rxhttp.toAwait

suspend fun getRingtoneCategory(loadingData: ActionScope) {
    // 直接构建请求参数
    val params = linkedMapOf<String, String>()
    params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
    params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
    params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")

    val result = RxHttp.get(StringDecoder.decode("", "")).addAll(params).toAwait<d>().await()

    loadingData.liveData?.postValue(l_2.p0(0, result.a().a()))
}
