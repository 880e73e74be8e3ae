package com.alvotia.internal

internal data class ValidatedRecord(
    val kind: NamedItem,
    val primaryCode: Int,
    val secondaryCode: Int,
    val offsetMinutes: Int,
    val timestamp: Long,
    val firstValue: String?,
    val secondValue: String?
) {
    /**
     * Both codes must be set (neither 0 nor [Int.MAX_VALUE]), the offset must lie in [-150, 0),
     * and both values must be present and, when numeric, within 1..999.
     */
    fun isValid(): Boolean {
        val firstInt = firstValue?.toIntOrNull()
        val secondInt = secondValue?.toIntOrNull()
        return (primaryCode != Int.MAX_VALUE && primaryCode != 0)
                && (secondaryCode != Int.MAX_VALUE && secondaryCode != 0)
                && (-150 <= offsetMinutes && offsetMinutes < 0)
                && (firstValue != null && (firstInt == null || firstInt in 1..999))
                && (secondValue != null && (secondInt == null || secondInt in 1..999))
    }
}
