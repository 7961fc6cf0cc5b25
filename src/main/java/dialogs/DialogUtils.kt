package dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import cn.elmetro.mflsyd.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/** The screens' popups, over XPopup. */
object DialogUtils {

    /** Asks for the activation code of the song [songId]; [callback] gets the code entered. */
    fun showUnlockDialog(activity: Activity, songId: String, callback: (Any?) -> Unit): BasePopupView =
        XPopup.Builder(activity).asCustom(UnlockPopup(activity, songId, callback)).show()

    /** Shows [popup] over [activity]; [type] is the caller's number for the popup. */
    fun showDialog(activity: Activity, popup: BasePopupView, type: Int): BasePopupView =
        XPopup.Builder(activity).asCustom(popup).show()

    /** Opens the app's page of the system settings, where the user can grant the permission. */
    fun showPermissionSettings(activity: Activity) {
        // The package: URI opens this app's own details page rather than the list of all apps.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}

/** The activation-code popup: confirm hands the code entered to [callback] and closes. */
class UnlockPopup(
    activity: Activity,
    private val songId: String,
    private val callback: (Any?) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_unlock

    override fun onCreate() {
        // The song id is shown exactly as passed in.
        popupImplView.findViewById<TextView>(R.id.tv_unlock_song).text = songId
        popupImplView.findViewById<TextView>(R.id.btn_unlock_confirm).setOnClickListener {
            val code = popupImplView.findViewById<EditText>(R.id.et_unlock_code).text.toString()
            // callback runs only after the popup has finished dismissing; the code may be empty.
            dismissWith { callback(code) }
        }
    }
}
