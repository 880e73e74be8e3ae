/*
 * Holds a wallet login flag, an optional balance and a balance status read from JSON. It also
 * derives whether the wallet counts as connected.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class PaytmWalletResponse @JsonCreator constructor(
    @JsonProperty("login_status") val loginStatus: Boolean,
    @JsonProperty("balance") val walletBalance: Double?,
    @JsonProperty("balance_api_status") val balanceApiStatus: String
) {

  @get:JsonIgnore
  val isConnected: Boolean
    get() = "ok".equals(balanceApiStatus, ignoreCase = true) && loginStatus

  companion object
}
