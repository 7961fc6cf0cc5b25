// Replacement for MVVMHelper's extension helpers (obfuscated as me.hgj.mvvmhelper.ext.a_2, not served):
// d runs a request block in the view model's scope and hands back the LiveData it posts to;
// a gives the JSON text of an object.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel

object a_2 {

    private val gson = Gson()

    @JvmStatic
    fun d(viewModel: BaseViewModel, block: (s6.b) -> Unit): MutableLiveData<*>? {
        val scope = s6.b()
        scope.c = MutableLiveData()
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
        return scope.c
    }

    @JvmStatic
    fun a(obj: Any?): String = gson.toJson(obj)
}
