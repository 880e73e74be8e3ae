package app.rental.strings

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The rental rate card's texts that RentalRateCardMapper reads: the subtitle over the rates that
 * apply once a package's time or distance is used up, and the okay button. Only the English text
 * is known; the other languages that StringRes requires repeat it.
 */
object RentalPackageStrings {
    val postPkgRateSubtitle = StringRes(
        englishStr = "Charges after the package limit",
        banglaStr = "Charges after the package limit",
        turkishStr = "Charges after the package limit",
    )

    val okay = StringRes(
        englishStr = "Okay",
        banglaStr = "Okay",
        turkishStr = "Okay",
    )
}
