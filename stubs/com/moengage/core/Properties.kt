// Stand-in for the MoEngage SDK's event Properties (the SDK is not served by any registry): the
// attributes given to an event, in order.
package com.moengage.core

class Properties {
    private val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties = apply {
        if (attributeName.isNotBlank()) attributes[attributeName.trim()] = attributeValue
    }

    fun getAttributes(): Map<String, Any?> = attributes.toMap()
}
