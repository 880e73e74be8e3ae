/*
 * Maps input_type strings to field kinds case-insensitively; null or unknown strings become TEXT,
 * so parsing never fails.
 */
package com.sendbird.android.message

public enum class FormFieldInputType(public val value: String) {
    TEXT("text"),
    PHONE("phone"),
    EMAIL("email"),
    PASSWORD("password");

    public companion object {
        public fun from(value: String?): FormFieldInputType {
            return values().find { it.value.equals(value, ignoreCase = true) } ?: TEXT
        }
    }
}
