package app.ui.handlers

import android.widget.Toast
import cn.elmetro.mflsyd.ui.activity.FeedBackActivity
import codec.StringDecoder

class FeedbackSubmitAction(
    private val activity: FeedBackActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                activity.finish()
                return
            }

            else -> {
                // the first field must be exactly 11 characters, the second at least 7
                if (activity.binding.etInputNumber.text.toString().trim().length != 11) {
                    activity.showToast(
                        Toast.LENGTH_SHORT,
                        StringDecoder.decode("","")
                    )
                    return
                }

                if (activity.binding.etInputText.text.toString().trim().length < 7) {
                    activity.showToast(
                        Toast.LENGTH_SHORT,
                        StringDecoder.decode("","")
                    )
                    return
                }


                activity.showToast(
                    Toast.LENGTH_SHORT,
                    StringDecoder.decode("","")
                )
                activity.finish()
            }
        }
    }
}
