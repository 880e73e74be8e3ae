/*
 * Request body for verifying a one-time password, read from and written to JSON by Jackson. Mobile
 * number and version go to BaseRequest, and each other value is tied to the same snake_case key
 * for reading and writing.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Mobile and version carry no val, so this class keeps no fields for them. The nullable profile
 * and referral values may be absent, while otp and the device fields must be non-null.
 */
class VerifyOtpRequest @JsonCreator constructor(
        @JsonProperty("mobile") mobile: String,
        @JsonProperty("version") version: Int,
        @param:JsonProperty("otp") @get:JsonProperty("otp") val otp: String,
        @param:JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String?,
        @param:JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String?,
        @param:JsonProperty("email") @get:JsonProperty("email") val emailId: String?,
        @param:JsonProperty("referral_code") @get:JsonProperty("referral_code") val referralCode: String?,
        @param:JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId: Int?,
        @param:JsonProperty("customer_frequency") @get:JsonProperty("customer_frequency") val customerFrequency: Int?,
        @param:JsonProperty("device_id") @get:JsonProperty("device_id") val deviceId: String,
        @param:JsonProperty("display_density") @get:JsonProperty("display_density") val displayDensity: String,
        @param:JsonProperty("created_by") @get:JsonProperty("created_by") val createdBy: String) : BaseRequest(mobile, version) {

    companion object

}
