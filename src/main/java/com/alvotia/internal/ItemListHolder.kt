package com.alvotia.internal

/**
 * Simple data holder containing a mutable list of items.
 */
internal data class ItemListHolder(val items: ArrayList<Any?>)
