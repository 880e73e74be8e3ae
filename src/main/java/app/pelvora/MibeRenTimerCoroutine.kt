/*
 * Runs a waiting timer that counts up once per second from the elapsed time it is given. It
 * reports hours, minutes, seconds and the running total to the view on each tick, along with a
 * fixed title and billed status.
 */
package app.pelvora

import app.ride.waiting.MibeRenDetailsVM
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsBaseView
import kotlinx.coroutines.delay

class MibeRenTimerCoroutine(val timeState: MibeRenDetailsVM.WaitingTimerVM.ElapsedWaitingTimeVM,
                             private val interactorHandle: MibeRenDetailsBaseView,
                             private val timerTitle:String,
                             private val progressRenderer:MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM.BilledWaitingStatusVM) {

    suspend fun run() {
        var hours = timeState.timeHours
        var minutes = timeState.timeMinutes
        var seconds = timeState.timeSeconds
        var totalSeconds = timeState.totalSeconds
        // Loops until the coroutine is cancelled, which ends it at delay. The first tick is
        // reported at once, before any wait. For example, 0:59:59 becomes 1:00:00, and hours has
        // no upper limit.
        while (true) {
            seconds++
            totalSeconds ++
            if (seconds > 59) {
                minutes++
                seconds = 0
            }
            if (minutes > 59) {
                hours++
                minutes = 0
            }
            val timeStateVM = Triple(hours, minutes, seconds)
            interactorHandle.handleRunningTimerAndProgress(
                timeStateVM,
                totalSeconds,
                timerTitle,
                progressRenderer
            )
            delay(1000)
        }
    }
}
