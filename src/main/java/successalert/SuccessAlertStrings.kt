package successalert

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts of the success alert, one set per [SuccessAlertSource]. Only English is known here, so
 * the other languages fall back to it.
 */
object SuccessAlertStrings {
    val receivingCopyTitle = StringRes(
        "Receiving copy submitted",
        banglaStr = "Receiving copy submitted",
        turkishStr = "Receiving copy submitted"
    )
    val receivingCopySubtitle = StringRes(
        "The receiving copy has been added to your order",
        banglaStr = "The receiving copy has been added to your order",
        turkishStr = "The receiving copy has been added to your order"
    )
    val receivingCopyBtnText = StringRes("Okay", banglaStr = "Okay", turkishStr = "Okay")
}
