/*
 * Holds the tokenization data nested inside the payment method data JSON.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentMethodData(val tokenizationData: TokenizationData)
