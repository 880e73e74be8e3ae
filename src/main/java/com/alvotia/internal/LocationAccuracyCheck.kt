/*
 * Predicate that accepts a LocationInfo2 whose accuracy is at most
 * LocationFilter.maxAccuracyMeters, equality included.
 */
package com.alvotia.internal

internal class LocationAccuracyCheck(private val receiver: LocationFilter) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val point = p1 as LocationInfo2
        return LocationFilter.maxAccuracyMeters >= point.accuracy
    }
}
