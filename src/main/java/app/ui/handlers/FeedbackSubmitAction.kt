package app.ui.handlers

import android.view.View
import cn.elmetro.mflsyd.ui.activity.FeedBackActivity
import codec.StringDecoder

class FeedbackSubmitAction(
    private val activity: FeedBackActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val view = it as View
        when (action) {
            0 -> {
                activity.finish()
                return
            }

            else -> {
                // the first field must be exactly 11 characters, the second at least 7
                if (activity.lazyBinding.value.etInputNumber.text.toString().trim().length != 11) {
                    activity.showToast(
                        0,
                        StringDecoder.decode("","")
                    )
                    return
                }

                if (activity.lazyBinding.value.etInputText.text.toString().trim().length < 7) {
                    activity.showToast(
                        0,
                        StringDecoder.decode("","")
                    )
                    return
                }


                activity.showToast(
                    0,
                    StringDecoder.decode("","")
                )
                activity.finish()
            }
        }
    }
}
