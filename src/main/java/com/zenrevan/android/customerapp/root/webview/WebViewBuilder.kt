/*
 * Assembles the web view screen. build inflates the view, creates an interactor with the parent's
 * coroutine exception handler, and feeds both, plus the caller's title, URL, flags, listener and
 * params, into a Dagger component whose router it returns. WebViewModule turns those bound values
 * into the view model, location, places, sharing, URL handling and router objects. Most providers
 * carry WebViewBuilderScope, so they give one instance per built component.
 */
package com.zenrevan.android.customerapp.root.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.geo.region.GeoRegionSource
import app.language4.LocaleSettings
import app.location.geocode.GetCurrentLocationImpl
import app.location.geocode.PlaceLocationProvider
import app.location2.LocationServiceMPImpl
import app.location2.LocationProvider as ResolvingLocationService
import app.location4.LocationProvider
import app.places.PlacesRepository
import app.resources.BaseViewProvider
import resources.R
import app.share.whatsapp.WhatsAppShareFactory
import app.share2.ShareOnWhatsAppUseCase
import app.webview3.WebViewParams
import app.webview3.WebViewUrlOpener
import app.webview3.WebViewVM
import com.zenrevan.android.customerapp.instrumentation.places.FusedPlacesServiceImpl
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService
import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import javax.inject.Named
import nudge6.NudgeWebConfig
import app.provider.ElemWrapperFactory
import reversegeocode.GetReverseGeoCodedPlace
import reversegeocode.GetReverseGeoCodedPlaceImpl
import servicetype.HandleUrlNatively
import app.localization2.LocaleStringProvider
import webview.UrlChangeListener
import java.lang.ref.WeakReference

/**
 * Web view builder,
 */
class WebViewBuilder(dependency: WebViewBuilder.WebViewDependency) :
  ViewBuilder<WebViewView, WebViewRouter, WebViewBuilder.WebViewDependency>(dependency) {

  /**
   * Besides AppComponent, the parent must expose the nudge web config and a geo region source for
   * this component to draw on.
   */
  interface WebViewDependency : AppComponent {
    fun nudgeJsInterface() : NudgeWebConfig

    fun geoRegionRepo(): GeoRegionSource
  }

  /**
   * Inflates without attaching to the parent; the cast throws if the layout's root is not a
   * WebViewView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WebViewView? {
    return inflater.inflate(R.layout.rib_web_view, parentViewGroup, false) as WebViewView
  }

  /**
   * canShowRewardsSplash is the only flag without a default, so every caller passes it; params
   * defaults to null and is bound as a nullable value.
   */
  fun build(parentViewGroup: ViewGroup,
            title: String,
            url: String,
            listener : UrlChangeListener,
            params: WebViewParams? = null,
            hideHeader: Boolean = false,
            canShowRewardsSplash: Boolean,
  shouldRetryUrl: Boolean = false): WebViewRouter {
    val view = createView(parentViewGroup)
    val interactor = WebViewInteractor(dependency.coroutineExceptionHandler())
    // showHeader receives the inverse of hideHeader, so hideHeader = false binds true under
    // WEB_VIEW_SHOW_HEADER.
    val component = DaggerWebViewComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .title(title)
      .url(url)
      .showHeader(!hideHeader)
      .canShowRewardsSplash(canShowRewardsSplash)
      .interactor(interactor)
      .listener(listener)
      .shouldRetryUrl(shouldRetryUrl)
      .params(params)
      .build()
    // Asking for the router runs the module's router provider, where view, interactor and
    // component meet.
    return component.webViewRouter()
  }

  interface WebViewComponent : InteractorComponent<WebViewInteractor>, WebViewRouterProvider {

    interface Builder {
      fun build(): WebViewComponent

      fun interactor(interactor: WebViewInteractor): Builder

      fun parentComponent(parentComponent: WebViewDependency): Builder

      fun view(view: WebViewView): Builder

      @BindsInstance
      fun title(@Named(WebViewVM.WEB_VIEW_TITLE) title: String): Builder

      @BindsInstance
      fun url(@Named(WebViewVM.WEB_VIEW_URL) url: String): Builder

      @BindsInstance
      fun showHeader(@Named(WebViewVM.WEB_VIEW_SHOW_HEADER) show: Boolean): Builder

      @BindsInstance
      fun canShowRewardsSplash(@Named(WebViewVM.WEB_VIEW_SHOW_RECREATE_SPLASH_FOR_REWARDS) canShowSplash: Boolean): Builder

      @BindsInstance
      fun listener(@Named(WebViewVM.WEB_VIEW_URL_CHANGE_LISTENER) listener: UrlChangeListener?): Builder

      @BindsInstance
      fun shouldRetryUrl(@Named(WebViewVM.WEB_VIEW_SHOULD_RETRY_URL) listener: Boolean): Builder

      @BindsInstance
      fun params(@Named(WebViewVM.WEB_VIEW_PARAMS) params: WebViewParams?): Builder
    }
  }

  interface WebViewRouterProvider {
    fun webViewRouter(): WebViewRouter
  }

  @Module
  abstract class WebViewModule {

    companion object {

      /**
       * Fuses the Google Places and Places API services into one repository, published under the
       * same GooglePlaces qualifier as its inputs.
       */
      @Provides
      @JvmStatic
      @com.zenrevan.android.customerapp.instrumentation.Naming.GooglePlaces
      @WebViewBuilderScope
      fun providePlaceService(
        @com.zenrevan.android.customerapp.instrumentation.Naming.GooglePlaces googlePlacesService: GooglePlacesService,
        @com.zenrevan.android.customerapp.instrumentation.Naming.GooglePlaces placesApiService: PlacesApiServiceImpl):
        PlacesRepository {
        return FusedPlacesServiceImpl(googlePlacesService, placesApiService)
      }

      @Provides
      @JvmStatic
      @WebViewBuilderScope
      fun provideStringProviderKMP(appLanguageRepo: LocaleSettings): LocaleStringProvider {
        // Reads the locale value once; with the scope, strings stay in that language for the
        // component's lifetime.
        return LocaleStringProvider(appLanguageRepo.value)
      }

      /**
       * Wraps the resolving location service as the LocationProvider consumed by the
       * current-location provider below.
       */
      @Provides
      @JvmStatic
      @WebViewBuilderScope
      fun provideResolvingLocationServiceMP(resolvingLocationService: ResolvingLocationService): LocationProvider =
        LocationServiceMPImpl(resolvingLocationService)

      /**
       * Combines the location provider and locale strings from the two providers above into the
       * current-location lookup.
       */
      @Provides
      @JvmStatic
      @WebViewBuilderScope
      fun provideGetCurrentLocation(
        resolvingLocationServiceMP: LocationProvider,
        stringProviderKMP: LocaleStringProvider
      ): PlaceLocationProvider =
        GetCurrentLocationImpl(resolvingLocationServiceMP, stringProviderKMP)

      /**
       * Arguments go by position in a different order from this parameter list: nudgeJsInterface
       * is fourth, before canShowRewardsSplash and shouldRetryUrl, and swapping those two Booleans
       * would still compile.
       */
      @Provides
      @JvmStatic
      @WebViewBuilderScope
      fun providesWebViewVM(@Named(WebViewVM.WEB_VIEW_TITLE) title: String,
                            @Named(WebViewVM.WEB_VIEW_URL) url: String,
                            @Named(WebViewVM.WEB_VIEW_SHOW_HEADER)
                            showHeader: Boolean,
                            @Named(WebViewVM.WEB_VIEW_SHOW_RECREATE_SPLASH_FOR_REWARDS)
                            canShowRewardsSplash: Boolean,
                            @Named(WebViewVM.WEB_VIEW_SHOULD_RETRY_URL)
                            shouldRetryUrl: Boolean,
                            nudgeJsInterface: NudgeWebConfig,
      ) = WebViewVM(title, url, showHeader, nudgeJsInterface, canShowRewardsSplash, shouldRetryUrl)

      /**
       * Holds the view's context only through a weak reference, so the opener does not keep it
       * reachable after the view is gone.
       */
      @Provides
      @JvmStatic
      @WebViewBuilderScope
      fun providesHandleUrlNatively(view : WebViewView): HandleUrlNatively =
        WebViewUrlOpener(WeakReference(view.context))

      /**
       * Unscoped, so each request builds a new router; build requests it once.
       */
      @Provides
      @JvmStatic
      fun router(component: WebViewComponent,
                 view: WebViewView,
                 interactor: WebViewInteractor,
                 screenFactory: ElemWrapperFactory,
                 viewProvider: BaseViewProvider): WebViewRouter {
        return WebViewRouter(view, interactor, component, screenFactory, viewProvider)
      }

      @Provides
      @JvmStatic
      @WebViewBuilderScope
      fun provideGetReverseGeoCodedPlace(
        placesService: PlacesRepository
      ): GetReverseGeoCodedPlace = GetReverseGeoCodedPlaceImpl(placesService)

      /**
       * Unscoped, so each request yields a fresh anonymous BaseViewProvider tagged with a fixed
       * analytics screen name.
       */
      @Provides
      @JvmStatic
      fun viewProvider(view: WebViewView, analyticsManager: AnalyticsTracker): BaseViewProvider {
        val screenName = "s_web_activity_screen"
        return object : BaseViewProvider(screenName, analyticsManager) {}
      }

      /**
       * Creates the WhatsApp sharer from the parent's activity, once per component because of the
       * scope.
       */
      @Provides
      @JvmStatic
      @WebViewBuilderScope
      fun provideShareOnWhatsApp(dependency: WebViewDependency): ShareOnWhatsAppUseCase {
        return ShareOnWhatsAppUseCase(WhatsAppShareFactory.create(dependency.activity()))
      }
    }
  }
}
