// Stand-in for the MoEngage SDK's attribute-type helper (the SDK is not served by any registry): the
// kind a user attribute is sent as, told from its value.
package app.attributes

import com.moengage.core.internal.model.AttributeType
import com.moengage.core.model.GeoLocation
import java.util.Date

fun attributeType(value: Any): AttributeType = when (value) {
    is Date -> AttributeType.TIMESTAMP
    is GeoLocation -> AttributeType.LOCATION
    else -> AttributeType.GENERAL
}
