/*
 * Wraps a NamedValue2 source as a MarkerInterface; data class equality follows the source.
 */
package com.alvotia.internal

internal data class ValueWrapper(
    val source: NamedValue2
): MarkerInterface
