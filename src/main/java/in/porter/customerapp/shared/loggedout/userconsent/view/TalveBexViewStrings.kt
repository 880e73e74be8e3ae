/*
 * Holds the localized texts for the consent screen: the title, the terms and privacy texts with
 * their span strings, the promotion opt-out text and the confirm button.
 */
package `in`.porter.customerapp.shared.loggedout.userconsent.view

import kotlinx.serialization.Serializable
import app.text.LocalizedStrings

/**
 * Marked serializable, so these strings can be decoded from a serialized payload into this
 * LocalizedStrings type.
 */
@Serializable
data class TalveBexViewStrings(
    val title: String,
    val subTitle: String,
    val agreeAllText: String,
    val termsOfService: String,
    val termsOfServiceSpanString: String,
    val privacyPolicy: String,
    val privacyPolicySpanString: String,
    val crossBorderTransferTxt: String,
    val porterPromotionsTxt: String,
    val optOutOfPromotionTxt: String,
    val notificationSettings: String,
    val confirmButtonTxt: String,
    ) : LocalizedStrings
