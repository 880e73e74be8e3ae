/*
 * Builds the rate card view model from state. The selected icon and display name come from the
 * vehicle, the rate card list passes through unchanged, and the subtitle and button label are
 * localized strings.
 */
package app.review.di

import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.rental.strings.RentalPackageStrings
import app.state2.StateMapper

class RentalRateCardMapper : StateMapper<RentalRateCardState, RentalRateCardVM>, StringProviderOwner {

    override lateinit var stringProvider: LocaleStringProvider

    override fun map(state: RentalRateCardState): RentalRateCardVM {

        return RentalRateCardVM(
            icon = state.vehicle.icons.selected,
            name = state.vehicle.displayName,
            rateCardInfoList = state.rateCardInfoList,
            postPkgRateSubTitle = RentalPackageStrings.postPkgRateSubtitle.str(),
            okayBtnText = RentalPackageStrings.okay.str()
        )
    }
}
