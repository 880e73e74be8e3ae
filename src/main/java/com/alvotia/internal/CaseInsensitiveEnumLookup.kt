package com.alvotia.internal

import java.util.Locale

internal abstract class CaseInsensitiveEnumLookup {
    companion object {
        fun findByName(name: String): NamedComponent2 {
            val targetName = name.lowercase(Locale.US)
            val enumValue = try {
                NamedComponent2.lazyDefault.value.first { it.name.lowercase(Locale.US) == targetName }
            } catch (e: NoSuchElementException) {
                throw IllegalArgumentException("Invalid value: $name")
            }
            return enumValue
        }
    }
}
