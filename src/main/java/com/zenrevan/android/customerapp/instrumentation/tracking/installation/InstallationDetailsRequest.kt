/*
 * Carries installation and device ids plus UTM parameter strings as a request body, each field
 * bound to its snake_case JSON key for both reading and writing through Jackson.
 */
package com.zenrevan.android.customerapp.instrumentation.tracking.installation

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.BaseRequest

/**
 * Only utm_params accepts null; every other field is declared non-null.
 */
class InstallationDetailsRequest @JsonCreator constructor(
    @JsonProperty("installation_id")
    @get:JsonProperty("installation_id")
    val installationId: String,

    @JsonProperty("device_id_v2")
    @get:JsonProperty("device_id_v2")
    val deviceId: String,

    @JsonProperty("utm_params")
    @get:JsonProperty("utm_params")
    val utmParams: String?,

    @JsonProperty("all_utm_params")
    @get:JsonProperty("all_utm_params")
    val allUtmParams: String
) : BaseRequest() {

    internal companion object
}
