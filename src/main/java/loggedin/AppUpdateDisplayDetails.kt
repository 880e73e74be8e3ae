/*
 * Bundles an app update's title, message, link and whether the update is soft.
 */
package loggedin

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class AppUpdateDisplayDetails(
    val title: String,
    val message: String,
    val link: String,
    val isSoftUpdate: Boolean,
)
