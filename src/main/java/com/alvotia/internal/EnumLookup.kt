package com.alvotia.internal

import java.util.Locale

// Case-insensitive lookup of a ResourceType by its name.
object EnumLookup {
    fun lookup(name: String): ResourceType {
        return ResourceType.all.find { type -> type.name.lowercase(Locale.US) == name.lowercase(Locale.US) }
            ?: throw IllegalArgumentException("Invalid value: $name")
    }
}
