/*
 * Holds an amount and a payable flag, which Jackson reads from the "amount" and "payable" keys.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PorterWalletResponse @JsonCreator constructor(
    @JsonProperty("amount") val amount: Double,
    @JsonProperty("payable") val isPayable: Boolean
) {
  companion object
}
