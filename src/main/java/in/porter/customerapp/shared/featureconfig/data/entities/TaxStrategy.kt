/*
 * Sealed tax strategy type with one serializable singleton subtype, GST.
 */
package `in`.porter.customerapp.shared.featureconfig.data.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class TaxStrategy {
    @Serializable
    object GST : TaxStrategy()
}
