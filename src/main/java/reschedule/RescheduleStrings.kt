package reschedule

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The reschedule popup texts that EvdeMexTripMapper reads. Only English text is guessed; the other
 * languages that StringRes requires repeat it.
 */
object RescheduleStrings {
    val nudgePopupHeader = StringRes(
        englishStr = "Would you like to reschedule your trip instead?",
        banglaStr = "Would you like to reschedule your trip instead?",
        turkishStr = "Would you like to reschedule your trip instead?",
    )

    val cancelTripTitleCase = StringRes(
        englishStr = "Cancel Trip",
        banglaStr = "Cancel Trip",
        turkishStr = "Cancel Trip",
    )

    val reschedule = StringRes(
        englishStr = "Reschedule",
        banglaStr = "Reschedule",
        turkishStr = "Reschedule",
    )

    val confirmationPopupHeader = StringRes(
        englishStr = "Reschedule your trip to #arg1?",
        banglaStr = "Reschedule your trip to #arg1?",
        turkishStr = "Reschedule your trip to #arg1?",
    )

    val goBack = StringRes(
        englishStr = "Go Back",
        banglaStr = "Go Back",
        turkishStr = "Go Back",
    )

    val submit = StringRes(
        englishStr = "Submit",
        banglaStr = "Submit",
        turkishStr = "Submit",
    )
}
