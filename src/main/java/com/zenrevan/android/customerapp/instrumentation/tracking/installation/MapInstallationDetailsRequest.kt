/*
 * Builds an authenticated request body that links an installation to a mobile user, adding
 * advertising, Firebase instance and language fields to the installation and UTM fields, each
 * bound to its snake_case JSON key for Jackson.
 */
package com.zenrevan.android.customerapp.instrumentation.tracking.installation

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

/**
 * Mobile and authToken have no getter annotations here and are only handed to
 * AuthenticatedRequest, so how they are written out depends on that superclass.
 */
class MapInstallationDetailsRequest @JsonCreator constructor(
    @JsonProperty("mobile")
    mobile: String,

    @JsonProperty("auth_token")
    authToken: String,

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
    val allUtmParams: String,

    @JsonProperty("ad_id")
    @get:JsonProperty("ad_id")
    val adId: String,

    @JsonProperty("firebase_app_instance_id")
    @get:JsonProperty("firebase_app_instance_id")
    val firebaseAppInstanceId: String,

    @JsonProperty("preferred_language")
    @get:JsonProperty("preferred_language")
    val preferredLanguage: String
) : AuthenticatedRequest(mobile, authToken) {

    internal companion object
}
