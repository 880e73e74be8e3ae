/*
 * Bundles row text, a right-icon flag and an optional click action; only heading, testResourceId
 * and placeHolderId lack defaults.
 */
package app.ui.redirection

import androidx.compose.runtime.Immutable

@Immutable
data class RedirectionItem(
    val heading: String,
    val subHeading: String? = null,
    val showRightIcon: Boolean = false,
    val onClick: (() -> Unit)? = null,
    val testResourceId: String,
    val placeHolderId: String,
)
