/*
 * Reads three optional string fields from a JSONObject into an OptionalStringTriple. Any key that
 * is absent or JSON null becomes null.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object StringTripleFromJson : Function1<Any, OptionalStringTriple> {
    override fun invoke(input: Any): OptionalStringTriple {
        // Input that is not a JSONObject throws ClassCastException here.
        val json = input as JSONObject
        return OptionalStringTriple(
            first = if (json.isNull(DecodedStrings.FIRST_VALUE)) {
                null
            } else {
                json.getString(DecodedStrings.FIRST_VALUE)
            },
            second = if (json.isNull(DecodedStrings.SECOND_VALUE)) {
                null
            } else {
                json.getString(DecodedStrings.SECOND_VALUE)
            },
            third = if (json.isNull(DecodedStrings.THIRD_VALUE)) {
                null
            } else {
                json.getString(DecodedStrings.THIRD_VALUE)
            },
        )
    }

}
