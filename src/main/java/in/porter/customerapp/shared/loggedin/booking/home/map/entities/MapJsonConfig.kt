/*
 * Serializable enum naming two map JSON configuration variants, V1 and V2.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.map.entities

import kotlinx.serialization.Serializable

@Serializable
enum class MapJsonConfig {
    V1, V2;
}
