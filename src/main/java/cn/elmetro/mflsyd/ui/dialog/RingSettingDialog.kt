package cn.elmetro.mflsyd.ui.dialog

import android.content.Context
import cn.elmetro.mflsyd.R
import cn.elmetro.mflsyd.databinding.DialogRingSettingBinding
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The popup shown while a ringtone or alarm is being set; [subtitle] replaces the layout's line
 * under the title. Built without a context, it shows over the activity on top.
 */
class RingSettingDialog @JvmOverloads constructor(
    context: Context = ActivityUtils.getTopActivity(),
    private val subtitle: String? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_ring_setting

    /**
     * Binds the inflated layout once, when the popup is created.
     */
    override fun onCreate() {
        val binding = DialogRingSettingBinding.bind(popupImplView)
        // A null subtitle keeps the layout's own text.
        subtitle?.let { binding.tvSubtitle.text = it }
    }

    fun showDialog() {
        // Shows over the context given at construction, which is the top activity by default.
        XPopup.Builder(context).asCustom(this).show()
    }
}
