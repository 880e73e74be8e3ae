/*
 * Serializable localized text bundle with four strings; none has a default, so decoding fails when
 * any of them is missing.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.container.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class RaldaVelViewStrings(
    val retry: String,
    val toolbarTitle: String,
    val needHelpTxt: String,
    val loadError: String
) : LocalizedStrings
