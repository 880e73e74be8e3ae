package com.alvotia.internal

import org.json.JSONObject

/** JSON -> [FeatureFlags]. */
object FlagsConfigParser : (Any?) -> Any {
    override fun invoke(parts: Any?): Any {
        val o = parts as JSONObject
        fun b(k: String): Boolean? = if (o.isNull(k)) null else o.getBoolean(k)
        fun i(k: String): Int? = if (o.isNull(k)) null else o.getInt(k)
        return FeatureFlags(
            b(FlagsJson.enabledKey), b(FlagsJson.flagKey), b(FlagsJson.thirdFlagKey),
            b(FlagsJson.fourthFlagKey), b(FlagsJson.fifthFlagKey), b(FlagsJson.sixthFlagKey),
            b(FlagsJson.seventhFlagKey), b(FlagsJson.eighthFlagKey),
            b(FlagsJson.ninthFlagKey), i(FlagsJson.countKey), b(FlagsJson.tenthFlagKey))
    }
}
