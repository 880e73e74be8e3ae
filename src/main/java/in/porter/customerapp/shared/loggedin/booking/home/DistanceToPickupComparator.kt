package `in`.porter.customerapp.shared.loggedin.booking.home

import app.customer.Place2

// Orders favourite places by their distance to the pickup place; without a pickup location all distances are null.
internal class DistanceToPickupComparator(
    private val pickupPlace: Place2?
) : Comparator<Place2.FavouritePlace> {
    override fun compare(p1: Place2.FavouritePlace?, p2: Place2.FavouritePlace?): Int {
        val d1 = pickupPlace?.location?.getHaversineDistance(p1!!.location)
        val d2 = pickupPlace?.location?.getHaversineDistance(p2!!.location)
        // compareValues ranks null below any distance; with no pickup both sides are null, so
        // every pair compares equal.
        return compareValues(d1, d2)
    }
}
