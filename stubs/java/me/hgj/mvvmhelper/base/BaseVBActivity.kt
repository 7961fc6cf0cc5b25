// Replacement for MVVMHelper's BaseVBActivity (me.hgj.mvvmhelper, not served by any registry here):
// inflates the view binding VB through its static inflate(LayoutInflater), shows it, then runs the
// status-bar hook l() and the view set-up hook m(); o() hands back the binding.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    private lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        val vbClass = type.actualTypeArguments[1] as Class<VB>
        @Suppress("UNCHECKED_CAST")
        binding = vbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        l()
        m()
    }

    fun o(): VB = binding

    /** View set-up. */
    abstract fun m()

    /** Status-bar set-up. */
    open fun l() {}
}
