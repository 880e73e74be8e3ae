package servicetype

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts shown when a page asks to share on WhatsApp. Only English is known here, so every language
 * falls back to it.
 */
object WhatsAppStrings {
    val whatsAppNotFoundMessage = StringRes(
        englishStr = "WhatsApp is not installed on this device",
        banglaStr = "WhatsApp is not installed on this device",
        turkishStr = "WhatsApp is not installed on this device",
    )
}
