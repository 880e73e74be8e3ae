/*
 * Models the JSON for adding wallet money: paytm_params holds the upper-case payment fields,
 * other_params the add-money URL, and login_status a flag. Every key is read and written under the
 * same name, so the nested objects round-trip with their original keys.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PaytmAddMoney @JsonCreator constructor(
    @JsonProperty("paytm_params") @get:JsonProperty("paytm_params") val paytmParams: PaytmParams,
    @JsonProperty("other_params") @get:JsonProperty("other_params") val otherParams: OtherParams,
    @JsonProperty("login_status") @get:JsonProperty("login_status") val loginStatus: Boolean
) {
  companion object

  /**
   * Keys are the upper-case names exactly as they appear in the JSON. custId and txnAmount are
   * held as Int and every other field as a non-null String, so each key needs a value for
   * construction to succeed. CHECKSUMHASH is kept as the string received.
   */
  class PaytmParams @JsonCreator constructor(
      @JsonProperty("EMAIL") @get:JsonProperty("EMAIL") val email: String,
      @JsonProperty("CUST_ID") @get:JsonProperty("CUST_ID") val custId: Int,
      @JsonProperty("MOBILE") @get:JsonProperty("MOBILE") val mobile: String,
      @JsonProperty("SSO_TOKEN") @get:JsonProperty("SSO_TOKEN") val ssoToken: String,
      @JsonProperty("TXN_AMOUNT") @get:JsonProperty("TXN_AMOUNT") val txnAmount: Int,
      @JsonProperty("ORDER_ID") @get:JsonProperty("ORDER_ID") val orderId: String,
      @JsonProperty("REQUEST_TYPE") @get:JsonProperty("REQUEST_TYPE") val requestType: String,
      @JsonProperty("CHANNEL_ID") @get:JsonProperty("CHANNEL_ID") val channelId: String,
      @JsonProperty("INDUSTRY_TYPE_ID") @get:JsonProperty("INDUSTRY_TYPE_ID") val industryTypeId: String,
      @JsonProperty("WEBSITE") @get:JsonProperty("WEBSITE") val website: String,
      @JsonProperty("THEME") @get:JsonProperty("THEME") val theme: String,
      @JsonProperty("MID") @get:JsonProperty("MID") val mid: String,
      @JsonProperty("CALLBACK_URL") @get:JsonProperty("CALLBACK_URL") val callbackUrl: String,
      @JsonProperty("CHECKSUMHASH") @get:JsonProperty("CHECKSUMHASH") val checkSumHash: String
  ) {
    companion object
  }

  /**
   * Carries only the add-money URL, under paytm_add_money_url.
   */
  class OtherParams @JsonCreator constructor(
      @JsonProperty("paytm_add_money_url") @get:JsonProperty("paytm_add_money_url") val paytmAddMoneyUrl: String
  ) {
    companion object
  }
}
