package app.deleteaccount.ui

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The delete account reasons screen's texts that DeleteAccountReasonsMapper reads. Only the English
 * text is known; the other languages that StringRes requires repeat it.
 */
object PorterComponents {
    val deleteAccount = StringRes(
        englishStr = "Delete Account",
        banglaStr = "Delete Account",
        turkishStr = "Delete Account",
    )

    val reasonTitle = StringRes(
        englishStr = "Why do you want to delete your account?",
        banglaStr = "Why do you want to delete your account?",
        turkishStr = "Why do you want to delete your account?",
    )

    val continueTxt = StringRes(
        englishStr = "Continue",
        banglaStr = "Continue",
        turkishStr = "Continue",
    )

    val bottomSheetTitle = StringRes(
        englishStr = "Tell us more",
        banglaStr = "Tell us more",
        turkishStr = "Tell us more",
    )

    val feedBackLabel = StringRes(
        englishStr = "Your feedback",
        banglaStr = "Your feedback",
        turkishStr = "Your feedback",
    )
}
