/*
 * Serializable class with no properties, so it encodes as an empty object.
 */
package `in`.porter.customerapp.shared.vernac

import kotlinx.serialization.Serializable

@Serializable
class CustomerAppStrings {

}
