/*
 * Assembles the profile flow screen. build() creates the view and the ProfileFlowInteractor, then
 * derives flow-local booking repos for geo region, vehicle config, restrictions and feature
 * config; each one is seeded from the current value of the matching app-level repo and shares the
 * interactor's coroutine context. It then sets the app config booking repo to null and passes
 * these objects and the parent dependency into the Dagger component, whose providers in
 * ProfileFlowFactories build use cases from them. The component's router() provider creates
 * ProfileFlowRouter with one builder per child screen, and build() returns that router. build()
 * needs the parent's feature config repo to already hold a value.
 */
package profileflow

import accountsettings2.AccountSettingsBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.brivozo.BrivoZoBuilder
import app.languageselection.BrivoZoBuilder as BrivoZoBuilderCompose
import app.accountsettings.AccountSettingsBuilder as AccountSettingsComposeBuilder
import app.customer.repo.CustomerGetter
import app.customer.repo.CustomerRepository
import app.customerprofile.TaxDocumentInteractor
import app.customerprofile.TaxDocumentRefresher
import app.customerprofile.TaxDocumentUpdater
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.booking.geo.GeoRegionUpdateUseCase
import app.booking.geo.UpdateGeoRegionRepo
import app.booking.georegion.CanRefreshGeoRegionImpl
import app.booking.georegion.LocationMatcher
import app.common4.GetHeadersForWebView
import app.config.feature.FeatureConfigHolder
import app.config.repo.AppConfigRepository
import app.config.repo.AppConfigStore
import app.configrefresh.AuthUrlBuilder
import app.configrefresh.RefreshConfigsAfterLanguageChange
import app.configrefresh.RetryRefreshConfigsAfterLanguageChange
import app.country3.CountryRepo
import app.country3.CountryUpdater
import app.di4.AppComponent
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSource
import app.geo.region.GeoRegionSwitchRepo
import app.georegion.GeoRegionViewModel
import app.georegion2.GeoRegionCallback
import homeorder.HomeOrderRepo
import app.language4.MutableLocaleSettings
import app.language5.GetSupportedLanguages
import app.language5.SetAppLanguage
import app.language5.SyncAppLanguage
import app.offers5.OffersPresenter
import app.appconfig.usecases.AppConfigRefreshUseCase
import app.appupdate.RemoteConfigRepository
import app.places.PlacesRepository
import app.provider.StackFactory
import app.resources.LayoutIds
import app.restrictions.RestrictionsRepository as RestrictionsStore
import app.restrictions2.RestrictionsRepository
import app.restrictions2.RestrictionsSwitchRepo
import app.rewards.repo.PorterRewardRepo
import app.state.MutableCityRepo
import app.vehicle.config.VehicleConfigStore
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicleconfig2.VehicleConfigRepo
import app.vehicleconfig2.VehicleConfigRepoRefresher
import app.contactsupport.ContactSupportBuilder
import app.legal.LegalBuilder
import app.notificationpreferences.di.NotificationPreferencesBuilder
import app.fentefen.TelvelioWebViewBuilder
import campaign2.RefreshableStore
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import com.zenrevan.android.customerapp.model.CustomerAuth
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import calnotor.CalnoTorBuilder
import dagger.Module
import dagger.Provides
import editprofile.EditProfileBuilder
import georegion.ConfigRepository
import valrerex.ValreRexBuilder
import accounthistory.AccountHistoryRepo
import nudge6.NudgeWebConfig
import profile.ProfileBuilder
import profile2.UrlProvider
import app.profile.view.ProfileBuilder as ProfileBuilderCompose
import referandearn.ReferAndEarnBuilder
import app.referandearn.ReferAndEarnBuilder as ReferAndEarnBuilderCompose
import restrictions3.RestrictionsRefresher
import rewards.webview.flow.RewardsBuilder
import location2.LocationHolder
import app.veldalia.CheckVeldaLiaServiceability

/**
 * The type parameters fix the root view as FrameLayout, the built result as ProfileFlowRouter and
 * the parent contract as ProfileFlowDependency, so inflateView must return a FrameLayout.
 */
class ProfileFlowView(dependency: ProfileFlowView.ProfileFlowDependency) :
    ViewBuilder<FrameLayout, ProfileFlowRouter, ProfileFlowView.ProfileFlowDependency>(dependency) {

    /**
     * Extends every child screen's dependency interface so that one component instance can be
     * passed to each child builder in router(). Adding a child screen means adding its interface
     * here and passing its builder there.
     */
    interface ProfileFlowComponent : InteractorComponent<ProfileFlowInteractor>,
        ProfileFlowParentComponent,
        ProfileBuilder.ProfileDependency,
        ProfileBuilderCompose.ProfileDependency,
        EditProfileBuilder.EditProfileDependency,
        TelvelioWebViewBuilder.ParentComponent,
        ValreRexBuilder.ValreRexDependencies,
        ReferAndEarnBuilder.ReferAndEarnDependency,
        ReferAndEarnBuilderCompose.ReferAndEarnParentComponent,
        LegalBuilder.LegalDependency,
        RewardsBuilder.RewardsDependency,
        BrivoZoBuilder.BrivoZoDependency,
        BrivoZoBuilderCompose.Dependencies,
        SavedPlacesBuilder.SavedPlacesDependency,
        ContactSupportBuilder.ContactSupportDependency,
        NotificationPreferencesBuilder.Dependency,
        AccountSettingsBuilder.AccountSettingsDependency,
        AccountSettingsComposeBuilder.AccountSettingsDependency,
        CalnoTorBuilder.CalnoTorDependencies,
        WebViewBuilder.WebViewDependency {

        /**
         * Each setter supplies an instance the providers cannot make themselves: the parent
         * dependency, the interactor, the root view and the four flow-local booking repos made in
         * build(). build() calls all seven setters before build().
         */
        interface Builder {
            fun parentComponent(component: ProfileFlowDependency): Builder
            fun interactor(interactor: ProfileFlowInteractor): Builder
            fun geoRegionBookingRepo(geoRegionBookingRepo: GeoRegionSwitchRepo): Builder
            fun vehicleConfigBookingRepo(vehicleConfigBookingRepo: VehicleConfigBookingRepo): Builder
            fun restrictionsBookingRepo(restrictionsBookingRepo: RestrictionsSwitchRepo): Builder
            fun featureConfigBookingRepo(featureConfigBookingRepo: CompositeFeatureConfigRepo): Builder
            fun frameLayout(view: FrameLayout): Builder
            fun build(): ProfileFlowComponent
        }
    }

    /**
     * Exposes the router so build() can pull it out of the finished component; the instance comes
     * from the router() provider.
     */
    interface ProfileFlowParentComponent {
        fun profileFlowRouter(): ProfileFlowRouter
    }

    /**
     * The contract the parent must meet. build() also calls coroutineExceptionHandler() and
     * featureConfigRepo(), which are not declared here and so come through AppComponent.
     */
    interface ProfileFlowDependency : AppComponent {
        fun fenraZoRepo(): FenraZoRepo
        fun accountHistoryRepo(): AccountHistoryRepo
        fun porterRewardRepo(): PorterRewardRepo
        fun taxDocumentInfoRepo(): TaxDocumentInteractor
        fun customerProfileRepo(): TaxDocumentRefresher
        fun mutableCustomerProfileRepo(): TaxDocumentUpdater

        fun appConfigBookingRepo(): AppConfigStore
        fun customerAuth(): CustomerAuth
        fun customerRepo(): CustomerRepository
        fun geoRegionRepo(): GeoRegionSource
        fun mutableRefreshFenraZoRepo(): RefreshableBoolean

        fun remoteConfigRepo(): RemoteConfigRepository
        fun mutableCountryRepo(): CountryUpdater
        fun mutableCityRepo(): MutableCityRepo
        fun placesServiceMP(): PlacesRepository
        fun homeOrderRepoMP(): HomeOrderRepo
        fun vehicleConfigRepoMP(): VehicleConfigRepo
        fun restrictionsRepo(): RestrictionsRepository
        fun offersRepo(): OffersPresenter
        fun subscriptionInfoRepo(): RefreshableStore

        fun appConfigRepo(): AppConfigRepository
        fun syncAppLanguage(): SyncAppLanguage
        fun profileFlowListener(): ProfileFlowListener
        fun getHeadersForWebView(): GetHeadersForWebView
        fun nudgeJsInterface(): NudgeWebConfig
        fun maybeRefreshAppConfig(): AppConfigRefreshUseCase
        fun maybeRefreshVehicleConfigRepo(): VehicleConfigRepoRefresher

        fun maybeRefreshRestrictionsRepo(): RestrictionsRefresher

        fun languageChangeLocationRepo(): LocationHolder
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability

        fun getSupportedLanguages(): GetSupportedLanguages

    }

    /**
     * Holds the module companion whose static providers build flow-level objects from the builder
     * inputs and the parent dependency.
     */
    abstract class ProfileFlowFactories {
        @Module
        companion object {
            /**
             * Combines the four flow-local booking repos and the app config store into one
             * UpdateGeoRegionRepo behind GeoRegionUpdateUseCase. The constructor takes feature
             * config before app config, the reverse of this method's parameter order.
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun updateGeoRegionRepo(
                geoRegionBookingRepo: GeoRegionSwitchRepo,
                vehicleConfigBookingRepo: VehicleConfigBookingRepo,
                restrictionsBookingRepo: RestrictionsSwitchRepo,
                appConfigBookingRepo: AppConfigStore,
                featureConfigBookingRepo: CompositeFeatureConfigRepo,
            ): GeoRegionCallback {
                return GeoRegionUpdateUseCase(
                    UpdateGeoRegionRepo(
                        geoRegionBookingRepo,
                        vehicleConfigBookingRepo,
                        restrictionsBookingRepo,
                        featureConfigBookingRepo,
                        appConfigBookingRepo
                    )
                )
            }

            @JvmStatic
            @Provides
            fun canRefreshGeoRegionInfo(appConfigBookingRepo: AppConfigStore): LocationMatcher {
                return CanRefreshGeoRegionImpl(appConfigBookingRepo)
            }

            /**
             * Pairs the language sync step with the writable locale settings in one
             * SetAppLanguage.
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun updateAppLanguage(
                syncAppLanguage: SyncAppLanguage,
                mutableAppLanguageRepo: MutableLocaleSettings,
            ): SetAppLanguage {
                return SetAppLanguage(
                    syncAppLanguage,
                    mutableAppLanguageRepo,
                )
            }

            /**
             * Builds ConfigRepository from the country and customer repos, the app config store
             * and the flow-local geo region, vehicle config, restrictions and feature config repos
             * set in build().
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun fetchGeoRegionResponseViaService(
                countryRepo: CountryRepo,
                geoRegionBookingRepo: GeoRegionSwitchRepo,
                appConfigBookingRepo: AppConfigStore,
                customerRepo: CustomerRepository,
                vehicleConfigBookingRepo: VehicleConfigBookingRepo,
                restrictionsBookingRepo: RestrictionsSwitchRepo,
                featureConfigBookingRepo: CompositeFeatureConfigRepo,
            ): ConfigRepository {
                return ConfigRepository(
                    countryRepo,
                    geoRegionBookingRepo,
                    appConfigBookingRepo,
                    customerRepo,
                    vehicleConfigBookingRepo,
                    restrictionsBookingRepo,
                    featureConfigBookingRepo,
                )
            }

            /**
             * Wraps CustomerRepository in CustomerGetter. retryRefreshConfigsAfterLanguageChange
             * receives this wrapper as its customerRepo parameter, while
             * refreshConfigsAfterLanguageChange takes the raw repository.
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun customerUseCase(customerRepo: CustomerRepository): CustomerGetter {
                return CustomerGetter(customerRepo)
            }

            /**
             * Binds UrlProvider to a fresh AuthUrlBuilder, which needs no inputs here.
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun getShareAndEarnUrl(): UrlProvider {
                return AuthUrlBuilder()
            }

            /**
             * Takes the interactor only for its coroutineContext, so this refresher gets the same
             * context given to the flow's booking repos in build(). It is handed the app-level
             * VehicleConfigRepo and RestrictionsRepository, not the flow-local switch repos.
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun refreshConfigsAfterLanguageChange(
                interactor: ProfileFlowInteractor,
                vehicleConfigRepo: VehicleConfigRepo,
                restrictionsRepo: RestrictionsRepository,
                appConfigRepo: AppConfigRepository,
                customerRepo: CustomerRepository,
                geoRegionRepo: GeoRegionSource,
                offersRepo: OffersPresenter,
                subscriptionInfoRepo: RefreshableStore,
                accountHistoryRepo: AccountHistoryRepo,
            ): RefreshConfigsAfterLanguageChange {
                return RefreshConfigsAfterLanguageChange(
                    vehicleConfigRepo,
                    restrictionsRepo,
                    appConfigRepo,
                    customerRepo,
                    geoRegionRepo,
                    offersRepo,
                    subscriptionInfoRepo,
                    accountHistoryRepo,
                    interactor.coroutineContext
                )
            }

            /**
             * The retry variant swaps the full repos for the maybeRefresh use cases and
             * CustomerGetter. It passes appConfigRepo last, just before the shared interactor
             * context, while the first refresher takes it third.
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun retryRefreshConfigsAfterLanguageChange(
                interactor: ProfileFlowInteractor,
                maybeRefreshAppConfig: AppConfigRefreshUseCase,
                maybeRefreshVehicleConfigRepo: VehicleConfigRepoRefresher,
                maybeRefreshRestrictionsRepo: RestrictionsRefresher,
                customerRepo: CustomerGetter,
                geoRegionRepo: GeoRegionSource,
                offersRepo: OffersPresenter,
                subscriptionInfoRepo: RefreshableStore,
                accountHistoryRepo: AccountHistoryRepo,
                appConfigRepo: AppConfigRepository,

                ): RetryRefreshConfigsAfterLanguageChange {
                return RetryRefreshConfigsAfterLanguageChange(
                    maybeRefreshAppConfig,
                    maybeRefreshVehicleConfigRepo,
                    maybeRefreshRestrictionsRepo,
                    customerRepo,
                    geoRegionRepo,
                    offersRepo,
                    subscriptionInfoRepo,
                    accountHistoryRepo,
                    appConfigRepo,
                    interactor.coroutineContext,
                )
            }

            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun presenter(): Presenter = Presenter()

            /**
             * Every child builder gets the same component, and the view, interactor and
             * StackFactory go straight to ProfileFlowRouter. The builders are bound by parameter
             * name, so the order of these named arguments does not matter.
             */
            @JvmStatic
            @ProfileFlowScope
            @Provides
            fun router(
                view: FrameLayout, interactor: ProfileFlowInteractor,
                component: ProfileFlowComponent, stackFactory: StackFactory,
            ): ProfileFlowRouter {
                return ProfileFlowRouter(
                    view,
                    interactor,
                    component,
                    stackFactory,
                    profileBuilder = ProfileBuilder(component),
                    profileBuilderCompose = ProfileBuilderCompose(component),
                    editProfileBuilder = EditProfileBuilder(component),
                    telveLioWebViewBuilder = TelvelioWebViewBuilder(component),
                    valreRexBuilder = ValreRexBuilder(component),
                    referAndEarnBuilder = ReferAndEarnBuilder(component),
                    referAndEarnBuilderCompose = ReferAndEarnBuilderCompose(component),
                    legalBuilder = LegalBuilder(component),
                    porterRewardsWebViewBuilder = RewardsBuilder(component),
                    brivoZoBuilder = BrivoZoBuilder(
                        component
                    ),
                    brivoZoBuilderCompose = BrivoZoBuilderCompose(
                        component
                    ),
                    notificationPreferencesBuilder = NotificationPreferencesBuilder(
                        component
                    ),
                    accountSettingsBuilder = AccountSettingsBuilder(component),
                    accountSettingsBuilderCompose = AccountSettingsComposeBuilder(component),
                    savedPlacesBuilder = SavedPlacesBuilder(component),
                    contactSupportBuilder = ContactSupportBuilder(component),
                    calnoTorBuilder = CalnoTorBuilder(component),
                    webViewBuilder = WebViewBuilder(component)

                )
            }

        }
    }


    /**
     * Creates the profile flow view and its component.
     *
     * @return a new [ProfileFlowRouter].
     */
    fun build(parentViewGroup: ViewGroup): ProfileFlowRouter {
        // The view is created first because the component builder needs it as the router's root.
        val view = createView(parentViewGroup)
        // The interactor must exist before the repos below, since each of them takes
        // interactor.coroutineContext; its exception handler comes from the parent.
        val interactor = ProfileFlowInteractor(
            dependency.coroutineExceptionHandler()
        )
        // run exposes the new GeoRegionViewModel, seeded with the app-level repo's last value, as
        // this. The switch repo therefore wraps both the app-level source and this local copy, and
        // the vehicle config, restrictions and feature config repos below follow the same pattern.
        val geoRegionSwitchRepo =
            GeoRegionViewModel(
                interactor.coroutineContext,
                dependency.geoRegionRepo().lastValue
            ).run {
                GeoRegionSwitchRepo(
                    interactor.coroutineContext,
                    dependency.geoRegionRepo(),
                    this,
                    false,
                )
            }
        // Same seed-then-wrap pattern over the app-level vehicle config repo, read through
        // vehicleConfigRepoMP().
        val vehicleConfigBookingRepo =
            VehicleConfigStore(
                interactor.coroutineContext, dependency
                    .vehicleConfigRepoMP().lastValue
            ).run {
                VehicleConfigBookingRepo(
                    interactor.coroutineContext, dependency.vehicleConfigRepoMP(), this,
                    false,
                )
            }

        // Reads lastValue once so the store and the switch repo start from the same snapshot.
        // Unlike the other switch repos, this one also takes that snapshot directly.
        val restrictions = dependency.restrictionsRepo().lastValue
        val restrictionsBookingMP =
            RestrictionsStore(
                interactor.coroutineContext,
                restrictions
            ).run {
                RestrictionsSwitchRepo(
                    interactor.coroutineContext, restrictions,
                    dependency.restrictionsRepo(),
                    this,
                    false,
                )
            }
        // The !! makes build() throw NullPointerException when the app-level feature config repo
        // has no value yet, so the flow can only start once that repo holds one.
        val featureConfigBookingRepo =
            FeatureConfigHolder(
                interactor.coroutineContext,
                dependency.featureConfigRepo().lastValue!!
            ).run {
                CompositeFeatureConfigRepo(
                    interactor.coroutineContext, dependency.featureConfigRepo(),
                    this,
                    false,
                )
            }
        // update appconfig to null
        dependency.appConfigBookingRepo().update(null)
        // Hands the parent dependency, the interactor, the view and the four flow-local repos to
        // the generated component. It then returns the router made by the router() provider, and
        // all of this runs after the app config booking repo has been set to null.
        return DaggerProfileFlowComponent
            .builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .geoRegionBookingRepo(geoRegionSwitchRepo)
            .vehicleConfigBookingRepo(vehicleConfigBookingRepo)
            .restrictionsBookingRepo(restrictionsBookingMP)
            .featureConfigBookingRepo(featureConfigBookingRepo)
            .frameLayout(view)
            .build()
            .profileFlowRouter()
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout's own root rather than
     * the parent, and attaching is left to the caller. The cast throws ClassCastException if that
     * root is not a FrameLayout.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return inflater.inflate(
            LayoutIds.stack_transparent_view,
            parentViewGroup,
            false
        ) as FrameLayout
    }
}
