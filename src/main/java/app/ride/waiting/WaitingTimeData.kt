/*
 * Inputs for one waiting-timer computation: free allowance and its text, timestamps, an over flag
 * and a per-minute rate.
 */
package app.ride.waiting

internal data class WaitingTimeData(
    val freeWaitingTime: Int,
    val freeWaitingTimeText: String,
    val timeStamps: WaitingTimeStamps,
    val isFreeWaitingTimeOver: Boolean,
    val waitingRatePerMin: Float,
)
