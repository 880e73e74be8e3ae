/*
 * Wraps a source flow so that its collectors receive only values whose isConnected is true.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.customer.PaytmWallet as ConnectionState

// connected filter flow
internal class ConnectedFilterFlow(
  private val flow: Flow<ConnectionState> // source flow
) : Flow<ConnectionState> {
  override suspend fun collect(collector: FlowCollector<ConnectionState>) {
    // Each collector gets its own filter, so separate collections share no state.
    flow.collect(ConnectedFilterCollector(collector))
  }
}
