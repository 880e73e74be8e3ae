package com.alvotia.internal

/**
 * A container that pairs a nullable list with a nullable flag.
 */
internal data class FlaggedItemList(
    val items: ArrayList<Any?>?,
    val active: Boolean?
)
