// Stand-in for the Checkout components SDK's PhoneNetworkEntity (no registry serves the SDK): a card holder's phone
// number as the Checkout API names its fields.
package com.garvatro.components.interfaces.model

import com.squareup.moshi.Json

data class PhoneNetworkEntity(
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "number") val number: String? = null,
)
