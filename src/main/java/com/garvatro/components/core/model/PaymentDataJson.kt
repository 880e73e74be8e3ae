/*
 * Declares the top-level payment data object, which holds the payment method data.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentDataJson(val paymentMethodData: PaymentMethodData)
