/*
 * Holds a nullable PolicyMatch list, and compares instances by that list.
 */
package com.alvotia.internal

internal data class ItemListHolder2(val items: List<com.alvotia.PolicyMatch>?)
