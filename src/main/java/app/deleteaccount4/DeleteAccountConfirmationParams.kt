/*
 * Carries the chosen deletion reason id and optional free-text feedback.
 */
package app.deleteaccount4

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(1)
data class DeleteAccountConfirmationParams(
    val reasonId: Int,
    val feedback: String?
)
