/*
 * Result of validating a wallet one-time password: a message plus the wallet details nested under
 * paytm_wallet.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PaytmValidateOtpResponse @JsonCreator constructor(
    @JsonProperty("message") @get:JsonProperty("message") val message: String,
    @JsonProperty("paytm_wallet") @get:JsonProperty("paytm_wallet") val paytmWallet: PaytmWalletResponse
) {
  companion object
}
