/*
 * Drops every value whose isConnected is false and forwards the rest unchanged to the wrapped
 * collector.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.FlowCollector
import app.customer.PaytmWallet as ConnectionState

// connected filter collector
internal class ConnectedFilterCollector(
  private val collector: FlowCollector<ConnectionState>
) : FlowCollector<ConnectionState> {
  override suspend fun emit(value: ConnectionState) {
    if (value.isConnected) collector.emit(value)
  }
}
