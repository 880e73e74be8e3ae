/*
 * Estimates remaining distance, static duration and traffic duration from a snapped position to
 * the route's end. It sums four parts in order: the stretch to the next polyline point, the rest
 * of the current step's polyline, the later steps of the current leg, and the later legs. Running
 * totals live in instance fields that are zeroed at the start of each call. Both durations are
 * scaled by durationFactor at the end, but the distance is not.
 */
package app.eta

import app.logger2.LoggerOwner
import app.route.polyline.RemainingDurationAndDistance
import app.route.polyline.SnappedLocationDetails
import core.getHaversineDistance
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLeg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRemainingDurationAndDistance {

    /**
     * Running totals for one invocation; reset at the start of invoke and read only within it.
     */
    private var remainingDuration: Long = 0L
    private var remainingDurationInTraffic: Long = 0L
    private var remainingDistance: Long = 0L

    companion object : LoggerOwner

    suspend operator fun invoke(legs: List<RouteLeg>, snappedLocationDetails: SnappedLocationDetails, durationFactor: Double): RemainingDurationAndDistance {
        // Runs the summing on Dispatchers.Default, so the caller's dispatcher is not held during
        // the polyline loops.
        return withContext(Dispatchers.Default) {

            logger.debug(message = { snappedLocationDetails.toString() }, tag = "GetRemainingDurationAndDistance")
            remainingDuration = 0L
            remainingDurationInTraffic = 0L
            remainingDistance = 0L

            // legIndex and stepIndex index the lists directly, so each must be in range or the
            // lookup throws IndexOutOfBoundsException.
            val currentLeg = legs[snappedLocationDetails.legIndex]
            val currentStep = currentLeg.steps[snappedLocationDetails.stepIndex]
            // Calculate a traffic factor (ratio of traffic duration to static duration)
            val trafficFactor = currentLeg.durationInTraffic.toFloat() / currentLeg.duration
            // indexOf returns the first equal point, or -1 when the next point is not in this
            // step's polyline, which skips the current-step polyline part below.
            val index = currentStep.polylineList.indexOf(snappedLocationDetails.nextPointInPolyline)

            // Add the stretch from the snapped location to the next polyline point
            if (snappedLocationDetails.snappedLocation != snappedLocationDetails.nextPointInPolyline) {
                val distance = snappedLocationDetails.snappedLocation.getHaversineDistance(snappedLocationDetails.nextPointInPolyline)
                remainingDistance += distance.toLong()
                // Converts the stretch at the step's average rate; e.g. a 1000 m, 200 s step gives
                // 0.2 s per metre, so 50 m adds 10 s.
                val durationPerDistance = currentStep.duration.toFloat() / currentStep.distance
                remainingDuration += (distance * durationPerDistance).toLong()
                // remainingDuration still holds only this stretch's duration here, because the
                // totals were zeroed just above.
                remainingDurationInTraffic += (remainingDuration * trafficFactor).toLong()
            }
            logger.debug(
                message = { "After current point: distance=$remainingDistance, duration=$remainingDuration, durationInTraffic=$remainingDurationInTraffic" },
                tag = "GetRemainingDurationAndDistance",
            )
            // Calculate distance and duration for remaining polyline in the current step
            if (index != -1 && index + 1 < currentStep.polylineList.size) {
                // The sublist starts at the next point, so the haversine sum runs from it to the
                // step's last point, and the stretch before it is not counted twice.
                val remainingPolyline = currentStep.polylineList.subList(index, currentStep.polylineList.size)
                var distance = 0.0
                for (i in 0 until remainingPolyline.size - 1) {
                    distance += remainingPolyline[i].getHaversineDistance(remainingPolyline[i + 1])
                }
                // The duration is the step's duration scaled by the share of its length still
                // ahead; e.g. 300 m of a 1000 m, 200 s step gives 60 s.
                val duration = ((distance / currentStep.distance.toFloat()) * currentStep.duration).toLong()
                remainingDistance += distance.toLong()
                remainingDuration += duration
                remainingDurationInTraffic += (duration * trafficFactor).toLong()
            }
            logger.debug(
                message = { "After current step: distance=$remainingDistance, duration=$remainingDuration, durationInTraffic=$remainingDurationInTraffic" },
                tag = "GetRemainingDurationAndDistance",
            )

            // Add remaining steps in the current leg
            if (snappedLocationDetails.stepIndex + 1 < currentLeg.steps.size) {
                // Later steps use their stored distance and duration; each step's traffic duration
                // is its duration times the current leg's traffic factor, truncated per step
                // before summing.
                val remainingSteps = currentLeg.steps.subList(snappedLocationDetails.stepIndex + 1, currentLeg.steps.size)
                val stepRemaining = remainingSteps.sumOf { it.distance }
                val stepRemainingDuration = remainingSteps.sumOf { it.duration }
                val stepRemainingDurationInTraffic = remainingSteps.sumOf { (it.duration * trafficFactor).toLong() }
                remainingDistance += stepRemaining
                remainingDuration += stepRemainingDuration
                remainingDurationInTraffic += stepRemainingDurationInTraffic
            }
            logger.debug(
                message = { "After current leg: distance=$remainingDistance, duration=$remainingDuration, durationInTraffic=$remainingDurationInTraffic" },
                tag = "GetRemainingDurationAndDistance",
            )

            // Add remaining legs
            if (snappedLocationDetails.legIndex + 1 < legs.size) {
                // Later legs add their own stored traffic durations directly, without the current
                // leg's traffic factor.
                val remainingLegs = legs.subList(snappedLocationDetails.legIndex + 1, legs.size)
                val legRemaining = remainingLegs.sumOf { it.distance }
                val legRemainingDuration = remainingLegs.sumOf { it.duration }
                val legRemainingDurationTraffic = remainingLegs.sumOf { it.durationInTraffic }

                remainingDistance += legRemaining
                remainingDuration += legRemainingDuration
                remainingDurationInTraffic += legRemainingDurationTraffic
            }
            logger.debug(
                message = { "After remaining legs: distance=$remainingDistance, duration=$remainingDuration, durationInTraffic=$remainingDurationInTraffic" },
                tag = "GetRemainingDurationAndDistance",
            )

            // durationFactor scales only the two durations; e.g. a factor of 1.5 turns 600 into
            // 900 while the distance stays as summed.
            RemainingDurationAndDistance(
                remainingDistance = remainingDistance,
                remainingDuration = (remainingDuration * durationFactor).toLong(),
                remainingDurationInTraffic = (remainingDurationInTraffic * durationFactor).toLong(),
            )
        }
    }
}
