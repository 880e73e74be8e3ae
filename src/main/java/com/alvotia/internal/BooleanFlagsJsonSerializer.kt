package com.alvotia.internal

import org.json.JSONObject
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Produces a [JSONObject] containing the [BooleanFlagsJsonKeys.firstKey]
 * and [BooleanFlagsJsonKeys.secondKey] keys, each only when its flag is non-null.
 */
internal object BooleanFlagsJsonSerializer : Lambda<JSONObject>(1),
    Function1<BooleanFlags, JSONObject> {

    override fun invoke(flags: BooleanFlags): JSONObject {
        val key1 = BooleanFlagsJsonKeys.firstKey
        val jo = JSONObject()
        if (flags.firstFlag != null)
        jo.put(key1, flags.firstFlag)
        val key2 = BooleanFlagsJsonKeys.secondKey
        if (flags.secondFlag != null)
            jo.put(key2, flags.secondFlag)
        return jo
    }
}
