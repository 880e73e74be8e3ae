/*
 * Flow collector that logs the BSSID of each emitted Wi-Fi details value to the interactor's
 * analytics.
 */
package com.zenrevan.android.customerapp.loggedin

import app.connectivity2.WifiDetails
import kotlinx.coroutines.flow.FlowCollector

class WifiDetailsCollector(private val interactor: LoggedInInteractor) : FlowCollector<WifiDetails> {
  override suspend fun emit(value: WifiDetails) {
    interactor.analytics.logConnectedWifiDetails(value.bssid)
  }
}
