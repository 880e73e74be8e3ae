package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector

internal class FareChangeEventFilterCollector<T>(

  private val collector: FlowCollector<T>

) : FlowCollector<T> {

  override suspend fun emit(value: T) {

    // Only LoadedBillDetailsVM values reach the downstream collector; all others are dropped silently.
    if (value is BillDetailsVM.LoadedBillDetailsVM) {

      collector.emit(value = value)

    }

  }

}
