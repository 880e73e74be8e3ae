/*
 * Holds the seven localized text values for the bill info view as one serializable, immutable
 * bundle.
 */
package `in`.porter.customerapp.shared.loggedin.review.billinfo.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the seven keys is missing.
 */
@Serializable
data class BillInfoViewStrings(
    val buyPorterGold: String,
    val previousDuesAndPorterGoldFeesMsg: String,
    val previousDuesAdded: String,
    val porterGoldFeesAdded: String,
    val prideFenAppliedMsg: String,
    val porterGoldSavingsMsg: String,
    val viewDetails: String
) : LocalizedStrings
