/*
 * Builds the object graph for the cancellation-confirmation screen. A builder collects the
 * interactor, view, params, listener and parent component, and build turns them into the component
 * implementation. That implementation wraps the view and interactor in instance factories and uses
 * the view as the presenter. It wires a router and a view provider through the two factory classes
 * in this package. It forwards everything else it exposes from the parent component, and a null
 * value from the parent fails through checkNotNullFromComponent.
 */
package app.canceltrip;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import analytics7.EventRecorder;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationView;

import canceltrip.confirmation.CancellationConfirmationParams;
import canceltrip.confirmation.CancellationListener;

import app.fenlania.OrderCancelPrompt;
import app.language4.LocaleSettings;
import app.util3.HttpClientProvider;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

public final class CancellationConfirmationComponent {
  /**
   * Each call returns a separate, empty builder, so one component's inputs never leak into
   * another.
   */
  public static CancellationConfirmationBuilder.CancellationConfirmationComponent.Marker builder(
      ) {
    return new CancellationConfirmationComponentBuilder();
  }

  /**
   * Holds the inputs until build. Each setter returns this, so calls can be chained in any order,
   * and setting a value twice keeps only the last one.
   */
  public static final class CancellationConfirmationComponentBuilder implements CancellationConfirmationBuilder.CancellationConfirmationComponent.Marker {
    public CancellationConfirmationParams params;

    public CancellationListener listener;

    public CancellationConfirmationInteractor interactor;

    public CancellationConfirmationView view;

    public CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent;

    @Override
    public CancellationConfirmationComponentBuilder interactor(CancellationConfirmationInteractor interactor) {
      // Passing null fails here at once rather than later inside build or the component; the same
      // applies to every setter below.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public CancellationConfirmationComponentBuilder listener(CancellationListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public CancellationConfirmationComponentBuilder params(CancellationConfirmationParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CancellationConfirmationComponentBuilder parentComponent(
        CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CancellationConfirmationComponentBuilder view(CancellationConfirmationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CancellationConfirmationBuilder.CancellationConfirmationComponent build() {
      // All five setters must have been called before build; a missing value fails here, naming
      // the class that was not supplied.
      Preconditions.checkBuilderRequirement(params, CancellationConfirmationParams.class);
      Preconditions.checkBuilderRequirement(listener, CancellationListener.class);
      Preconditions.checkBuilderRequirement(interactor, CancellationConfirmationInteractor.class);
      Preconditions.checkBuilderRequirement(view, CancellationConfirmationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CancellationConfirmationBuilder.CancellationConfirmationParentComponent.class);
      return new CancellationConfirmationComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class CancellationConfirmationComponentImpl implements CancellationConfirmationBuilder.CancellationConfirmationComponent {
    public final Provider<OrderCancelPrompt> presenterProvider;

    public final Factory<CancellationConfirmationInteractor> interactorRef;

    public final Provider<BaseViewProvider> viewProviderRef;

    public final Provider<CancellationConfirmationRouter> routerProvider;

    public final CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent;

    public final Factory viewRef;

    public final Factory<CancellationConfirmationBuilder.CancellationConfirmationComponent> componentRef;

    public CancellationConfirmationComponentImpl(
        CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent,
        CancellationConfirmationInteractor interactorParam,
        CancellationConfirmationView viewParam) {
      this.parentComponent = parentComponent;
      // Assigned first because presenterProvider, routerProvider and viewProviderRef are all built
      // from viewRef, so it must exist before any of them.
      this.viewRef = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider(viewRef);
      // Wraps this component so that the router factory receives the very component that created
      // it.
      this.componentRef = InstanceFactory.create(this);
      this.interactorRef = InstanceFactory.create(interactorParam);
      // The router's element factory is not read eagerly: ViewRouterFactory receives a provider
      // that only asks the parent for viewElemFactory when its get runs.
      this.routerProvider = DoubleCheck.provider(CancellationConfirmationRouterFactory.create(componentRef, viewRef, interactorRef, ViewRouterFactory.create(new CancellationViewElemFactoryProvider(parentComponent))));
      // Combines the same view with the parent's analytics manager, read through the nested
      // provider when the factory's get runs.
      this.viewProviderRef = DoubleCheck.provider(CancellationConfirmationViewFactory.create(viewRef, new CancellationAnalyticsManagerProvider(parentComponent)));
    }

    @Override
    public CancellationConfirmationRouter cancellationConfirmationRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(CancellationConfirmationInteractor interactor) {
      // Hands the presenter, which is the view itself through presenterProvider, to the interactor
      // via rib.PresenterInjector.
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // This and the following pass-through methods return the parent's object unchanged, but
      // reject a null from the parent instead of passing it on.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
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
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public BaseViewProvider viewProvider() {
      return viewProviderRef.get();
    }

    /**
     * Adapts the parent's viewElemFactory method to the Provider interface and looks it up again
     * on every get. CancellationAnalyticsManagerProvider below does the same for analyticsManager.
     */
    public static final class CancellationViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent;

      public CancellationViewElemFactoryProvider(
          CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class CancellationAnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent;

      public CancellationAnalyticsManagerProvider(
          CancellationConfirmationBuilder.CancellationConfirmationParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
