/*
 * Holds an untyped ArrayList, two ints and a flag, and compares instances on all four fields.
 */
package com.alvotia.internal

internal data class PagedListState(
    val items: ArrayList<*>,
    val offset: Int,
    val count: Int,
    val flagged: Boolean,
)
