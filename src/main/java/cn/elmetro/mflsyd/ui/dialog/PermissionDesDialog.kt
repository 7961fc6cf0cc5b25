package cn.elmetro.mflsyd.ui.dialog

import android.content.Context
import cn.elmetro.mflsyd.R
import cn.elmetro.mflsyd.databinding.DialogPermissionDescBinding
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The popup that tells why a permission or a paid item needs the user's go-ahead. Built without a
 * context, it shows over the activity on top; show(onConfirm) runs onConfirm when the user taps it.
 */
class PermissionDesDialog @JvmOverloads constructor(
    context: Context = ActivityUtils.getTopActivity()
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_permission_desc

    fun show(onConfirm: () -> Unit) {
        XPopup.Builder(context).asCustom(this).show()
        // The whole popup root is the confirm target.
        DialogPermissionDescBinding.bind(popupImplView).root.setOnClickListener {
            // onConfirm runs after the dismiss has finished.
            dismissWith { onConfirm() }
        }
    }
}
