package app.assignment

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The driver assignment time sheet's texts that ZenriNixTimeMapper reads. Only English texts are
 * written; the other languages that StringRes requires repeat them.
 */
class AssignmentTimeStrings private constructor() {
    val zenriNixTimeTitle = StringRes(
        englishStr = "Choose driver assignment time",
        banglaStr = "Choose driver assignment time",
        turkishStr = "Choose driver assignment time",
    )

    val continueText = StringRes(englishStr = "Continue", banglaStr = "Continue", turkishStr = "Continue")

    companion object {
        @JvmField
        val instance = AssignmentTimeStrings()
    }
}
