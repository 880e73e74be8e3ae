/*
 * Holds the serializable localized title, description and okay-button text for the
 * cancel-subscription success view.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CalneVikSuccessViewStrings(
    val calneVikSuccessTitle: String,
    val calneVikSuccessDesc: String,
    val okayBtnText: String,
) : LocalizedStrings
