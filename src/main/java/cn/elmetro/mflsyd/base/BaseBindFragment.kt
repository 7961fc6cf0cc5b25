/*
 * Subclasses choose their layout only through the binding type argument. onCreateView finds that
 * class by reflection and calls its static inflate. onViewCreated then runs the three set-up hooks
 * in a fixed order: list, listeners, data.
 */
package cn.elmetro.mflsyd.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Fragment over the view binding named by its type argument: inflates it as [viewBind], then
 * calls setupRecyclerView, setupListeners and initData.
 */
abstract class BaseBindFragment<VB : ViewBinding> : Fragment() {

    private var binding: VB? = null

    val viewBind: VB get() = binding!!

    abstract fun initData()

    abstract fun setupRecyclerView()

    abstract fun setupListeners()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Works only when the subclass extends this class directly with a concrete binding class;
        // otherwise these casts throw.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        binding = inflate.invoke(null, inflater, container, false) as VB
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupListeners()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so no destroyed views are held; viewBind throws until the next
        // onCreateView.
        binding = null
    }

    fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
