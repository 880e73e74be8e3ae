/*
 * Two kinds of camera request for the review map: fit the camera to given bounds, or move it to
 * one location.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import com.google.android.gms.maps.model.LatLngBounds
import com.zenrevan.android.customerapp.model.PorterLocation

sealed class MapAction {
    class BoundsAction(val bounds: LatLngBounds) : MapAction()

    class LocationAction(val location: PorterLocation) : MapAction()
}
