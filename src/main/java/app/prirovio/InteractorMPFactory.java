/*
 * Resolves twelve dependencies and hands them, in one fixed order, to
 * TalbeRenWebViewModule.providesInteractorMP, then returns the shared-package interactor after a
 * checkNotNullFromProvides check. The constructor, create() and the static method all take these
 * values in the same order, and get() relies on that match. Apart from the twelve final provider
 * references, the factory keeps no state.
 */
package app.prirovio;

import app.payments3.PaymentSdkApi;
import app.webview.bridge.DimensionCoachMarkCounter;
import app.webview.bridge.GetAddressDetailsJson;
import app.webview.bridge.GetCurrentLocationDetailsJson;
import app.webview.bridge.GetUserLocationDetailsJson;
import app.webview.bridge.GuidelineCoachMarkCounter;
import payment.webview.PaymentWebViewNavigator;
import payment.webview.TalbeRenWebViewParams;
import payment.webview.WebViewAnalytics;
import servicetype.HandleUrlNatively;
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView;
import in.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Assembles the shared-package TalbeRenWebViewInteractor from twelve dependencies.
 * TalbeRenWebViewInteractorFactory later wraps it into the app-side interactor of the same
 * simple name. The field and parameter names do not describe their types. For example,
 * presenterProvider holds the builder Dependency, stringProviderKMP holds a
 * GuidelineCoachMarkCounter, and coachMarkRepoProvider holds a GetCurrentLocationDetailsJson. Go
 * by the declared types when wiring or reordering.
 */
public final class InteractorMPFactory implements Factory<TalbeRenWebViewInteractor> {
  public final Provider<TalbeRenWebViewBuilder.Dependency> presenterProvider;

  public final Provider<TalbeRenWebViewView> viewProvider;

  /**
   * Holds the TalbeRenWebViewParams, not a listener.
   */
  public final Provider<TalbeRenWebViewParams> listenerProvider;

  /**
   * Holds the PaymentWebViewNavigator, not a stream.
   */
  public final Provider<PaymentWebViewNavigator> streamProvider;

  public final Provider<HandleUrlNatively> urlHandlerProvider;

  /**
   * Holds the GetUserLocationDetailsJson, not any state.
   */
  public final Provider<GetUserLocationDetailsJson> stateProvider;

  public final Provider<WebViewAnalytics> analyticsProvider;

  /**
   * Holds the PaymentSdkApi, not a resource source.
   */
  public final Provider<PaymentSdkApi> resourceProvider;

  /**
   * Holds a DimensionCoachMarkCounter despite the guideline in its name. Keep it apart from the
   * field typed GuidelineCoachMarkCounter when wiring.
   */
  public final Provider<DimensionCoachMarkCounter> guidelineUseCaseProvider;

  public final Provider<GuidelineCoachMarkCounter> stringProviderKMP;

  public final Provider<GetCurrentLocationDetailsJson> coachMarkRepoProvider;

  /**
   * Holds the GetAddressDetailsJson, not a coach-mark use case.
   */
  public final Provider<GetAddressDetailsJson> coachMarkUseCaseProvider;

  public InteractorMPFactory(Provider<TalbeRenWebViewBuilder.Dependency> presenterProvider,
      Provider<TalbeRenWebViewView> viewProvider,
      Provider<TalbeRenWebViewParams> listenerProvider,
      Provider<PaymentWebViewNavigator> streamProvider,
      Provider<HandleUrlNatively> urlHandlerProvider,
      Provider<GetUserLocationDetailsJson> stateProvider, Provider<WebViewAnalytics> analyticsProvider,
      Provider<PaymentSdkApi> resourceProvider,
      Provider<DimensionCoachMarkCounter> guidelineUseCaseProvider,
      Provider<GuidelineCoachMarkCounter> stringProviderKMP,
      Provider<GetCurrentLocationDetailsJson> coachMarkRepoProvider,
      Provider<GetAddressDetailsJson> coachMarkUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
    this.streamProvider = streamProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.guidelineUseCaseProvider = guidelineUseCaseProvider;
    this.stringProviderKMP = stringProviderKMP;
    this.coachMarkRepoProvider = coachMarkRepoProvider;
    this.coachMarkUseCaseProvider = coachMarkUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so on every call the twelve providers are resolved in
   * declaration order, and nothing is kept between calls. The declared types all differ, so
   * swapping two arguments normally fails to compile. A reorder must still change the constructor,
   * create() and the static method together.
   */
  @Override
  public TalbeRenWebViewInteractor get() {
    return providesInteractorMP(presenterProvider.get(), viewProvider.get(), listenerProvider.get(), streamProvider.get(), urlHandlerProvider.get(), stateProvider.get(), analyticsProvider.get(), resourceProvider.get(), guidelineUseCaseProvider.get(), stringProviderKMP.get(), coachMarkRepoProvider.get(), coachMarkUseCaseProvider.get());
  }

  /**
   * A static entry point with the same parameter order as the constructor. It does nothing beyond
   * the allocation.
   */
  public static InteractorMPFactory create(
      Provider<TalbeRenWebViewBuilder.Dependency> presenterProvider,
      Provider<TalbeRenWebViewView> viewProvider,
      Provider<TalbeRenWebViewParams> listenerProvider,
      Provider<PaymentWebViewNavigator> streamProvider,
      Provider<HandleUrlNatively> urlHandlerProvider,
      Provider<GetUserLocationDetailsJson> stateProvider, Provider<WebViewAnalytics> analyticsProvider,
      Provider<PaymentSdkApi> resourceProvider,
      Provider<DimensionCoachMarkCounter> guidelineUseCaseProvider,
      Provider<GuidelineCoachMarkCounter> stringProviderKMP,
      Provider<GetCurrentLocationDetailsJson> coachMarkRepoProvider,
      Provider<GetAddressDetailsJson> coachMarkUseCaseProvider) {
    return new InteractorMPFactory(presenterProvider, viewProvider, listenerProvider, streamProvider, urlHandlerProvider, stateProvider, analyticsProvider, resourceProvider, guidelineUseCaseProvider, stringProviderKMP, coachMarkRepoProvider, coachMarkUseCaseProvider);
  }

  /**
   * Usable without providers when all twelve values are already built. The parameter names repeat
   * the misleading field names, so match arguments by type. The module's result passes through
   * checkNotNullFromProvides before it is returned.
   */
  public static TalbeRenWebViewInteractor providesInteractorMP(
      TalbeRenWebViewBuilder.Dependency presenter, TalbeRenWebViewView view,
      TalbeRenWebViewParams listener, PaymentWebViewNavigator stream,
      HandleUrlNatively urlHandler, GetUserLocationDetailsJson state, WebViewAnalytics analytics,
      PaymentSdkApi resource, DimensionCoachMarkCounter guidelineUseCase,
      GuidelineCoachMarkCounter stringProviderKMP, GetCurrentLocationDetailsJson coachMarkRepo,
      GetAddressDetailsJson coachMarkUseCase) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.providesInteractorMP(presenter, view, listener, stream, urlHandler, state, analytics, resource, guidelineUseCase, stringProviderKMP, coachMarkRepo, coachMarkUseCase));
  }
}
