package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * WalletInfo.
 *
 * @param paytmWallet paytm wallet response.
 * @param porterWallet porter wallet response.
 */
class WalletInfo @JsonCreator constructor(
  @get:JsonProperty("paytm_wallet")
  @param:JsonProperty("paytm_wallet")
  val paytmWallet: PaytmWalletResponse,

  @get:JsonProperty("porter_wallet")
  @param:JsonProperty("porter_wallet")
  val porterWallet: PorterWalletResponse
) {
  /**
   * Empty companion lets extensions hang off WalletInfo.Companion. Both wallets are non-null, so
   * each must be present.
   */
  companion object
}
