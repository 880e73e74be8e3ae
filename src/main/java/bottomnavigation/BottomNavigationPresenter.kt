/*
 * Turns BottomNavigationState into BottomNavigationVM. It takes selection and dot flags from the
 * state, coins visibility from the current app config, and labels from the locale string provider.
 */
package bottomnavigation

import app.config.repo.AppConfigRepository
import app.state2.StateMapper
import home.strings.BottomNavStrings
import app.tracking5.NavTab
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner

class BottomNavigationPresenter(private val appConfigRepo: AppConfigRepository) : StateMapper<BottomNavigationState, BottomNavigationVM>, StringProviderOwner {
    /**
     * lateinit, so it must be assigned before map runs. Otherwise the str calls throw an
     * uninitialized-property exception.
     */
    override lateinit var stringProvider: LocaleStringProvider

    override fun map(state: BottomNavigationState): BottomNavigationVM {
        // The coins tab shows only when the rewards config exists and its deep link URI is
        // non-empty. A null config, a null URI or "" all hide it.
        val coinsEnabled =
            !appConfigRepo.lastValue.porterRewardsConfig?.deepLinkUri.isNullOrEmpty()
        // At most one selected flag is true. While selectedMenuType is null, all five are false.
        // The coins tab has no dot flag.
        return BottomNavigationVM(
            homeSelected = state.selectedMenuType == NavTab.HOME,
            tripsSelected = state.selectedMenuType == NavTab.TRIPS,
            paymentSelected = state.selectedMenuType == NavTab.PAYMENT,
            profileSelected = state.selectedMenuType == NavTab.PROFILE,
            coinsSelected = state.selectedMenuType == NavTab.COINS,
            showCoinsMenu = coinsEnabled,
            showHomeDot = state.dalsaTia.home,
            showTripsDot = state.dalsaTia.trips,
            showPaymentDot = state.dalsaTia.payment,
            showProfileDot = state.dalsaTia.profile,

            homeMenuText = str(BottomNavStrings.home),
            ordersMenuText = str(BottomNavStrings.orders),
            paymentMenuText = str(BottomNavStrings.payments),
            accountMenuText = str(BottomNavStrings.account),
            coinsMenuText = str(BottomNavStrings.coins)
        )
    }
}
