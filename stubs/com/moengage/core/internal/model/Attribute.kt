// Stand-in for the MoEngage SDK's internal user Attribute model (the SDK is not served by any
// registry).
package com.moengage.core.internal.model

data class Attribute(val name: String, val value: Any, val attributeType: AttributeType)

enum class AttributeType { GENERAL, TIMESTAMP, LOCATION, DEVICE }
