/*
 * Gives each booking kind its list of value-added services: on-demand bookings copy their
 * selection, and rental bookings have none.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import app.order.vas.ValueAddedService

val ReviewBooking.valueAddedServices: List<ValueAddedService>
  get() = when (this) {
    is ReviewBooking.OnDemandBooking -> {
      this.selectedValueAddedServices.toList()
    }
    is ReviewBooking.RentalBooking -> {
      emptyList()
    }
  }
