package cn.elmetro.mflsyd.vm

import cn.elmetro.mflsyd.data.model.MusicResponse
import codec.StringDecoder
import s6.b
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun loadRingtonesByCategory(category: String, page: Int, size: Int, loadingData: b) {
    // 直接构建请求参数
    val params = linkedMapOf<String, String>()
    params[StringDecoder.decode("", "")] = category
    params[StringDecoder.decode("", "")] = page.toString()
    params[StringDecoder.decode("", "")] = size.toString()

    val request = z7.b.b(StringDecoder.decode("", ""))
    request.a(params)
    val parser = a0.a_2()
    parser.a = arrayOf<Type>(typeOf<MusicResponse>().javaType)
    val result = rxhttp.wrapper.coroutines.a_2(request, parser).a() as MusicResponse

    loadingData.c?.postValue(result)
}
