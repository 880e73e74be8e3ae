/*
 * Assembles the web-page screen through Dagger providers. build creates the view first, then gives
 * it with the params and navigator listener to a component builder, and finally ties the
 * interactor to the router it gets back. The companion object supplies the location,
 * reverse-geocoding, coach-mark, string, analytics and URL-opening pieces. providesInteractorMP
 * collects these pieces and hands them to TalbeRenWebViewFactory. The router provider adds a
 * screen stack and a contacts builder on top of the view and interactor.
 */
package app.prirovio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.location2.LocationServiceMPImpl
import app.location2.LocationProvider
import app.payments3.PaymentSdkApi
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.counter.CoachMarkCountPrefs
import app.counter.MutableCounter
import app.location.geocode.GetCurrentLocationImpl
import app.location.geocode.PlaceLocationProvider
import app.places.PlacesRepository
import app.prefs2.CoachMarkStoreImpl
import app.prefs2.MutableGuidelineCoachMarkRepo
import app.prefs4.ReadWriteKeyedPrefs
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.webview.bridge.DimensionCoachMarkCounter
import app.webview.bridge.GetAddressDetailsJson
import app.webview.bridge.GetCurrentLocationDetailsJson
import app.webview.bridge.GetUserLocationDetailsJson
import app.webview.bridge.GuidelineCoachMarkCounter
import app.provider.ScreenStackFactory
import analytics.AnalyticsTracker
import analytics2.AnalyticsAdapter
import rib.InteractorComponent
import rib.ViewBuilder
import contacts.di.ContactsBuilder
import dagger.Provides
import app.location4.LocationProvider as LocationProviderMP
import payment.webview.TalbeRenWebViewParams
import payment.webview.PaymentWebViewNavigator
import payment.webview.WebViewAnalytics
import payment.webview.TalbeRenWebViewFactory
import reversegeocode.GetReverseGeoCodedPlace
import reversegeocode.GetReverseGeoCodedPlaceImpl
import servicetype.HandleUrlNatively
import nudge6.NudgeWebConfig
import app.webview3.WebViewUrlOpener
import com.zenrevan.android.customerapp.instrumentation.places.FusedPlacesServiceImpl
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService
import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView
import `in`.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor
import java.lang.ref.WeakReference

class TalbeRenWebViewBuilder(
  private val dependency: Dependency
) : ViewBuilder<TalbeRenWebViewView, TalbeRenWebViewRouter, TalbeRenWebViewBuilder.Dependency>(dependency) {

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): TalbeRenWebViewView {
    // The layout root must be a TalbeRenWebViewView, or this cast throws. attachToRoot is
    // false so the caller decides when the view is added.
    return inflater.inflate(LayoutIds.rib_new_initiative_web_view, parentViewGroup, false) as TalbeRenWebViewView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: TalbeRenWebViewParams,
    listener: PaymentWebViewNavigator
  ): TalbeRenWebViewRouter {
    // The view must exist before the component is built, because the component builder takes it as
    // an input.
    val view = createView(parentViewGroup)
    return TalbeRenWebViewComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build().run {
        // Inside run the receiver is the built component, so this call resolves to its accessor of
        // the same name rather than the router's constructor, which needs arguments. Assigning
        // interactorMP().router gives the interactor a reference back to that router.
        TalbeRenWebViewRouter().apply {
          interactorMP().router = this
        }
      }
  }

  abstract class TalbeRenWebViewModule {

    /**
     * Adds nothing to BaseViewProvider; it only passes the view name and tracker through.
     */
    class TalbeRenWebViewScreenProvider(
      viewName: String,
      analyticsManager: analytics2.AnalyticsTracker
    ) : BaseViewProvider(
      viewName = viewName,
      analyticsManager = analyticsManager
    )

    companion object {

      @Provides
      @JvmStatic
      fun provideResolvingLocationServiceMP(resolvingLocationService: LocationProvider): LocationProviderMP {
        // Adapts the LocationProvider injected here to the other LocationProvider type, which is
        // imported under the alias LocationProviderMP.
        return LocationServiceMPImpl(resolvingLocationService)
      }

      @Provides
      @JvmStatic
      fun provideGetCurrentLocation(
        resolvingLocationServiceMP: LocationProviderMP,
        stringProviderKMP: LocaleStringProvider
      ): PlaceLocationProvider {
        // The current-location lookup combines the adapted location source with localized strings
        // from provideStringProviderKMP.
        return GetCurrentLocationImpl(resolvingLocationServiceMP, stringProviderKMP)
      }

      @Provides
      @JvmStatic
      fun providePlaceService(
        googlePlacesService: GooglePlacesService,
        placesApiService: PlacesApiServiceImpl
      ): PlacesRepository {
        // One PlacesRepository is built over both the Google places service and the places API
        // service, and reverse geocoding below depends on it.
        return FusedPlacesServiceImpl(googlePlacesService, placesApiService)
      }

      @Provides
      @JvmStatic
      fun provideGetReverseGeoCodedPlace(placesService: PlacesRepository): GetReverseGeoCodedPlace {
        return GetReverseGeoCodedPlaceImpl(placesService)
      }

      @Provides
      @JvmStatic
      fun provideDimensionCoachMarkUseCase(mutableDimensionCoachMarkRepo: MutableCounter): DimensionCoachMarkCounter {
        return DimensionCoachMarkCounter(mutableDimensionCoachMarkRepo)
      }

      @Provides
      @JvmStatic
      fun provideGuidelineCoachMarkUseCase(mutableGuidelineCoachMarkRepo: MutableGuidelineCoachMarkRepo): GuidelineCoachMarkCounter {
        return GuidelineCoachMarkCounter(mutableGuidelineCoachMarkRepo)
      }

      @Provides
      @JvmStatic
      fun provideStringProviderKMP(appLanguageRepo: LocaleSettings): LocaleStringProvider {
        // The language is read once, when this provider runs, and LocaleStringProvider is built
        // with that value.
        val appLanguage = appLanguageRepo.value
        return LocaleStringProvider(appLanguage)
      }

      @Provides
      @JvmStatic
      fun provideMutableDimensionCoachMarkRepo(
        rootPrefs: ReadWriteKeyedPrefs,
      ): MutableCounter {
        // Both coach-mark stores are built on the same ReadWriteKeyedPrefs type, so they share one
        // preference backend.
        return CoachMarkCountPrefs(rootPrefs)
      }

      @Provides
      @JvmStatic
      fun provideMutableGuidelineCoachMarkRepo(
        rootPrefs: ReadWriteKeyedPrefs,
      ): MutableGuidelineCoachMarkRepo {
        return CoachMarkStoreImpl(rootPrefs)
      }

      @Provides
      @JvmStatic
      fun providesInteractorMP(
        parentComponent: Dependency,
        view: TalbeRenWebViewView,
        params: TalbeRenWebViewParams,
        listener: PaymentWebViewNavigator,
        handleUrlNatively: HandleUrlNatively,
        getUserLocationDetailsJson: GetUserLocationDetailsJson,
        webViewAnalytics: WebViewAnalytics,
        paymentManager: PaymentSdkApi,
        dimensionCoachMarkUseCase: DimensionCoachMarkCounter,
        guidelineCoachMarkUseCase: GuidelineCoachMarkCounter,
        getCurrentLocationDetailsJson: GetCurrentLocationDetailsJson,
        getAddressDetailsJson: GetAddressDetailsJson
      ): TalbeRenWebViewInteractor {
        // The exception handler, language repo and nudge config come directly from parentComponent
        // rather than as injected parameters. The names cross here: the factory's
        // getCurrentLocationDetailsJson receives the user-location source, and
        // getSelectedCurrentLocation receives the current-location one.
        return TalbeRenWebViewFactory().build(
          interactorExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          view = view,
          params = params,
          listener = listener,
          languageRepo = parentComponent.appLanguageRepo(),
          handleUrlNatively = handleUrlNatively,
          getCurrentLocationDetailsJson = getUserLocationDetailsJson,
          webViewAnalytics = webViewAnalytics,
          paymentManager = paymentManager,
          dimensionCoachMarkRepo = dimensionCoachMarkUseCase,
          guidelineCoachMarkRepo = guidelineCoachMarkUseCase,
          getSelectedCurrentLocation = getCurrentLocationDetailsJson,
          nudgeWebConfig = parentComponent.nudgeJsInterface(),
          getAddressDetailsJson = getAddressDetailsJson
        )
      }

      /**
       * The interactor type taken here is the com.zenrevan one, a different class from the
       * TalbeRenWebViewInteractor that providesInteractorMP returns.
       */
      @Provides
      @JvmStatic
      fun router(
        component: RouterComponent,
        view: TalbeRenWebViewView,
        interactor: com.zenrevan.android.customerapp.root.webview.talberen.TalbeRenWebViewInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider,
      ): TalbeRenWebViewRouter {
        // ContactsBuilder can take the RouterComponent as its dependency because RouterComponent
        // extends ContactsBuilder.ContactsDependencies.
        return TalbeRenWebViewRouter(
          view = view,
          interactor = interactor,
          component = component,
          screenStackFactory = screenStackFactory,
          viewProvider = viewProvider,
          contactsBuilder = ContactsBuilder(component)
        )
      }

      @Provides
      @JvmStatic
      fun viewProvider(
        view: TalbeRenWebViewView,
        analyticsManager: analytics2.AnalyticsTracker
      ): BaseViewProvider {
        // The screen is registered under a fixed view name, paired with the injected tracker.
        return TalbeRenWebViewModule.TalbeRenWebViewScreenProvider(
          viewName = "s_new_initiative_web_activity_screen",
          analyticsManager = analyticsManager
        )
      }

      @Provides
      @JvmStatic
      fun provideAnalyticsManager(analyticsManager: analytics2.AnalyticsTracker): AnalyticsTracker {
        // Bridges two tracker types that share the simple name AnalyticsTracker: the analytics2
        // one is wrapped to serve as the analytics one.
        return AnalyticsAdapter(analyticsManager)
      }

      @Provides
      @JvmStatic
      fun providesHandleUrlNatively(view: TalbeRenWebViewView): HandleUrlNatively {
        // Holding the view's context in a WeakReference keeps the opener from keeping that context
        // alive on its own.
        return WebViewUrlOpener(WeakReference(view.context))
      }
    }
  }

  /**
   * Joins the Component accessors, the interactor component and the contacts dependencies into one
   * graph interface, which the router and ContactsBuilder both receive.
   */
  interface RouterComponent :
    Component,
    InteractorComponent<com.zenrevan.android.customerapp.root.webview.talberen.TalbeRenWebViewInteractor>,
    ContactsBuilder.ContactsDependencies {

    /**
     * All four inputs (parent component, view, params and listener) feed the providers above, so
     * each one is set before build is called.
     */
    interface Builder {
      fun parentComponent(parentComponent: Dependency): Builder
      fun view(view: TalbeRenWebViewView): Builder
      fun params(params: TalbeRenWebViewParams): Builder
      fun listener(listener: PaymentWebViewNavigator): Builder
      fun build(): RouterComponent
    }
  }

  /**
   * Beyond AppComponent, providesInteractorMP reads interactorCoroutineExceptionHandler,
   * appLanguageRepo and nudgeJsInterface from this parent.
   */
  interface Dependency : AppComponent {
    fun paymentManager(): PaymentSdkApi
    fun nudgeJsInterface(): NudgeWebConfig
  }

  /**
   * These are the two accessors that build uses: one for the interactor and one for the router
   * that is linked to it.
   */
  interface Component {
    fun interactorMP(): TalbeRenWebViewInteractor
    fun TalbeRenWebViewRouter(): TalbeRenWebViewRouter
  }
}
