/*
 * Parses a decimal Int, returning null for null, non-numeric or out-of-range input.
 */
package com.alvotia.internal

object StringToIntParser : Function1<String?, Int?> {
    override fun invoke(p1: String?): Int? = p1?.toIntOrNull()
}
