/*
 * Feedback screen: sets its lazily inflated binding as content and routes both the back button and
 * the confirm button to FeedbackSubmitAction, told apart by action number 0 or 1; showToast lets
 * that handler show a message.
 */
package cn.elmetro.mflsyd.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.handlers.FeedbackSubmitAction
import cn.elmetro.mflsyd.databinding.ActivityFeedbackBinding

class FeedBackActivity : AppCompatActivity() {

    val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.flBack.setOnClickListener(FeedbackSubmitAction(this, 0))
        binding.btnConfirm.setOnClickListener(FeedbackSubmitAction(this, 1))
    }

    fun showToast(duration: Int, text: String) {
        Toast.makeText(this, text, duration).show()
    }
}
