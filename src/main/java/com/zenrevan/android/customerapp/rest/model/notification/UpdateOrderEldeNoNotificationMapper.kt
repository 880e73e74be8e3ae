/*
 * Copies waypointType and then address into LocationDetails2, in that order.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import app.customer.LocationDetails2

internal fun LocationDetails.toMP(): LocationDetails2 {
  return LocationDetails2(this.waypointType, this.address)
}
