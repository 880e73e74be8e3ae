/*
 * Holds the profile screen's localized texts, decoded by kotlinx.serialization from a payload
 * whose keys mostly end in "Txt" and are mapped by SerialName onto properties ending in "Text".
 */
package `in`.porter.customerapp.shared.loggedin.profile.data.entities

import app.text.LocalizedStrings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding throws if any key is absent.
 * Properties without SerialName use their own names as keys, so the payload must send
 * "notificationSettingsText" and "pfeLeadEntryPointNewTxt" exactly as written, while "logoutMsg"
 * fills logoutMessage.
 */
@Serializable
data class ProfileViewStrings(
    val legal: String,
    val porter: String,
    val rewards: String,
    @SerialName("chooseLanguageTxt") val chooseLanguageText: String,
    @SerialName("savedAddressTxt") val savedAddressText: String,
    @SerialName("benefitsTitleTxt") val benefitsTitleText: String,
    @SerialName("rewardsTxt") val rewardsText: String,
    @SerialName("referTxt") val referText: String,
    @SerialName("inviteTxt") val inviteText: String,
    @SerialName("inviteCtaTxt") val inviteCtaText: String,
    @SerialName("legalTitleTxt") val legalTitleText: String,
    @SerialName("helpAndSupportTxt") val helpAndSupportText: String,
    @SerialName("tncTxt") val tncText: String,
    @SerialName("logoutTxt") val logoutText: String,
    @SerialName("settingsTitleTxt") val settingsTitleText: String,
    val appVersion: String,
    @SerialName("logoutMsg") val logoutMessage: String,
    val notificationSettingsText: String,
    @SerialName("accountSettingsTxt") val accountSettingsText: String,
    @SerialName("pfeDashboardTitleTxt") val pfeDashboardTitleText: String,
    @SerialName("pfeDashboardDescTxt") val pfeDashboardDescText: String,
    @SerialName("loginToPFEDashboardTxt") val loginToPFEDashboardText: String,
    val pfeLeadEntryPointHeaderTitleTxt: String,
    val pfeLeadEntryPointTitleTxt: String,
    val pfeLeadEntryPointSubtitleTxt: String,
    val pfeLeadEntryPointNewTxt: String,
) : LocalizedStrings
