/*
 * Holds one fixed set of display strings, covering headers, order-status labels, help-topic titles
 * with subtitles, and error-state text, as a serializable value that implements LocalizedStrings.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * All 27 properties are non-null Strings with no defaults, so kotlinx.serialization decoding fails
 * if any key is missing from the input.
 */
@Serializable
data class ValreRexViewStrings(
    val valreRexTxt: String,
    val needHelpHeader: String,
    val needHelpSubHeader: String,
    val needHelpRecentOrder: String,
    val reportIssue: String,
    val issueWithOtherOrders: String,
    val issueWithOtherOrdersTitle: String,
    val searchingTxt: String,
    val confirmedTxt: String,
    val liveTxt: String,
    val cancelledTxt: String,
    val completedTxt: String,
    val unsuccessfulTxt: String,
    val otherHelpTopics: String,
    val accountRelatedTitle: String,
    val accountRelatedSubTitle: String,
    val fareRelatedTitle: String,
    val fareRelatedSubTitle: String,
    val walletRelatedTitle: String,
    val walletRelatedSubTitle: String,
    val safetyRelatedTitle: String,
    val safetyRelatedSubTitle: String,
    val ixdaVoTitle: String,
    val ixdaVoSubTitle: String,
    val somethingWentWrongTxt: String,
    val sorryTryAgainTxt: String,
    val goBackTxt: String,
) : LocalizedStrings
