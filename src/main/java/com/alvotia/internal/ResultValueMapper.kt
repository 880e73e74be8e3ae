/*
 * Converts a ParsedPayload into its JSON form through EventPayloadJson, as a mapping function.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function1

internal object ResultValueMapper : Function1<ParsedPayload, Any?> {
    override fun invoke(p1: ParsedPayload): Any = EventPayloadJson.toJson(p1)
}
