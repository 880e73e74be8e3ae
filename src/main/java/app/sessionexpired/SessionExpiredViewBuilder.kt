/*
 * Builds the session-expired bottom sheet and returns its router. build creates the view first,
 * then a factory-made interactor that uses the view as its presenter, and wraps that interactor in
 * SessionExpiredInteractor. It then gives the parent dependency, the wrapper and the view to the
 * component builder and takes the router from the built component. SessionExpiredDependency is the
 * app component, which supplies the language settings, analytics, exception handlers and throttle
 * config read here.
 */
package app.sessionexpired

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.auth2.RetryListener
import app.auth2.SessionExpiredParams
import app.auth2.SessionExpiredInteractorFactory
import app.di4.AppComponent
import analytics2.AnalyticsTracker
import rib.ViewBuilder
import rib.InteractorComponent
import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredBottomSheetView
import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredInteractor

class SessionExpiredViewBuilder(
  dependency: SessionExpiredDependency
) : ViewBuilder<SessionExpiredBottomSheetView, SessionExpiredRouter, SessionExpiredViewBuilder.SessionExpiredDependency>(
  dependency
) {

  /**
   * attachToRoot is false, so the caller attaches the view. The cast throws ClassCastException if
   * the layout's root is not a SessionExpiredBottomSheetView.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): SessionExpiredBottomSheetView = inflater.inflate(
      LayoutIds.rib_session_expired_bottom_sheet, parentViewGroup, false
  ) as SessionExpiredBottomSheetView

  fun build(
    parentViewGroup: ViewGroup,
    listener: RetryListener,
    params: SessionExpiredParams
  ): SessionExpiredRouter {
    val view = createView(parentViewGroup)
    // The view is passed as the presenter, while listener and params are passed through unchanged.
    val interactor = SessionExpiredInteractorFactory.build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        params = params,
        presenter = view,
        appLanguageRepo = dependency.appLanguageRepo(),
        listener = listener,
        eventRecorder = dependency.eventRecorder(),
        eventPublisher = dependency.analyticsEventPublisher(),
        getExponentialThrottleConfig = dependency.exponentialThrottleConfig
    )
    // Two different handlers are used: interactorCoroutineExceptionHandler goes to the inner
    // interactor, and coroutineExceptionHandler goes to this wrapper.
    val sessionExpiredInteractor = SessionExpiredInteractor(
        coroutineExceptionHandler = dependency.coroutineExceptionHandler(),
        interactorMP = interactor
    )

    // Each setter returns the Builder interface, so every result is cast back to
    // SessionExpiredComponentFactory.Builder before the next call.
    val component = ((((SessionExpiredComponentFactory.builder() as SessionExpiredComponentFactory.Builder)
      .parentComponent(dependency) as SessionExpiredComponentFactory.Builder)
      .interactor(sessionExpiredInteractor) as SessionExpiredComponentFactory.Builder)
      .view(view) as SessionExpiredComponentFactory.Builder)
      .build()
      .sessionExpiredRouter()
    return component
  }

  abstract class SessionExpiredModule {

    companion object {

      /**
       * Creates the router from the component, view and interactor, plus the screen stack factory
       * and the view provider that the router uses for its stack.
       */
      @JvmStatic
      @MethodAnnotation
      fun router(
        component: SessionExpiredComponent,
        view: SessionExpiredBottomSheetView,
        interactor: SessionExpiredInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider
      ): SessionExpiredRouter {
        return SessionExpiredRouter(
            view = view,
            interactor = interactor,
            component = component,
            screenStackFactory = screenStackFactory,
            viewProvider = viewProvider
        )
      }

      /**
       * Returns a provider fixed to the view name s_session_expired_screen, holding the given
       * analytics tracker.
       */
      @JvmStatic
      @MethodAnnotation
      fun viewProvider(
        view: SessionExpiredBottomSheetView,
        analyticsManager: AnalyticsTracker
      ): BaseViewProvider {
        return SessionExpiredViewProvider(
            viewName = "s_session_expired_screen",
            analyticsManager = analyticsManager
        )
      }

    }

  }

  /**
   * Exposes the interactor and, through SessionExpiredRouterHolder, the router that build returns.
   */
  interface SessionExpiredComponent :
    InteractorComponent<SessionExpiredInteractor>,
    SessionExpiredRouterHolder {

    /**
     * build sets the parent, the interactor and the view, in that order, before calling build().
     */
    interface Builder {
      fun parentComponent(parentComponent: SessionExpiredDependency): Builder

      fun interactor(interactor: SessionExpiredInteractor): Builder

      fun view(view: SessionExpiredBottomSheetView): Builder

      fun build(): SessionExpiredComponent
    }
  }

  /**
   * Everything the app component offers is available to this screen through dependency.
   */
  interface SessionExpiredDependency : AppComponent

  interface SessionExpiredRouterHolder {
    fun sessionExpiredRouter(): SessionExpiredRouter
  }

}
