/*
 * Counts down in one-second ticks, writing the remaining time into the dialog's timer label.
 */
package app.loader

import android.os.CountDownTimer
import java.util.Locale

internal class LoaderCountDownTimer(timerInMills: Long, val dialog: FullScreenLoaderDialog) :
    CountDownTimer(timerInMills, 1000) {
    override fun onFinish() {
        dialog.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, 125400 ms gives sec 125, then mins 2 and seconds 5, shown as "02:05 Sec".
        val sec = (millisUntilFinished / 1000).toInt()
        val mins = sec / 60L
        val secondsRemaining = sec % 60L
        dialog.binding.timerText.text =
            String.format(Locale.getDefault(), "%02d:%02d Sec", mins, secondsRemaining)
    }
}
