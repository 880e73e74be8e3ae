// Stand-in for the Checkout components SDK's BillingAddressNetworkEntity (no registry serves the SDK): a card's
// billing address as the Checkout API names its fields.
package com.garvatro.components.interfaces.model

import com.squareup.moshi.Json

data class BillingAddressNetworkEntity(
    @Json(name = "address_line1") val addressLine1: String? = null,
    @Json(name = "address_line2") val addressLine2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "country") val country: String? = null,
)
