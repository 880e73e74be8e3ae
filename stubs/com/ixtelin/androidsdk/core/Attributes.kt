// Stand-in for the Ixtelin nudge SDK's Attributes (the SDK core is not in the tree nor served by any
// registry): the key-value pairs handed to the SDK with a user or an event.
package com.ixtelin.androidsdk.core

class Attributes(values: Map<String, Any?>? = null) {
    val values: Map<String, Any?> = values?.toMap() ?: emptyMap()

    override fun toString(): String = values.toString()
}
