/*
 * Serializable fixed set of vehicle categories, encoded by constant name.
 */
package `in`.porter.kmputils.commons.entities

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleCategory {
    TWO_WHEELER, LCV, HCV
}
