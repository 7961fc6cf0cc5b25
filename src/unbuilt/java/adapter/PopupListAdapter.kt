package adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.widget.CheckView
import theme.PopupColors

class PopupListAdapter(private val popup: BasePopupView, data: List<Any>, layoutId: Int, private val style: Int) :
    EasyAdapter<Any>(data, layoutId) {
    override fun c(holder: ViewHolder, item: Any, position: Int) = when (style) {
        0 -> popup.convert(holder, item as String, position)
        1 -> (popup as BottomListPopupView).bindBottomItem(holder, item as String, position)
        else -> (popup as CenterListPopupView).bindCenterItem(holder, item as String, position)
    }

    private fun BasePopupView.convert(holder: ViewHolder, text: String, position: Int) {
        holder.a<TextView>(R.id.tv_text).text = text
        val imageView = holder.b<ImageView>(R.id.iv_image)
        val attach = this as AttachListPopupView
        com.lxj.xpopup.util.b.n(imageView, false)
        holder.a<TextView>(R.id.tv_text)
            .setTextColor(attach.resources.getColor(R.color._xpopup_dark_color))
        holder.a<LinearLayout>(R.id._ll_temp).gravity = Gravity.NO_GRAVITY
    }

    private fun BottomListPopupView.bindBottomItem(
        holder: ViewHolder,
        text: String,
        position: Int,
    ) {
        holder.a<TextView>(R.id.tv_text).text = text
        val imageView = holder.b<ImageView>(R.id.iv_image)
        imageView?.visibility = View.GONE
        holder.a<TextView>(R.id.tv_text)
            .setTextColor(resources.getColor(R.color._xpopup_dark_color))
        if (w == -1) {
            if (holder.b<View>(R.id.check_view) != null) {
                holder.a<View>(R.id.check_view).visibility = View.GONE
            }
            holder.a<TextView>(R.id.tv_text).gravity = Gravity.CENTER
        } else {
            if (holder.b<View>(R.id.check_view) != null) {
                holder.a<View>(R.id.check_view)
                    .visibility = if (position == w) View.VISIBLE else View.GONE
                holder.a<CheckView>(R.id.check_view).setColor(PopupColors.primaryColor)
            }
            holder.a<TextView>(R.id.tv_text)
                .setTextColor(if (position == w) PopupColors.primaryColor else resources.getColor(R.color._xpopup_title_color))
            holder.a<TextView>(R.id.tv_text)
                .setGravity(if (com.lxj.xpopup.util.b.l(context)) Gravity.END else Gravity.START)
        }
    }

    private fun CenterListPopupView.bindCenterItem(
        holder: ViewHolder,
        text: String,
        position: Int,
    ) {
        holder.a<TextView>(R.id.tv_text).text = text
        val imageView = holder.b<ImageView>(R.id.iv_image)
        imageView?.visibility = View.GONE
        holder.a<TextView>(R.id.tv_text)
            .setTextColor(resources.getColor(R.color._xpopup_dark_color))
        if (u == -1) {
            if (holder.b<View>(R.id.check_view) != null) {
                holder.a<View>(R.id.check_view).visibility = View.GONE
            }
            holder.a<TextView>(R.id.tv_text).gravity = Gravity.CENTER
        } else {
            if (holder.b<View>(R.id.check_view) != null) {
                holder.a<View>(R.id.check_view)
                    .visibility = if (position == u) View.VISIBLE else View.GONE
                holder.a<CheckView>(R.id.check_view).setColor(PopupColors.primaryColor)
            }
            holder.a<TextView>(R.id.tv_text)
                .setTextColor(if (position == u) PopupColors.primaryColor else resources.getColor(R.color._xpopup_title_color))
            holder.a<TextView>(R.id.tv_text)
                .setGravity(if (com.lxj.xpopup.util.b.l(context)) Gravity.END else Gravity.START)
        }
    }
}
