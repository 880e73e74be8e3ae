/*
 * Value holder for a route polyline string; equality and hash code compare only that string, so
 * equal polylines make equal instances.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

class RouteInfo(val routePolyline: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RouteInfo) return false

    if (routePolyline != other.routePolyline) return false

    return true
  }

  override fun hashCode(): Int {
    return routePolyline.hashCode()
  }

  override fun toString(): String {
    return "RouteInfo(routePolyline=$routePolyline)"
  }
}
