package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking as OrderData

// on demand change comparator
internal object OnDemandChangeComparator : (OrderData.OnDemandBooking, OrderData.OnDemandBooking) -> Boolean {

  /***
   * returns true if the new value is same as old value
   * returns false if they changed
   */
  override fun invoke(old: OrderData.OnDemandBooking, new: OrderData.OnDemandBooking): Boolean {
    // True means unchanged. Only the places and waypoint contacts count, so edits to other fields
    // still return true.
    return old.fromPlace == new.fromPlace &&
      old.toPlace == new.toPlace &&
      old.waypointsContactAddresses == new.waypointsContactAddresses
  }
}
