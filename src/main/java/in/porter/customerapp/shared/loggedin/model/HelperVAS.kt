/*
 * Singleton ValueAddedService variant, serialized as one case of the sealed hierarchy.
 */
package `in`.porter.customerapp.shared.loggedin.model

import kotlinx.serialization.Serializable

@Serializable
object HelperVAS : ValueAddedService()
