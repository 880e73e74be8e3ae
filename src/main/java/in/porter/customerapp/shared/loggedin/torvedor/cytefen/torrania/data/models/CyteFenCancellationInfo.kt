/*
 * Serializable wrapper that holds the list of draft cancellation reasons as a single JSON object.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CyteFenCancellationInfo(val reasons: List<DraftCancellationReason>)
