/*
 * Assembles the ValreRex screen's dependency graph from four inputs: the params, the
 * FaqBackListener, the ValreRexView and a parent ValreRexDependencies. Builder collects them, and
 * build hands them to ValreRexComponentImpl, whose constructor chains the factories. The view
 * becomes the presenter, and the presenter and parent feed the shared interactor. That interactor
 * feeds the profile-flow interactor, and the interactor, view, screen stack factory and
 * BaseViewProvider feed the router. App-wide services such as analytics, config, strings and the
 * HTTP client are not held here; they are read from the parent each time they are requested.
 */
package valrerex;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor;

import analytics2.AnalyticsTracker;
import app.config.repo.AppConfigRepository;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.util3.HttpClientProvider;
import app.helpsupport2.SupportTapHandler;
import helpsupport.FaqBackListener;
import helpsupport.ValreRexParams;
import rib.PresenterInjector;
import app.resources.BaseViewProvider;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class ValreRexComponent {
  /**
   * Returns a fresh Builder on each call, so builders share no state.
   */
  public static ValreRexBuilder.ValreRexComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ValreRexBuilder.ValreRexComponent.Builder {
    /**
     * These four fields start null and are set only through the matching setters; build reads all
     * four.
     */
    public ValreRexParams params;

    public FaqBackListener listener;

    public ValreRexView view;

    public ValreRexBuilder.ValreRexDependencies parentComponent;

    @Override
    public Builder listener(FaqBackListener listener) {
      // Each setter routes its argument through checkNotNull and returns this, so setters chain in
      // any order.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(ValreRexParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(ValreRexBuilder.ValreRexDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ValreRexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ValreRexBuilder.ValreRexComponent build() {
      // All four inputs are passed through checkBuilderRequirement, each with its class, before
      // any of them reaches the impl constructor.
      Preconditions.checkBuilderRequirement(params, ValreRexParams.class);
      Preconditions.checkBuilderRequirement(listener, FaqBackListener.class);
      Preconditions.checkBuilderRequirement(view, ValreRexView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ValreRexBuilder.ValreRexDependencies.class);
      return new ValreRexComponentImpl(parentComponent, params, listener, view);
    }
  }

  public static final class ValreRexComponentImpl implements app.di4.AppComponentPassThrough, ValreRexBuilder.ValreRexComponent {
    /**
     * Exposes the parent as an app.di4.AppComponent, which compiles only because
     * ValreRexDependencies is assignable to that type.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }
    public final ValreRexBuilder.ValreRexDependencies parentComponent;

    /**
     * Raw Factory types here hold InstanceFactory wrappers around the constructor arguments and
     * around this component.
     */
    public final Factory viewProvider;

    public final Provider<SupportTapHandler> presenterProvider;

    public final Factory componentProvider;

    public final Factory parentComponentProvider;

    public final Factory paramsProvider;

    public final Provider<ValreRexInteractor> interactorMPProvider;

    /**
     * Two interactor providers coexist: interactorMPProvider yields the shared-package type, and
     * interactorProvider yields the profile-flow type that wraps it.
     */
    public final Provider<com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexInteractor> interactorProvider;

    public final RouterControllerFactory screenStackFactoryProvider;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<ValreRexRouter> routerProvider;

    public ValreRexComponentImpl(ValreRexBuilder.ValreRexDependencies parentComponent,
        ValreRexParams params, FaqBackListener listener, ValreRexView view) {
      this.parentComponent = parentComponent;
      // Every assignment below reads only providers assigned above it, so the order follows the
      // dependency chain and reordering would not compile.
      viewProvider = InstanceFactory.create(view);
      // The view itself acts as the presenter
      presenterProvider = DoubleCheck.provider(viewProvider);
      // This passes the component before its constructor finishes; the router only receives it
      // when routerProvider.get runs, which happens from router() after construction.
      componentProvider = InstanceFactory.create(this);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      paramsProvider = InstanceFactory.create(params);
      // The listener is wrapped inline and used only by this factory; the gateway client is looked
      // up from the parent lazily through the nested provider.
      interactorMPProvider = DoubleCheck.provider(InteractorMPFactory.create(parentComponentProvider, presenterProvider, paramsProvider, InstanceFactory.create(listener), new GatewayHttpClientProviderProvider(parentComponent)));
      // Feeds the shared interactor provider into InteractorFactory, so the profile-flow
      // interactor is built on top of it and then receives the same view-backed presenter.
      interactorProvider = DoubleCheck.provider(InteractorFactory.create(interactorMPProvider, presenterProvider));
      // Unlike its neighbours this provider is not wrapped in DoubleCheck; it is only read through
      // routerProvider.
      screenStackFactoryProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      // The BaseViewProvider combines the view with the parent's analytics tracker, and only the
      // router consumes it.
      baseViewProvider = DoubleCheck.provider(ViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, interactorProvider, screenStackFactoryProvider, baseViewProvider));
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexInteractor interactor) {
      // Applies to an externally created profile-flow interactor the same presenter injection that
      // InteractorFactory.get performs, using the view-backed presenter.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // This and the following parent accessors forward to parentComponent on every call and pass
      // the value through checkNotNullFromComponent; nothing is stored in this component.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ValreRexInteractor interactorMP() {
      // Unlike the forwarding accessors, interactorMP and router come from providers built inside
      // this component.
      return interactorMPProvider.get();
    }

    @Override
    public ValreRexRouter router() {
      return routerProvider.get();
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * These nested providers hold only the parent and query it on each get, deferring the lookup
     * until a factory actually asks for the value.
     */
    public static final class GatewayHttpClientProviderProvider implements Provider<HttpClientProvider> {
      public final ValreRexBuilder.ValreRexDependencies parentComponent;

      public GatewayHttpClientProviderProvider(ValreRexBuilder.ValreRexDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ValreRexBuilder.ValreRexDependencies parentComponent;

      public ViewElemFactoryProvider(ValreRexBuilder.ValreRexDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ValreRexBuilder.ValreRexDependencies parentComponent;

      public StackFactoryProvider(ValreRexBuilder.ValreRexDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ValreRexBuilder.ValreRexDependencies parentComponent;

      public AnalyticsManagerProvider(ValreRexBuilder.ValreRexDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Within this component only ViewFactory consumes this tracker.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
