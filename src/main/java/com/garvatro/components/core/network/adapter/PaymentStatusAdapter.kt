package com.garvatro.components.core.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import payment.PaymentStatus

/**
 * A Moshi adapter for handling the conversion of a JSON string representing a payment status
 * into a corresponding [PaymentStatus] enum and vice versa.
 */
internal class PaymentStatusAdapter {
    @FromJson
    fun fromJson(value: String): PaymentStatus {
        // The match on value is exact; an unknown status throws NoSuchElementException instead of
        // returning null.
        return PaymentStatus.entries.first { it.value == value }
    }

    @ToJson
    fun toJson(reason: PaymentStatus): String {
        return reason.value
    }
}
