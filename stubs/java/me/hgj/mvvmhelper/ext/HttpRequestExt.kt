// Replacement for MVVMHelper's extension helpers (not served): request runs a request block in the
// view model's scope and hands back the LiveData it posts to; toJson gives the JSON text of an object.
package me.hgj.mvvmhelper.ext

import action.ActionScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel

object HttpRequestExt {

    private val gson = Gson()

    @JvmStatic
    fun request(viewModel: BaseViewModel, block: (ActionScope) -> Unit): MutableLiveData<*>? {
        val scope = ActionScope()
        scope.liveData = MutableLiveData()
        block(scope)
        viewModel.viewModelScope.launch {
            try {
                scope.action?.invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                scope.onError(e)
            }
        }
        return scope.liveData
    }

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)
}
