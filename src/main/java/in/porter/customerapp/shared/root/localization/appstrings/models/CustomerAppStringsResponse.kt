/*
 * Models a response where the app strings sit two levels deep, under nested "data" keys.
 */
package `in`.porter.customerapp.shared.root.localization.appstrings.models

import kotlinx.serialization.Serializable

@Serializable
data class CustomerAppStringsResponse(
    val data: CustomerAppResponseData
) {
    /**
     * Inner level: its own "data" key holds the strings object.
     */
    @Serializable
    data class CustomerAppResponseData(
        val data: CustomerAppStrings
    )
}
