/*
 * Encodes a value as the UTF-8 text of the JSONObject that transform returns; any other result,
 * null included, fails the cast.
 */
package com.alvotia.internal

import org.json.JSONObject

class JsonObjectByteEncoder(val transform: (Any?) -> Any?) : Mapper {
    override fun encode(o: Any?): ByteArray =
        (transform(o) as JSONObject).toString().encodeToByteArray()
}
