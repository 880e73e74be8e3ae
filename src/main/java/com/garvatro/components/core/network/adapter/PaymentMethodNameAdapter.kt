/*
 * Converts PaymentMethodName to and from its string value.
 */
package com.garvatro.components.core.network.adapter

import com.garvatro.components.interfaces.model.PaymentMethodName

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class PaymentMethodNameAdapter {
    @FromJson
    fun fromJson(value: String): PaymentMethodName {
        // An unmatched string throws NoSuchElementException, and the first entry with an equal
        // value wins.
        return PaymentMethodName.entries.first { it.value == value }
    }

    @ToJson
    fun toJson(reason: PaymentMethodName): String {
        return reason.value
    }
}
