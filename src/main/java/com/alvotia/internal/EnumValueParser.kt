package com.alvotia.internal

import java.util.Locale
import java.util.NoSuchElementException

internal abstract class EnumValueParser {

    companion object {

        /**
         * Looks up the [NamedValue2] whose
         * wire name matches the lowercase form of *str*,
         * or throws [IllegalArgumentException] if the value is invalid.
         */
        @JvmStatic
        fun parse(str: String): NamedValue2 {
            val lowerStr = str.lowercase(Locale.US)
            return try {
                NamedValue2.values.value
                    .first { it.wireName == lowerStr }
            } catch (e: NoSuchElementException) {
                throw IllegalArgumentException("Invalid value: $str")
            }
        }
    }
}
