/*
 * Assembles the register screen in a fixed order. It inflates RegisterView, builds the core
 * interactor from values and services taken from the dependency, and wraps that interactor in
 * RegisterInteractor. It then builds a DaggerRegisterComponent from the dependency, the view and
 * the wrapper, and takes the RegisterRouter from it. RegisterModule.router creates that router and
 * hands the same component to each child builder. The core interactor gets its router only after
 * the component exists.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.zalviria.ZalviRiaBuilder
import app.login4.LoginDetails
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.register.analytics.RegisterInteractorFactory
import app.register.analytics.RegisterListener
import app.register.analytics.RegisterParams
import app.sessionexpired.SessionExpiredViewBuilder
import app.ui.errorview.ErrorViewBuilder
import app.ui.errorview.ErrorViewBuilder.ErrorViewComponent
import app.customer.repo.CustomerRepository
import calnotor.CalnoTorBuilder
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.config.repo.AppConfigRepository
import app.geo.region.GeoRegionSource
import app.appupdate.RemoteConfigRepository
import app.auth.gateway.AuthGateway
import auth.AuthService
import auth.GoogleSignInCoroutineAdapter
import app.di4.AppComponent
import apierror.ApiErrorAnalytics
import app.common2.DisplayDensityProvider
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedout.register.RegisterInteractor
import com.zenrevan.android.customerapp.loggedout.register.RegisterView
import app.provider.ElemWrapperFactory
import app.provider.StackFactory

class RegisterBuilder(dependency: RegisterDependency) :
  ViewBuilder<RegisterView, RegisterRouter, RegisterBuilder.RegisterDependency>(dependency) {
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RegisterView {
    // attachToRoot is false, so the view is not added to parentViewGroup here; the root of
    // rib_register must be a RegisterView or the cast throws ClassCastException.
    return inflater.inflate(LayoutIds.rib_register, parentViewGroup, false) as RegisterView
  }

  /**
   * appConfig, geoRegionId and countryCode are read once here, so RegisterParams keeps the values
   * current at build time, while several repositories are also passed whole; ipAddress may be null
   * and goes through unchanged.
   */
  fun build(parentViewGroup: ViewGroup, validLoginDetails: LoginDetails, ipAddress: String?): RegisterRouter {
    val view = createView(parentViewGroup)
    // this is where things get explicit dependencies
    val interactor =
      RegisterInteractorFactory().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        registerParams =
        RegisterParams(
          validLoginDetails = validLoginDetails,
          appConfig = dependency.appConfigRepo().lastValue,
          geoRegionId = dependency.geoRegionRepo().getGeoRegionId(),
          installationRepo = dependency.installationRepo(),
          customerCacheRepo = dependency.customerCacheRepo(),
          geoRegionRepo = dependency.geoRegionRepo(),
          deviceIdRepo = dependency.deviceIdRepo(),
          displayDensityProvider = DisplayDensityProvider(dependency.resourceProvider()),
          countryCode = dependency.countryRepo().country.countryCode,
          ipAddress = ipAddress,
        ),
        presenter = view,
        uiUtility = dependency.uiUtilityMP(),
        listener = dependency.registerListener(),
        httpClientProvider = dependency.gatewayHttpClientProvider(),
        porterGoogleSignIn = GoogleSignInCoroutineAdapter(dependency.porterGoogleSignIn()),
        googleSignInWithCredManager = dependency.googleSignInWithCredManager(),
        analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
        appLanguageRepo = dependency.appLanguageRepo(),
        customerRepo = dependency.customerRepo(),
        prefs = dependency.loggedInPrefs(),
        appConfigRepo = dependency.appConfigRepo(),
        eventRecorder = dependency.eventRecorder(),
        errorAnalytics = dependency.errorAnalytics(),
        eventPublisher = dependency.analyticsEventPublisher(),
        remoteConfigRepo = dependency.remoteConfigRepo(),
        cmsDocRepo = dependency.cmsDocRepo(),
        appStringsRepo = dependency.appStringsRepo(),
        adjustEventTracker = dependency.adjustEventTracker(),
      )
    // The component receives this wrapper, while the router is later set on the unwrapped
    // interactor returned by the factory.
    val registerInteractor = RegisterInteractor(interactor)
    // The calls follow ComponentMarker's order: parent dependency, view, interactor, then build;
    // registerRouter comes from RouterComponent.
    val router = DaggerRegisterComponent.builder().parentComponent(dependency).view(view).interactor(registerInteractor).build().registerRouter()
    interactor.apply {
      // The router only exists once the component is built, so this assignment has to come last;
      // until it runs, the interactor holds no router from this builder.
      this.router = router
    }
    return router
  }

  abstract class RegisterModule {
    companion object {
      @MethodAnnotation
      @JvmStatic
      fun router(
        component: RegisterComponent,
        view: RegisterView,
        interactor: RegisterInteractor,
        screenFactory: ElemWrapperFactory,
        stackFactory: StackFactory,
        viewProvider: BaseViewProvider,
      ): RegisterRouter {
        // Passing component to all four child builders works because RegisterComponent implements
        // each of their dependency interfaces.
        return RegisterRouter(
          view, interactor, component, screenFactory, stackFactory, viewProvider,
          ErrorViewBuilder(component),
          ZalviRiaBuilder(component),
          SessionExpiredViewBuilder(component),
        CalnoTorBuilder(component),
        )
      }

      @MethodAnnotation
      @JvmStatic
      fun viewProvider(view: RegisterView, analyticsManager: AnalyticsTracker): BaseViewProvider {
        // The view name is fixed as s_sign_up_screen and is passed to BaseViewProvider with the
        // analytics tracker.
        return SignUpViewProvider("s_sign_up_screen", analyticsManager)
      }

      class SignUpViewProvider(viewName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(viewName, analyticsManager)
    }
  }

  /**
   * build also calls accessors not declared here, such as installationRepo, countryRepo and
   * resourceProvider, and these come through AppComponent.
   */
  interface RegisterDependency : AppComponent {
    fun googleSignInWithCredManager(): AuthGateway
    fun appConfigRepo(): AppConfigRepository
    fun customerCacheRepo(): CustomerCacheRepo
    fun registerListener(): RegisterListener
    fun customerRepo(): CustomerRepository
    fun porterGoogleSignIn(): AuthService
    fun remoteConfigRepo(): RemoteConfigRepository
    fun deviceIdRepo(): DeviceIdRepository
    fun geoRegionRepo(): GeoRegionSource
    fun errorAnalytics(): ApiErrorAnalytics
  }

  interface RegisterComponent : InteractorComponent<RegisterInteractor>, ErrorViewComponent, RouterComponent, ZalviRiaBuilder.Dependencies, SessionExpiredViewBuilder.SessionExpiredDependency,
    CalnoTorBuilder.CalnoTorDependencies {
    /**
     * Each setter returns the builder so the calls chain, and build() yields the finished
     * RegisterComponent.
     */
    interface ComponentMarker {
      fun parentComponent(parentComponent: RegisterDependency): ComponentMarker
      fun view(view: RegisterView): ComponentMarker
      fun interactor(interactor: RegisterInteractor): ComponentMarker
      fun build(): RegisterComponent
    }
  }

  interface RouterComponent {
    fun registerRouter(): RegisterRouter
  }
}
