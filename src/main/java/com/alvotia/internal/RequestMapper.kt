/*
 * Serializes a LongMap into its JSON form through LongMapJson, as a mapping function.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function1

internal object RequestMapper : Function1<LongMap, Any?> {
    override fun invoke(p1: LongMap): Any = LongMapJson.toJson(p1)
}
