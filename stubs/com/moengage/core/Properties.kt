// Stand-in for the MoEngage SDK's event Properties (the SDK is not served by any registry): the
// attributes given to an event; no MoEngage server takes them here, so none is kept.
package com.moengage.core

class Properties {
    fun addAttribute(attributeName: String, attributeValue: Any?): Properties = this
}
