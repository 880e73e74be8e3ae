/*
 * Turns an active trip order into an elapsed waiting-timer view model. getWaitingTimerVM copies
 * the order's nullable fields into a WaitingTimeData, defaulting missing timestamps to 0, and
 * passes it to computeWaitingTimer. That function returns null until pickup arrival is recorded.
 * Otherwise it adds up waiting before the ride, at mid-route waypoints and after drop arrival,
 * either as a running count against the current clock or as a fixed total once every mark is
 * present. formatWaitingTimer then splits the seconds into hours, minutes and seconds and picks a
 * free or billed status.
 */
package app.ride.waiting

import app.duration2.DateTimeUtils
import app.fare3.TripOrder
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.ElapsedWaitingTimeVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerStatusVM
import app.ride.waiting.MibeRenDetailsVM.WaitingTimerVM.WaitingTimerTextVM
import app.ui.res.toCurrencyString

/**
 * Only the two in-progress subtypes yield a timer. Any other order, or a missing free waiting
 * time, gives null, while a missing rate description throws IllegalStateException via error.
 */
internal fun MibeRenMapper.getWaitingTimerVM(
    liveTripsOrder: TripOrder.ActiveTripOrder,
    isFreeWaitingTimeOver: Boolean
): WaitingTimerVM? {
    return when (liveTripsOrder) {
        is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> {
            // Waypoints are sorted by index here but by entry timestamp in the started branch;
            // computeWaitingTimer pairs entries and exits by position, so this order matters.
            liveTripsOrder.freeWaitingTimeData?.toInt()?.let {
                val waitingRate = liveTripsOrder.waitingRateDescData
                    ?: error("Waiting rate per minute must be provided")
                computeWaitingTimer(
                    WaitingTimeData(
                        freeWaitingTime = it,
                        freeWaitingTimeText = waitingRate,
                        timeStamps = WaitingTimeStamps(
                            markArrivePickupTime = liveTripsOrder.markArrivedPickupTimeStamp ?: 0L,
                            markArriveDropTime = liveTripsOrder.markArrivedDropTimeStamp ?: 0L,
                            tripStartedTime = liveTripsOrder.tripStartedTimeStamp ?: 0L,
                            tripEndedTime = liveTripsOrder.tripEndedTimeStamp ?: 0L,
                            midWaypoints = liveTripsOrder.midWaypoints?.sortedBy { it.index }
                        ),
                        isFreeWaitingTimeOver = isFreeWaitingTimeOver,
                        waitingRatePerMin = liveTripsOrder.waitingRatePerMinData ?: 0f,
                    )
                )
            }
        }

        is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder -> {
            liveTripsOrder.freeWaitingTime?.let {
                val waitingRate = liveTripsOrder.waitingRateDesc
                    ?: error("Waiting rate per minute must be provided")
                computeWaitingTimer(
                    WaitingTimeData(
                        freeWaitingTime = it,
                        freeWaitingTimeText = waitingRate,
                        timeStamps = WaitingTimeStamps(
                            markArrivePickupTime = liveTripsOrder.markArrivedPickupTime ?: 0L,
                            markArriveDropTime = liveTripsOrder.markArrivedDropTime ?: 0L,
                            tripStartedTime = liveTripsOrder.tripStartedTime ?: 0L,
                            tripEndedTime = liveTripsOrder.tripEndedTime ?: 0L,
                            midWaypoints = liveTripsOrder.midWaypoints?.sortedBy { it.entryTimeStamp }
                        ),
                        isFreeWaitingTimeOver = isFreeWaitingTimeOver,
                        waitingRatePerMin = liveTripsOrder.waitingRatePerMin ?: 0f,
                    )
                )
            }
        }

        else -> null
    }
}

/**
 * Returns null before pickup arrival. It gives a live count when the trip has not started, when
 * trip end is earlier than drop arrival, or when a waypoint lacks its exit; otherwise it gives a
 * fixed total.
 */
private fun MibeRenMapper.computeWaitingTimer(
    waitingTimeData: WaitingTimeData
): WaitingTimerVM? {
    // If driver has not arrived, waiting timer isn't available for the ride at this point in time
    if (waitingTimeData.timeStamps.markArrivePickupTime <= 0) return null

    // Null rather than empty when there are no waypoints, so the null checks below also cover the
    // empty case.
    val midWaypointEntryTimestamps = waitingTimeData.timeStamps.midWaypoints?.map {
        it.entryTimeStamp
    }?.takeIf { it.isNotEmpty() }
    // mapNotNull skips waypoints not yet exited, so this list can be shorter than the entries
    // list.
    val midWaypointExitTimeStamps = waitingTimeData.timeStamps.midWaypoints?.mapNotNull {
        it.exitTimeStamp
    }?.takeIf { it.isNotEmpty() }
    // Negative when the trip has not started, since tripStartedTime then defaults to 0 while
    // pickup arrival is positive.
    val waitingTimeBeforeRide: Long =
        waitingTimeData.timeStamps.tripStartedTime - waitingTimeData.timeStamps.markArrivePickupTime
    // Negative when drop arrival is recorded but trip end is still 0.
    val waitingTimeAfterRide: Long =
        waitingTimeData.timeStamps.tripEndedTime - waitingTimeData.timeStamps.markArriveDropTime

    // True when waypoints exist but some have no exit yet, e.g. three entries and two exits.
    val isMidWayPointMarksInconsistent = midWaypointEntryTimestamps != null &&
        midWaypointExitTimeStamps.let { it == null || midWaypointEntryTimestamps.size != it.size }

    val totalMidRouteWaitingDuration = if (
        midWaypointEntryTimestamps != null &&
        midWaypointExitTimeStamps != null
    ) {
        // zip pairs the i-th exit with the i-th entry and stops at the shorter list; e.g. entries
        // at 100000 and 500000 ms with one exit at 160000 ms give 60000 ms.
        midWaypointExitTimeStamps.zip(midWaypointEntryTimestamps) { exitTimeStamp, entryTimeStamp ->
            exitTimeStamp - entryTimeStamp
        }.sum()
    } else {
        0L
    }

    // Check if some timestamps are missing
    val hasTripEnded = waitingTimeAfterRide >= 0 &&
        !isMidWayPointMarksInconsistent

    // If some of the timestamps are missing, calculate the timer on
    // based on relatively what was got available
    return if (waitingTimeBeforeRide < 0 || !hasTripEnded) {
        // Milliseconds are divided by 1000 before toInt, so the result is whole seconds.
        val currentWaitingTime = (when {
            // Waiting after drop arrival: time since that arrival plus finished mid-route and
            // pre-ride waiting.
            waitingTimeAfterRide < 0 -> (DateTimeUtils.now().unixMillisLong -
                waitingTimeData.timeStamps.markArriveDropTime + totalMidRouteWaitingDuration + waitingTimeBeforeRide)

            // Without waypoints the count is simply the time since pickup arrival, e.g. an arrival
            // 90 s ago gives 90.
            midWaypointEntryTimestamps == null -> (DateTimeUtils.now().unixMillisLong -
                waitingTimeData.timeStamps.markArrivePickupTime)

            else -> (DateTimeUtils.now().unixMillisLong -
                midWaypointEntryTimestamps.last() + totalMidRouteWaitingDuration + waitingTimeBeforeRide)
        } / 1000).toInt()

        // The live branch passes isTripStarted = true, which selects the waitingTime text and the
        // billed status family.
        formatWaitingTimer(
            waitingTimeData = waitingTimeData,
            isTripStarted = true,
            totalSeconds = currentWaitingTime
        )
    } else {
        // If all timestamps are available
        // to calculate waiting time offered before ride + waiting time offered during ride + waiting time offered after ride

        // Use to calculate total waiting time
        val calculatedWaitingTime =
            ((waitingTimeAfterRide + totalMidRouteWaitingDuration + waitingTimeBeforeRide) / 1000).toInt()
        // Example: 120000 ms before, 60000 ms mid-route and 30000 ms after give 210 seconds, shown
        // with isTripStarted = false.
        formatWaitingTimer(
            waitingTimeData = waitingTimeData,
            isTripStarted = false,
            totalSeconds = calculatedWaitingTime
        )
    }
}

private fun MibeRenMapper.formatWaitingTimer(
    totalSeconds: Int,
    isTripStarted: Boolean,
    waitingTimeData: WaitingTimeData,
): WaitingTimerVM {
    // Example: 3725 seconds splits into 1 hour, 2 minutes and 5 seconds.
    val waitingTime = ElapsedWaitingTimeVM(
        hours = totalSeconds / 3600,
        minutes = (totalSeconds % 3600) / 60,
        seconds = totalSeconds % 60,
        total = totalSeconds,
    )
    // The unit labels are fixed English strings; only the description comes from
    // mibeRenDetailsStrings.
    val waitingTimerText = WaitingTimerTextVM(
        description = if (isTripStarted) {
            mibeRenDetailsStrings.waitingTime
        } else {
            mibeRenDetailsStrings.driverInTransit
        },
        hours = "HR",
        min = "MIN",
        sec = "SEC"
    )
    val freeWaitingTimeOverVM = when {
        // freeWaitingTime is compared to seconds without conversion. Reaching it exactly counts as
        // over, e.g. 300 of 300 free seconds, and the caller's flag forces this case regardless of
        // the count.
        waitingTimeData.isFreeWaitingTimeOver || totalSeconds >= waitingTimeData.freeWaitingTime -> {
            if (isTripStarted) {
                // Both over-threshold titles append the per-minute rate as currency to the
                // billed-waiting text.
                WaitingTimerStatusVM.BilledWaitingStatusVM.FreeWaitingTimeOverStatusVM(
                    title = "${mibeRenDetailsStrings.billedWaitingTime} (${
                        waitingTimeData.waitingRatePerMin.toCurrencyString()
                    }/min)",
                    thresholdDuration = waitingTimeData.freeWaitingTime
                )
            } else {
                WaitingTimerStatusVM.FreeWaitingStatusVM.FreeWaitingTimeOverVM(
                    title = "${mibeRenDetailsStrings.billedWaitingTime} (${
                        waitingTimeData.waitingRatePerMin.toCurrencyString()
                    }/min)",
                    thresholdDuration = waitingTimeData.freeWaitingTime
                )

            }
        }

        else -> {
            // Below the threshold the title is freeWaitingTimeText, which getWaitingTimerVM fills
            // from the order's rate description.
            if (isTripStarted) {
                WaitingTimerStatusVM.BilledWaitingStatusVM.FreeWaitingTimeAvailableStatusVM(
                    title = waitingTimeData.freeWaitingTimeText,
                    thresholdDuration = waitingTimeData.freeWaitingTime
                )
            } else {
                WaitingTimerStatusVM.FreeWaitingStatusVM.FreeWaitingTimeAvailableVM(
                    title = waitingTimeData.freeWaitingTimeText,
                    thresholdDuration = waitingTimeData.freeWaitingTime
                )
            }
        }
    }
    return WaitingTimerVM(
        title = waitingTimerText,
        elapsedTime = waitingTime,
        status = freeWaitingTimeOverVM,
    )
}
