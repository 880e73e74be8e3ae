/*
 * Builds the home screen unit: it inflates the home view, creates the shared interactor, wraps it
 * in the platform HomeInteractor, then builds a Dagger component that binds the view, its binding,
 * both interactors and the parent dependencies. The component yields the HomeRouter, which is then
 * handed back to the shared interactor. The order matters: the shared interactor must exist before
 * the component because the component binds it, and the router can only be set on it after the
 * component exists. HomeModule provides the view provider, the subscription card listener and the
 * router, and passes the one component to every child builder.
 */
package home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import analytics2.AnalyticsTracker
import app.availability2.BooleanFlowUpdater
import app.appupdate.RemoteConfigRepository
import app.drarelix.DrareLixRepo
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.home.analytics.HomeEvents
import app.homeerror.HomeErrorContainerBuilder
import app.oblano.OblaNoContainerBuilder
import pickup.PickupAddressListener
import app.locationvalues.ValuesSource
import app.nudges.NotificationNudgeVisibilityRepo
import app.nudges.PayDuesNudgeVisibilityRepo
import app.offers5.OffersPresenter
import app.places.PlacesRepository
import app.ixdavo.IxdaVoBuilder
import app.promotions9.HomeBannerPromoGate
import app.provider.ElemWrapperFactory
import app.quotation.PriceDropVisibility
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.root.SuspendStringFetcher
import app.subscriptioncard.SubscriptionDetailView
import app.ui.binding2.HomeBinding
import app.update.HardAppUpdate
import app.notification.permission.ResolveNotificationPermission
import rib.InteractorComponent
import rib.ViewBuilder
import calnotor.CalnoTorBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import offers.OffersRouterBuilder
import promotions.repo.PromotionCampaignsRepo
import velvifen.VelviFenBuilder
import subscriptioncard.SubscriptionCardBuilder
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeInteractor as SharedHomeInteractor
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeParams

@StabilityInferred(parameters = 0)
class HomeBuilder(
    dependency: HomeDependencies
) : ViewBuilder<HomeView, HomeRouter, HomeBuilder.HomeDependencies>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: HomeParams,
        listener: HomeEvents
    ): HomeRouter {
        // createView comes from ViewBuilder; the resulting HomeView serves as the presenter of the
        // shared interactor and is also bound into the component.
        val view = createView(parentViewGroup)
        // Built before the component because interactorMP binds it, and subscriptionCardListener
        // in HomeModule needs it.
        val sharedInteractor = HomeInteractorBuilder.build(dependency, view, params, listener)
        // The platform interactor only wraps the shared one; it is bound through interactor() for
        // InteractorComponent and HomeRouter.
        val interactor = HomeInteractor(sharedInteractor)
        // Dagger generates DaggerHomeComponent from HomeComponent; its build() throws if any of
        // these five builder calls is left out, since each is a required input.
        val component = DaggerHomeComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactorMP(sharedInteractor)
            .bindView(HomeBinding.bind(view))
            .interactor(interactor)
            .build()
        // Resolved through HomeModule.router, which receives this same component and builds every
        // child builder from it.
        val router = component.homeRouter()
        // Assigned after construction because the router is created from the component that
        // already holds the interactor; before this line the shared interactor has no router.
        sharedInteractor.router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): HomeView {
        // attachToRoot is false, so the view is not added to the parent here; the cast throws
        // ClassCastException if the layout root is not a HomeView.
        return inflater.inflate(LayoutIds.rib_home, parentViewGroup, false) as HomeView
    }

    /**
     * Contract the parent must satisfy; accessors used by HomeInteractorBuilder that are not
     * declared here, such as analyticsEventPublisher, come through the inherited AppComponent.
     */
    interface HomeDependencies : AppComponent, ParentComponent  {
        fun mutableHomeOrderRepoMP() : PickupAddressListener
        fun appConfigRepo() : AppConfigRepository
        fun resolveNotificationPermission() : ResolveNotificationPermission
        fun mutableNotificationPermissionStream() : BooleanFlowUpdater
        fun remoteConfigRepo(): RemoteConfigRepository
        fun offersRepo() : OffersPresenter
        fun placesService() : PlacesRepository
        fun hardAppUpdate(): HardAppUpdate
        fun drareLixRepo() : DrareLixRepo
        fun canUsePromotionPlatformForHomeScreenBanner(): HomeBannerPromoGate
        fun promotionCampaignsRepo(): PromotionCampaignsRepo
        fun getFilePath(): SuspendStringFetcher
    }

    /**
     * Split out so these four accessors can be declared apart from AppComponent;
     * HomeInteractorBuilder reads all four.
     */
    interface ParentComponent  {
        fun canShowNetFareWithoutGST() : PriceDropVisibility
        fun notificationNudgeVisibilityRepo(): NotificationNudgeVisibilityRepo
        fun payDuesNudgeVisibilityRepo(): PayDuesNudgeVisibilityRepo
        fun ixdaVoRegionsRepo(): ValuesSource
    }

    interface HomeRouterProvider {
        fun homeRouter(): HomeRouter
    }

    /**
     * Extends the dependency interfaces of all seven child builders, so this one component can be
     * passed to each of them in HomeModule.router.
     */
    @Component(modules = [HomeModule::class], dependencies = [HomeDependencies::class])
    interface HomeComponent : InteractorComponent<HomeInteractor>,
        HomeRouterProvider, IxdaVoBuilder.Dependency, VelviFenBuilder.VelviFenDependency,
        SubscriptionCardBuilder.Dependency, OffersRouterBuilder.OffersParentComponent,
        HomeErrorContainerBuilder.Dependency, OblaNoContainerBuilder.Dependency, CalnoTorBuilder.CalnoTorDependencies{
        @Component.Builder
        interface HomeComponentBuilder {
            @BindsInstance
            fun bindView(viewBinding: HomeBinding): HomeComponentBuilder
            @BindsInstance
            fun interactor(homeInteractor: HomeInteractor): HomeComponentBuilder
            @BindsInstance
            fun interactorMP(mpInteractor: SharedHomeInteractor): HomeComponentBuilder
            fun parentComponent(parentComponent: HomeDependencies): HomeComponentBuilder
            @BindsInstance
            fun view(view: HomeView): HomeComponentBuilder
            fun build(): HomeComponent
        }
    }

    @Module
    @StabilityInferred(parameters = 1)
    abstract class HomeModule {

        companion object {

            @Provides
            @JvmStatic
            @JvmName("viewProvider")
            internal fun viewProvider(
                view: HomeView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // The view parameter is unused; every home screen provider gets the fixed name and
                // the shared tracker.
                return HomeScreenViewProvider("s_home_screen", analyticsManager)
            }

            @Provides
            @JvmStatic
            @JvmName("subscriptionCardListener")
            internal fun subscriptionCardListener(interactor :SharedHomeInteractor): SubscriptionDetailView {
                // SubscriptionDetailListener is an inner class of the shared interactor, so each
                // listener is tied to this interactor; the method is unscoped, so every request
                // makes a new one.
                return interactor.SubscriptionDetailListener()
            }


            @Provides
            @JvmStatic
            @JvmName("router")
            internal fun router(
                component: HomeComponent,
                binding: HomeBinding,
                interactor: HomeInteractor,
                appConfigRepo: AppConfigRepository,
                viewProvider: BaseViewProvider,
                screenFactory: ElemWrapperFactory
            ): HomeRouter {
                // Every child builder receives the same HomeComponent, which satisfies each
                // builder's dependency interface.
                return HomeRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    ixdaVoBuilder = IxdaVoBuilder(component),
                    velviFenBuilder = VelviFenBuilder(component),
                    subscriptionCardBuilder = SubscriptionCardBuilder(component),
                    offersBuilder = OffersRouterBuilder(component),
                    appConfigRepo = appConfigRepo,
                    viewProvider = viewProvider,
                    screenFactory = screenFactory,
                    homeErrorContainerBuilder = HomeErrorContainerBuilder(component),
                    oblaNoContainerBuilder = OblaNoContainerBuilder(component),
                    calnoTorBuilder = CalnoTorBuilder(component)
                )
            }

            /**
             * Adds nothing to BaseViewProvider; it only passes the name and tracker through.
             */
            class HomeScreenViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
                BaseViewProvider(viewName, analyticsManager)
        }
    }
}
