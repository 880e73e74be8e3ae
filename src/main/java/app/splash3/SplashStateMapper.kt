/*
 * Builds the splash view model from the app-config state: a loading message while configurations
 * are being fetched, and null otherwise.
 */
package app.splash3

import app.config3.AppConfigState
import app.flow.StringAwareBase
import app.splash.LoadingStrings
import app.splash.SplashParams

class SplashStateMapper : StringAwareBase<SplashParams, AppConfigState, SplashVM>() {

    override fun map(params: SplashParams, state: AppConfigState): SplashVM =
        SplashVM(
            message = if (state.isFetchingAppConfigurations) LoadingStrings.fetchingDetails.str() else null,
        )
}
