/*
 * Converts an EventRecord into its JSON form through EventJsonCodec, as a mapping function.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function1

internal object ResponseMapper : Function1<EventRecord, Any?> {
    override fun invoke(p1: EventRecord): Any = EventJsonCodec.toJson(p1)
}
