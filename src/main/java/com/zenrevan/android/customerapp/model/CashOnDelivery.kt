/*
 * Holds cash-on-delivery settings; the JSON key cash_carry_limit fills alroRelLimit.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CashOnDelivery(
    @JsonProperty("is_enabled")
    val isEnabled: Boolean,
    @JsonProperty("cash_carry_limit")
    val alroRelLimit: Double
)
