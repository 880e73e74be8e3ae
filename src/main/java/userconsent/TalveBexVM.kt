/*
 * Holds what the consent screen renders: fixed texts, terms and privacy span strings, confirm
 * enablement and rows.
 */
package userconsent

data class TalveBexVM(
    val title: String,
    val subTitle: String,
    val notificationSettingsTitle: String,
    val notificationSettingsSubTitle: String,
    val confirmBtnTxt: String,
    val termsOfServiceSpan: String,
    val privacyPolicySpan: String,
    val enableConfirmBtn: Boolean,
    val consentItems: List<ConsentsListItemVM>
)
