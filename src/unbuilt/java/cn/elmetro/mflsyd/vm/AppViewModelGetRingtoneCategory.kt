package cn.elmetro.mflsyd.vm

import codec.StringDecoder
import f3.l_2
import h.d
import s6.b
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun getRingtoneCategory(loadingData: b) {
    // 直接构建请求参数
    val params = linkedMapOf<String, String>()
    params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
    params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
    params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")

    val request = z7.b.b(StringDecoder.decode("", ""))
    request.a(params)
    val parser = a0.a_2()
    parser.a = arrayOf<Type>(typeOf<d>().javaType)
    val result = rxhttp.wrapper.coroutines.a_2(request, parser).a() as d

    loadingData.c?.postValue(l_2.p0(0, result.a().a()))
}
