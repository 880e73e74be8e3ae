package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.OrderData

// on demand change comparator
internal object OnDemandChangeComparator : (OrderData.OnDemand, OrderData.OnDemand) -> Boolean {

  /***
   * returns true if the new value is same as old value
   * returns false if they changed
   */
  override fun invoke(old: OrderData.OnDemand, new: OrderData.OnDemand): Boolean {
    // True means unchanged. Only the places and waypoint contacts count, so edits to other fields
    // still return true.
    return old.fromPlace == new.fromPlace &&
      old.toPlace == new.toPlace &&
      old.waypointsContactAddresses == new.waypointsContactAddresses
  }
}
