/*
 * Builds the cross-platform home interactor by mapping the parent dependencies, plus the view,
 * params and listener, onto the named arguments of HomeInteractorFactory.build. HomeBuilder.build
 * calls it before building the Dagger component, which later binds the result.
 */
package home

import app.home.analytics.HomeEvents
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeInteractor
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeParams
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeInteractorFactory
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object HomeInteractorBuilder {
    fun build(
        dependency: HomeBuilder.HomeDependencies,
        view: HomeView,
        params: HomeParams,
        listener: HomeEvents
    ): HomeInteractor {
        // A fresh factory is made on each call; the HomeView is passed as the presenter, so view
        // callbacks go to the view HomeBuilder just created.
        return HomeInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            eventPublisher = dependency.analyticsEventPublisher(),
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            mutableHomeOrderRepo = dependency.mutableHomeOrderRepoMP(),
            offersRepo = dependency.offersRepo(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            canShowNetFareWithoutGST = dependency.canShowNetFareWithoutGST(),
            ixdaVoRegionsRepo = dependency.ixdaVoRegionsRepo(),
            uiUtility = dependency.uiUtilityMP(),
            eventRecorder = dependency.eventRecorder(),
            appLifeCycleEventStream = dependency.appLifeCycleEventStream(),
            canUsePromotionPlatformForHomeScreenBanner = dependency.canUsePromotionPlatformForHomeScreenBanner(),
            promotionCampaignsRepo = dependency.promotionCampaignsRepo(),
            getFilePath = dependency.getFilePath()
        )
    }
}
