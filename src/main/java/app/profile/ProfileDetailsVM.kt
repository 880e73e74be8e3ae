/*
 * Holds display-ready profile text; a nullable field is null when the mapper decides that prompt
 * or detail should not be shown.
 */
package app.profile

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(1)
data class ProfileDetailsVM(
    val name: String,
    val email: String?,
    val verifyEmail: String?,
    val detailsMissingText: String?,
    val editLabel: String,
    val isAccountVerified: Boolean,
    val addGstText: String?,
    val gstDetailsText: String?,
    val viewLabel: String,
    val verifyTxt: String?
)
