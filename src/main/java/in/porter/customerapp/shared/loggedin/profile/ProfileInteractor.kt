package `in`.porter.customerapp.shared.loggedin.profile

import analytics.AnalyticsScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class ProfileInteractor : CoronaScopeInteractor<ProfileInteractor.CustomScreen, CustomCreator, NoRestorableState>() {

    class ShareAndEarnTapHandler(private val interactor: ProfileInteractor) {
        /**
         * Suspends until the tap flow completes.
         */
        suspend operator fun invoke(taps: Flow<Unit>) {
            taps.collect {
                // Every tap is forwarded, tagged with the profile screen name.
                interactor.listener.didTapShareAndEarn(AnalyticsScreen.ProfileScreen.screenName)
            }
        }
    }

    class SavedPlacesVisibilityHandler(private val interactor: ProfileInteractor) {
        suspend operator fun invoke(savedPlacesCounts: Flow<Int>) {
            savedPlacesCounts.collect { visibility ->
                with(interactor) {
                    launch { "Saved places count: ${visibility + 1}s" }
                    // Launched so logging doesn't hold up the section update; it fires once per
                    // emitted count, repeats included.
                    launch { analytics.logSavedAddressSectionLoaded() }
                    // A negative count hides the saved places section
                    savedPlacesRepo.updateShowSavedPlacesSection(visibility >= 0)
                }
            }
        }
    }

    sealed class CustomScreen : Screen
}
