/*
 * Defines a serializable bundle of localized strings for a view's helper and labour labels, titles
 * and messages, with no logic of its own.
 */
package `in`.porter.customerapp.shared.loggedin.review.helperservices.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, every property here is a non-null String with no default, so
 * decoding fails unless each key is present.
 */
@Serializable
data class HelperServicesViewStrings(
    val addExtraHelpTxt: String,
    val loadingUnloadingTxt: String,
    val helperDriverTitle: String,
    val driverWillWorkMsg: String,
    val helperPlusLabourTitle: String,
    val labourWillAccompanyDriver: String,
    val notAvailable: String,
    val fareUpdatedMsg: String,
    val consentLabel: String,
    val addLabourVasLabel: String,
    val helperPlusLabourTitlePnmLabour: String,
    val subtitlePnmLabour: String,
    val serviceMessagePnmLabour1: String,
    val serviceMessagePnmLabour2: String,
    val serviceMessagePnmLabour3: String,
    val serviceMessagePnmLabour4: String,
    val tagNewText: String
) : LocalizedStrings
