/*
 * Shows a full-screen dialog with a title, a subtitle and a countdown label, and closes it either
 * when its timer finishes or on request. showFullScreenDialog must run first, because it inflates
 * binding, which each timer tick writes into, and it starts the timer that dismissFullScreenLoader
 * cancels.
 */
package app.loader

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import app.databinding.FullScreenLoaderBinding
import app.logger2.logger
import app.ui.res.StyleResources

internal class FullScreenLoaderDialog(private val activity: Activity) : Dialog(activity, StyleResources.FullScreenDialog) {

    lateinit var binding: FullScreenLoaderBinding
    private lateinit var countDownTimer: CountDownTimer

    fun dismissFullScreenLoader() {
        logger().info(message = { "dismissFullScreenLoader" }, tag = "FullScreenLoaderDialog")
        if (!activity.isFinishing) {
            // This check covers a dismiss that comes before any show, when no timer has been
            // assigned yet.
            if (::countDownTimer.isInitialized) countDownTimer.cancel()
            dismiss()
        }
    }

    fun showFullScreenDialog(
        timeInMillis: Long,
        titleMessage: String,
        subTitleMessage: String
    ) {
        binding = FullScreenLoaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = titleMessage
        binding.subTitleText.text = subTitleMessage
        //Start Timer
        countDownTimer = LoaderCountDownTimer(timeInMillis, this).start()
        show()
    }

    companion object
}
