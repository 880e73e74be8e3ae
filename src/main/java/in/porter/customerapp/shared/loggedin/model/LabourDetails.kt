/*
 * Two kotlinx.serialization singletons name the labour add-on kinds; with no SerialName, each one
 * is tagged by its fully qualified class name.
 */
package `in`.porter.customerapp.shared.loggedin.model

import kotlinx.serialization.Serializable

@Serializable
sealed class LabourDetails {
    @Serializable
    object HelperVAS : LabourDetails()

    @Serializable
    object HelperPlusLabourVAS : LabourDetails()
}
