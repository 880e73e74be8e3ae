/*
 * Wires the rate-order screen's objects from four inputs: an interactor, a view, a
 * RateOrderBinding and a parent dependency. builder() hands out a builder whose setters may run in
 * any order. build() checks all four inputs and passes them to RateOrderComponentImpl. The
 * component's constructor only chains providers, so the router, the view provider and the
 * presenter are produced later, when rateOrderRouter() or inject() asks for them. Most other
 * accessors read straight through to the parent dependency, and the three nested providers do the
 * same lazily for the stack factories and the analytics tracker.
 */
package app.rateorder;

import analytics2.AnalyticsTracker;
import analytics.AnalyticsEventPublisher;

import app.flux.InteractorCoroutineExceptionHandler;

import app.util3.HttpClientProvider;

import rib.PresenterInjector;

import app.language4.LocaleSettings;

import app.rating.RatingEvents;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import analytics7.EventRecorder;

import appstrings.repo.AppStringRepo;

import app.ui.controls.UiController;

import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderInteractor;
import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderView;

import app.ui.binding2.RateOrderBinding;

import app.resources.BaseViewProvider;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Factory implementation for {@link RateOrderBuilder.RateOrderBuilderComponent}
 */
public final class RateOrderComponentFactory {
  /**
   * Each call returns a new, empty builder, and builders share no state.
   */
  public static RateOrderBuilder.RateOrderBuilderComponent.Builder builder() {
    return new RateOrderComponentBuilderImpl();
  }

  /**
   * Collects the four inputs. Each setter returns this so calls can chain, and calling the same
   * setter again replaces the earlier value.
   */
  public static final class RateOrderComponentBuilderImpl implements
      RateOrderBuilder.RateOrderBuilderComponent.Builder {
    public RateOrderInteractor interactor;

    public RateOrderView view;

    public RateOrderBinding viewHost;

    public RateOrderBuilder.RateOrderDependency parentComponent;

    @Override
    public RateOrderComponentBuilderImpl bindView(RateOrderBinding viewHost) {
      this.viewHost = Preconditions.checkNotNull(viewHost);
      return this;
    }

    @Override
    public RateOrderComponentBuilderImpl interactor(RateOrderInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public RateOrderComponentBuilderImpl parentComponent(
        RateOrderBuilder.RateOrderDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public RateOrderComponentBuilderImpl view(RateOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RateOrderBuilder.RateOrderBuilderComponent build() {
      // Each input is checked here before any of them reaches the constructor. The constructor
      // takes them in the order parent, interactor, view, viewHost, not the order of the setters.
      Preconditions.checkBuilderRequirement(interactor, RateOrderInteractor.class);
      Preconditions.checkBuilderRequirement(view, RateOrderView.class);
      Preconditions.checkBuilderRequirement(viewHost, RateOrderBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          RateOrderBuilder.RateOrderDependency.class);
      return new RateOrderComponentImpl(parentComponent, interactor, view, viewHost);
    }
  }

  /**
   * Holds one screen's providers. parentComponent is kept so the pass-through accessors and
   * passThroughParent() can reach the parent dependency on each call.
   */
  public static final class RateOrderComponentImpl implements
      app.di4.AppComponentPassThrough, RateOrderBuilder.RateOrderBuilderComponent {
    public final RateOrderBuilder.RateOrderDependency parentComponent;

    /**
     * Yields the view given to the builder. It feeds both presenterProvider and
     * RateOrderViewFactory, so the presenter and the view provider start from the same view
     * object.
     */
    public final Factory rateOrderViewProvider;

    /**
     * Typed as RatingEvents but backed by the raw rateOrderViewProvider, so inject() hands the
     * interactor the builder's view as its presenter.
     */
    public final Provider<RatingEvents> presenterProvider;

    /**
     * Yields this component, which the router factory receives as its component argument.
     */
    public final Factory selfProvider;

    public final Factory viewHostProvider;

    public final Factory interactorProvider;

    /**
     * Combines the parent's viewElemFactory and stackFactory through two of the nested providers.
     * It is handed to the router factory as its ScreenStackFactory provider.
     */
    public final RouterControllerFactory stackFactoryProvider;

    /**
     * Supplies the BaseViewProvider built from the view and the parent's analytics tracker,
     * wrapped in DoubleCheck as the router is.
     */
    public final Provider<BaseViewProvider> viewProvider;

    /**
     * Assigned last because create() captures selfProvider, viewHostProvider, interactorProvider,
     * stackFactoryProvider and viewProvider, and any field still unset at that moment would be
     * captured as null.
     */
    public final Provider<RateOrderRouter> rateOrderRouterProvider;

    @SuppressWarnings("unchecked")
    public RateOrderComponentImpl(RateOrderBuilder.RateOrderDependency parentComponent,
        RateOrderInteractor interactorArg, RateOrderView view, RateOrderBinding viewHostArg) {
      this.parentComponent = parentComponent;
      this.rateOrderViewProvider = InstanceFactory.create(view);
      this.presenterProvider = DoubleCheck.provider(rateOrderViewProvider);
      // Capturing this before construction ends works here because the value is read only through
      // the router factory's get(), and no line of this constructor calls get().
      this.selfProvider = InstanceFactory.create(this);
      this.viewHostProvider = InstanceFactory.create(viewHostArg);
      this.interactorProvider = InstanceFactory.create(interactorArg);
      this.stackFactoryProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(RateOrderViewFactory.create(rateOrderViewProvider, new AnalyticsManagerProvider(parentComponent)));
      this.rateOrderRouterProvider = DoubleCheck.provider(RateOrderRouterFactory.create(selfProvider, viewHostProvider, interactorProvider, stackFactoryProvider, viewProvider));
    }

    /**
     * Each pass-through accessor asks the parent on every call and checks the result. Nothing is
     * cached in this component.
     */
    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent dependency itself as the app component, which compiles only because
     * RateOrderDependency is an AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public RateOrderRouter rateOrderRouter() {
      // Reads the router through the DoubleCheck-wrapped factory rather than building it here.
      return rateOrderRouterProvider.get();
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public void inject(RateOrderInteractor instance) {
      // Supplies the presenter from presenterProvider, which is the view passed to the builder.
      // The instance given here need not be the interactor passed to the builder.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Reads the parent's viewElemFactory on each get() rather than once at construction, so the
     * parent is consulted only when the stack factory is actually built.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RateOrderBuilder.RateOrderDependency parentComponent;

      public ViewElemFactoryProvider(RateOrderBuilder.RateOrderDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Follows the same lazy pattern as ViewElemFactoryProvider, for the parent's stackFactory.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final RateOrderBuilder.RateOrderDependency parentComponent;

      public StackFactoryProvider(RateOrderBuilder.RateOrderDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Supplies the parent's analytics tracker to RateOrderViewFactory, again read on each get().
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RateOrderBuilder.RateOrderDependency parentComponent;

      public AnalyticsManagerProvider(RateOrderBuilder.RateOrderDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
