package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector

private class FareChangeEventFilterCollector<T>(

  private val collector: FlowCollector<T>

) : FlowCollector<T> {

  override suspend fun emit(value: T) {

    // Only BillDetailsFare values reach the downstream collector; all others are dropped silently.
    if (value is BillDetailsVM.BillDetailsFare) {

      collector.emit(value = value)

    }

  }

}
