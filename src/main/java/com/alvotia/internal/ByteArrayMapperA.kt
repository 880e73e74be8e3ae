/*
 * Returns a lambda that passes its ListPair argument to IntListJson.toJson.
 */
package com.alvotia.internal

@Suppress("FunctionName")
internal fun ByteArrayMapperA() = { it: ListPair ->
    IntListJson.toJson(it)
}
