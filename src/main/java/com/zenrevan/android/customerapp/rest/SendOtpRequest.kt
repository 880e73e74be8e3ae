/*
 * Request body with a mobile number and email, plus an optional referral code and geo region id;
 * the emailId property is sent under the email key.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.BaseRequest

class SendOtpRequest @JsonCreator
constructor(
  @JsonProperty("mobile") val mobile: String,
  @JsonProperty("email") val emailId: String,
  @JsonProperty("referral_code") val referralCode: String?,
  @JsonProperty("geo_region_id") val geoRegionId: Int?
) : BaseRequest() {

  companion object
}
