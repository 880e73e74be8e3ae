// Stand-in for the Alvotia SDK's EventAddress, written from its callers (the SDK's public classes are
// not in the tree and no registry serves it).
package com.alvotia

data class EventAddress @JvmOverloads constructor(
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val addressLine1: String? = null,
)
