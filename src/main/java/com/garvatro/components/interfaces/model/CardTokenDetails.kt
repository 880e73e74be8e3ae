package com.garvatro.components.interfaces.model

import androidx.annotation.RestrictTo

/**
 * Internal details of a tokenized card.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class CardTokenDetails(
    val token: String,
    val bin: String,
    val billingAddress: BillingAddressNetworkEntity? = null,
    val phone: PhoneNetworkEntity? = null,
    val preferredScheme: String? = null
)
