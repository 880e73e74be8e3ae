/*
 * Holds the localized text labels for the bill details view as one serializable value that
 * implements LocalizedStrings.
 */
package `in`.porter.customerapp.shared.loggedin.billdetails.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * No property has a default, so decoding with kotlinx.serialization fails whenever any one of
 * these keys is missing from the input.
 */
@Serializable
data class BillDetailsViewStrings(
    val billDetails: String,
    val netFare: String,
    val previousDues: String,
    val porterGoldFees: String,
    val prideFenApplied: String,
    val amountPayable: String,
    val benefitsOfPorterGold: String,
    val removePorterGoldTxt: String,
    val porterGoldNotSubscribedMsg: String,
    val enjoyMaximumSavingsMsg: String,
    val buyNow: String,
    val dueAmount: String,
    val discountAmount: String,
    val fareChangeText: String,
    val porterGold: String,
    val roundedText: String
) : LocalizedStrings
