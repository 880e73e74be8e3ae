/*
 * Dagger module for the consent screen whose static providers create the analytics, the shared
 * consent interactor and the router. Inputs come from the parent component or the builder
 * component, and the analytics provider's output feeds the interactor provider.
 */
package app.talvebex

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import app.annotations.MethodAnnotation
import app.consent4.ConsentScreenEvents
import app.consent4.TalveBexDependency
import app.consent4.TalveBexBuilder as UserConsentsInteractorBuilder
import app.consent5.ConsentBottomSheetAnalytics
import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import `in`.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor

@dagger.Module
abstract class TalveBexModule {

  @dagger.Module
  companion object {

    @JvmStatic
    @MethodAnnotation
    internal fun provideTalveBexAnalytics(
      analyticsEventPublisher: AnalyticsEventPublisher,
      eventRecorder: EventRecorder
    ): ConsentBottomSheetAnalytics {
      return ConsentBottomSheetAnalytics(
        analyticsEventPublisher,
        eventRecorder
      )
    }

    @JvmStatic
    @MethodAnnotation
    internal fun provideTalveBexInteractorMP(
      parentComponent: TalveBexBuilder.ParentComponent,
      presenter: ConsentScreenEvents,
      dependency: TalveBexDependency,
      talveBexAnalytics: ConsentBottomSheetAnalytics
    ): TalveBexInteractor = UserConsentsInteractorBuilder()
      .build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepo().values,
        dependency = dependency,
        presenter = presenter,
        uiUtility = parentComponent.uiUtilityMP(),
        talveBexAnalytics = talveBexAnalytics,
        appStringsRepo = parentComponent.appStringsRepo()
      )

    @JvmStatic
    @MethodAnnotation
    internal fun router(
      component: TalveBexBuilder.BuilderComponent,
      view: TalveBexView,
      interactor: com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexInteractor
    ): TalveBexRouter {
      // A new WebViewBuilder gets the builder component as its dependency, which is allowed
      // because that component implements WebViewDependency.
      return TalveBexRouter(
        view = view,
        interactor = interactor,
        component = component,
        webViewBuilder = WebViewBuilder(component)
      )
    }
  }
}
