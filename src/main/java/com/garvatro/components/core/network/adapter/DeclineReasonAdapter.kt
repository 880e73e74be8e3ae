package com.garvatro.components.core.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import payment.DeclineReason

/**
 * A Moshi adapter for handling the conversion of a JSON string representing a decline reason into a
 * corresponding [DeclineReason] enum and vice versa.
 */
internal class DeclineReasonAdapter {
    @FromJson
    fun fromJson(value: String): DeclineReason {
        // An unmatched string throws NoSuchElementException; matching is exact and case-sensitive,
        // and the first declared entry wins.
        return DeclineReason.entries.first { it.value == value }
    }

    @ToJson
    fun toJson(reason: DeclineReason): String {
        return reason.value
    }
}
