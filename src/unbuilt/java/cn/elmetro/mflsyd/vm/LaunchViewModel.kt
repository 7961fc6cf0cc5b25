/*
 * Loads the app configuration over HTTP and publishes it to GlobalData and to the caller's
 * ResultHolder. When the first response has code 0, it fetches a user, stores the token in
 * AppCache, and requests the config once more.
 */
package cn.elmetro.mflsyd.vm

import cache.AppCache
import cn.elmetro.mflsyd.data.model.ConfigBean
import cn.elmetro.mflsyd.data.model.UserBean
import com.blankj.utilcode.util.GsonUtils
import global.GlobalData
import http.Http
import rxhttp.toClass
import state.ResultHolder
import strings.StringDecoder

class LaunchViewModel : AppViewModel() {
    private suspend fun getConfig(liveDataHolder: ResultHolder) {

        var config = Http.getRequest(StringDecoder.decode("", ""))
            .toClass<ConfigBean>()
            .await()

        // Only code 0 triggers the token step; any other code keeps the first response.
        if (config.code == 0) {
            // fetch a user, keep its value in the cache as JSON, then request the config again
            val user = Http.getRequest(StringDecoder.decode("", ""))
                .toClass<UserBean>()
                .await()
            val cache = AppCache.cacheMap
            cache[StringDecoder.decode("", "")] = user.token
            // The whole map is serialized, so cacheJson includes the new token alongside existing
            // entries.
            AppCache.cacheJson = GsonUtils.getGson().toJson(cache)

            config = Http.getRequest(StringDecoder.decode("", ""))
                .toClass<ConfigBean>()
                .await()
        }

        // The second response is used even if its code is still 0, because there is no further
        // retry.
        GlobalData.config = config
        // If _responseData is null, only GlobalData receives the config.
        liveDataHolder._responseData?.postValue(config)
    }
}
