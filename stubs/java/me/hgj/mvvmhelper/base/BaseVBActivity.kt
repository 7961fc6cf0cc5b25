// Replacement for MVVMHelper's BaseVBActivity (me.hgj.mvvmhelper, not served by any registry here):
// inflates the view binding VB (mBind) through its static inflate(LayoutInflater), shows it, then runs the
// status-bar hook initImmersionBar() and the view set-up hook initView().
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mBind: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        val vbClass = type.actualTypeArguments[1] as Class<VB>
        @Suppress("UNCHECKED_CAST")
        mBind = vbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mBind.root)
        initImmersionBar()
        initView()
    }

    /** View set-up. */
    abstract fun initView()

    /** Status-bar set-up. */
    open fun initImmersionBar() {}
}
