package com.alvotia.internal

import org.json.JSONObject

/** Builds a [DeviceFingerprintRecord] from a JSON object; null or missing values become null. */
object StringConfigParser : (Any?) -> Any {
    override fun invoke(parts: Any?): Any {
        val o = parts as JSONObject
        fun s(k: String): String? = if (o.isNull(k)) null else o.getString(k)
        return DeviceFingerprintRecord(
            s(RecordKeys.KEY_RECORD_NAME), s(RecordKeys.KEY_LABEL),
            s(RecordKeys.KEY_CODE), s(RecordKeys.KEY_TYPE),
            s(RecordKeys.KEY_VALUE), s(RecordKeys.KEY_KEY),
            s(RecordKeys.KEY_TOKEN), s(RecordKeys.KEY_HASH),
            s(RecordKeys.KEY_SIGNATURE), s(RecordKeys.KEY_NONCE),
            s(RecordKeys.KEY_VERSION),
        )
    }
}
