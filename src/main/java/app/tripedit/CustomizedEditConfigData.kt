/*
 * Holds the immutable settings for editing one location of an order's trip: whether editing is
 * allowed, a radius, the target location and its address (both may be null), the route, the latest
 * path, the edit kind and the vehicle.
 */
package app.tripedit

import app.fare3.LatestPathDM
import app.fare3.RouteDetails

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.model.PorterLocation

data class CustomizedEditConfigData(
    val isEditAllowed:Boolean,
    val radius:Int,
    val locationToBeEdit: PorterLocation?,
    val routeDetails: RouteDetails,
    val orderCrn:String,
    val editType: EditType,
    val latestPathDM: LatestPathDM,
    val locationAddress: TripPlaceAddress?,
    val returnToPrevScreen:Boolean=false,
    val vehicleId:Int
)
