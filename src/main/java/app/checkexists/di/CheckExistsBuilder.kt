package app.checkexists.di

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import address.mapping.toMP
import analytics2.AnalyticsAdapter
import app.annotations.MethodAnnotation
import app.animation.state.TncDocsUseCase
import app.appupdate.RemoteConfigRepository
import app.auth.MutableOAuthDataRepo
import app.auth.OAuthDataRepo
import app.auth.truecaller2.TruecallerAuthFactory
import app.auth.truecaller2.TruecallerProfileManager
import app.common2.DisplayDensityProvider
import app.config.repo.AppConfigRepository
import app.country3.CountryUpdater
import app.customer.repo.CustomerRepository
import app.di4.AppComponent
import app.errorhandling.ErrorMessageShower
import app.geo.region.GeoRegionSource
import app.loggedout.checkexists.CheckExistsCallbacks
import app.loggedout.checkexists.CheckExistsInteractorFactory
import app.loggedout.checkexists.CheckExistsParams
import app.loggedout.checkexists.FetchProfileAfterTcAuth
import app.loggedout.checkexists.LoginScreenConfigBuilder
import app.oauth.OAuthErrorMapper
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import app.sessionexpired.SessionExpiredViewBuilder
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.ui.errorview.ErrorViewBuilder
import app.ui.res.newMutableSharedFlow
import app.util2.Outcome
import calnotor.CalnoTorBuilder
import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsInteractor
import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import nudge6.NudgeWebConfig
import truecaller2.TruecallerProfileRepo
import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor as CheckExistsInteractorMP

class CheckExistsBuilder(dependency: CheckExistsParentComponent) :
  ViewBuilder<CheckExistsView, CheckExistsRouter, CheckExistsBuilder.CheckExistsParentComponent>(dependency) {

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CheckExistsView {
    return inflater.inflate(LayoutIds.rib_check_exists, parentViewGroup, false) as CheckExistsView
  }

  /**
   * The params are read from the parent when the screen is built, so a language change that
   * reattaches this screen sees the current app config and country.
   */
  fun build(parentViewGroup: ViewGroup, refreshAppConfigOnLanguageChange: Boolean, ipAddress: String?): CheckExistsRouter {
    val view = createView(parentViewGroup)
    val params = CheckExistsParams(
      geoRegionId = dependency.geoRegionRepo().getGeoRegionId(),
      appConfig = dependency.appConfigRepo().lastValue,
      initPhoneNumber = null,
      userLocation = dependency.location()?.toMP(),
      deviceIdRepo = dependency.deviceIdRepo(),
      customerCacheRepo = dependency.customerCacheRepo(),
      installationRepo = dependency.installationRepo(),
      geoRegionRepo = dependency.geoRegionRepo(),
      displayDensityProvider = DisplayDensityProvider(dependency.resourceProvider()),
      countryCode = dependency.countryRepo().country.countryCode,
      refreshAppConfigOnLanguageChange = refreshAppConfigOnLanguageChange,
      truecallerClientId = truecallerClientId(),
      ipAddress = ipAddress,
    )
    // The interactor emits its lifecycle events here and the Truecaller manager listens to them.
    val lifecycleEvents: MutableSharedFlow<Outcome> = newMutableSharedFlow()
    val component = DaggerCheckExistsComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .componentEventLifecycleStream(lifecycleEvents)
      .build()
    val interactorMP = component.interactorMP()
    val truecallerManager = TruecallerProfileManager(
      coroutineContext = interactorMP.coroutineContext,
      client = TruecallerAuthFactory.build(
        coroutineContext = interactorMP.coroutineContext,
        context = dependency.context(),
        activity = dependency.appCompatActivity(),
        activityResultStream = dependency.activityResultStream(),
        params = LoginScreenConfigBuilder.build(
          appConfigRepo = dependency.appConfigRepo(),
          getConsentDataUsecase = TncDocsUseCase(dependency.cmsDocRepo(), dependency.appConfigRepo()),
          loginTnC = params.appConfig.loginTnC,
        ),
        mutableTcOAuthDataRepo = dependency.mutableTcOAuthDataRepo(),
        truecallerErrorTypeMapper = OAuthErrorMapper(),
        oAuthDataRepo = dependency.tcOAuthDataRepo(),
      ),
      callerComponentLifecycleEventStream = lifecycleEvents,
    )
    interactorMP.truecallerManager = truecallerManager
    interactorMP.fetchProfileAfterTcAuth = FetchProfileAfterTcAuth(
      truecallerManager = truecallerManager,
      truecallerProfileRepo = dependency.truecallerProfileRepo(),
      tcOAuthDataRepo = dependency.tcOAuthDataRepo(),
    )
    val router = component.checkExistsRouter()
    // The shared interactor routes through the router, so it is linked before the router is
    // attached.
    interactorMP.router = router
    return router
  }

  /**
   * The Truecaller client id is the one the app declares to the Truecaller SDK in its manifest.
   */
  private fun truecallerClientId(): String {
    val context = dependency.context()
    val metaData = context.packageManager
      .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    return metaData?.getString("com.truecaller.android.sdk.ClientId").orEmpty()
  }

  /**
   * What the parent must supply beyond AppComponent.
   */
  interface CheckExistsParentComponent : AppComponent {
    fun location(): PorterLocation?
    fun checkExistsListener(): CheckExistsCallbacks
    fun appConfigRepo(): AppConfigRepository
    fun customerRepo(): CustomerRepository
    fun customerCacheRepo(): CustomerCacheRepo
    fun deviceIdRepo(): DeviceIdRepository
    fun geoRegionRepo(): GeoRegionSource
    fun mutableCountryRepo(): CountryUpdater
    fun remoteConfigRepo(): RemoteConfigRepository
    fun errorAnalytics(): apierror.ApiErrorAnalytics
    fun nudgeJsInterface(): NudgeWebConfig
    fun truecallerProfileRepo(): TruecallerProfileRepo
    fun tcOAuthDataRepo(): OAuthDataRepo
    fun mutableTcOAuthDataRepo(): MutableOAuthDataRepo
  }

  /**
   * One component is the parent of every child the router builds, so it extends each child's
   * dependency.
   */
  interface CheckExistsComponent :
    InteractorComponent<CheckExistsInteractor>,
    WebViewBuilder.WebViewDependency,
    ErrorViewBuilder.ErrorViewComponent,
    SessionExpiredViewBuilder.SessionExpiredDependency,
    CalnoTorBuilder.CalnoTorDependencies {

    fun checkExistsRouter(): CheckExistsRouter

    fun interactorMP(): CheckExistsInteractorMP

    interface Marker {
      fun parentComponent(parentComponent: CheckExistsParentComponent): Marker

      fun view(view: CheckExistsView): Marker

      fun params(params: CheckExistsParams): Marker

      fun componentEventLifecycleStream(flow: MutableSharedFlow<Outcome>): Marker

      fun build(): CheckExistsComponent
    }
  }

  abstract class CheckExistsModule {

    companion object {

      @JvmStatic
      @MethodAnnotation
      @JvmName("providesCheckExistInteractorMP")
      internal fun providesCheckExistInteractorMP(
        parentComponent: CheckExistsParentComponent,
        params: CheckExistsParams,
        view: CheckExistsView,
        flow: MutableSharedFlow<Outcome>,
        exceptionHandler: ErrorMessageShower
      ): CheckExistsInteractorMP = CheckExistsInteractorFactory().build(
        coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        params = params,
        httpGatewayClientProvider = parentComponent.gatewayHttpClientProvider(),
        uiUtility = parentComponent.uiUtilityMP(),
        presenter = view,
        listener = parentComponent.checkExistsListener(),
        analyticsManager = AnalyticsAdapter(parentComponent.analyticsManager()),
        validateMobile = parentComponent.validateMobile(),
        mutableCountryRepo = parentComponent.mutableCountryRepo(),
        mutableAppLanguageRepo = parentComponent.mutableAppLanguageRepo(),
        relaunchApp = parentComponent.relaunchApp(),
        appConfigRepo = parentComponent.appConfigRepo(),
        customerRepo = parentComponent.customerRepo(),
        eventRecorder = parentComponent.eventRecorder(),
        callerComponentLifecycleEventStream = flow,
        showExceptionMessage = exceptionHandler,
        eventPublisher = parentComponent.analyticsEventPublisher(),
        remoteConfigRepo = parentComponent.remoteConfigRepo(),
        getExponentialThrottleConfig = parentComponent.getExponentialThrottleConfig(),
        cmsDocRepo = parentComponent.cmsDocRepo(),
        errorAnalytics = parentComponent.errorAnalytics()
      )

      /**
       * The children take this component as their parent, which is why it extends their
       * dependencies.
       */
      @JvmStatic
      @MethodAnnotation
      internal fun router(
        component: CheckExistsComponent,
        view: CheckExistsView,
        interactor: CheckExistsInteractor
      ): CheckExistsRouter = CheckExistsRouter(
        view = view,
        interactor = interactor,
        component = component,
        webViewBuilder = WebViewBuilder(component),
        errorBuilder = ErrorViewBuilder(component),
        sessionExpiredBuilder = SessionExpiredViewBuilder(component),
        calnoTorBuilder = CalnoTorBuilder(component)
      )
    }
  }
}
