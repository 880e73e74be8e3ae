/*
 * Casts its input to EventPayload and returns JsonObjectParser.toJson of it.
 */
package com.alvotia.internal

internal object ModelMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = JsonObjectParser.toJson(p1 as EventPayload)
}
