/*
 * Builds and holds the object graph for the DorreNo screen. A caller gets a builder from
 * builder(), sets the interactor, the FrameLayout and the parent dependencies, then calls build,
 * which creates DorreNoComponentImpl. The impl wires a presenter provider and a router provider
 * once, in its constructor. Its service getters forward to the parent dependencies, and inject
 * fills an interactor's presenter and uiUtility fields. The router is made through
 * RouterFactory.get, which asks the parent for its StackFactory only at that point.
 */
package dorreno;

import app.util4.ActivityProvider;

import analytics2.AnalyticsTracker;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.dorreno.DorreNoInteractor;

import app.flux.InteractorCoroutineExceptionHandler;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

import app.language4.LocaleSettings;

import app.payment.WalletConfigProvider;

import app.paytm5.DorreNoInteractor2;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import appstrings.repo.AppStringRepo;

import app.ui.controls.UiController;

public final class DaggerDorreNoComponent {
  /**
   * Each call returns a new, empty builder, so inputs set on one builder never leak into another.
   */
  public static DorreNoBuilder.DorreNoComponent.ComponentBuilder builder() {
    return new DorreNoComponentBuilder();
  }

  /**
   * Setters return the builder for chaining and reject null right away; build then checks that
   * none of the three inputs was left unset.
   */
  public static final class DorreNoComponentBuilder implements DorreNoBuilder.DorreNoComponent.ComponentBuilder {
    public DorreNoInteractor interactor;

    public FrameLayout frameLayout;

    public DorreNoBuilder.DorreNoDependencies parentComponent;

    @Override
    public DorreNoComponentBuilder interactor(DorreNoInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DorreNoComponentBuilder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = Preconditions.checkNotNull(frameLayout);
      return this;
    }

    @Override
    public DorreNoComponentBuilder parentComponent(DorreNoBuilder.DorreNoDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DorreNoBuilder.DorreNoComponent build() {
      // A missing input is reported by its class before any component is made, so a partly filled
      // builder never yields a half-wired component.
      Preconditions.checkBuilderRequirement(interactor, DorreNoInteractor.class);
      Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, DorreNoBuilder.DorreNoDependencies.class);
      // The constructor takes the parent dependencies first, then the interactor and the layout.
      return new DorreNoComponentImpl(parentComponent, interactor, frameLayout);
    }
  }

  /**
   * The getters below forward to parentComponent, while dorreNoRouter and inject use the providers
   * set up in initialize.
   */
  public static final class DorreNoComponentImpl implements app.di4.AppComponentPassThrough, DorreNoBuilder.DorreNoComponent {
    /**
     * Kept as a field because the forwarding getters and injectDorreNoInteractor read it after
     * construction, not only during initialize.
     */
    public final DorreNoBuilder.DorreNoDependencies parentComponent;

    public Provider<rib.Presenter> presenterProvider;

    public Factory<FrameLayout> frameLayoutProvider;

    public Factory<DorreNoBuilder.DorreNoComponent> selfProvider;

    public Provider<DorreNoRouter> routerProvider;

    public DorreNoComponentImpl(DorreNoBuilder.DorreNoDependencies parentComponent, DorreNoInteractor interactorParam, FrameLayout frameLayoutParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParam, frameLayoutParam);

    }

    private void initialize(final DorreNoBuilder.DorreNoDependencies parentComponent, final DorreNoInteractor interactorParam, final FrameLayout frameLayoutParam) {

      // PresenterFactory.create hands back one shared factory instance; DoubleCheck.provider gives
      // this component its own provider around it.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
      // Wraps this component before initialize has returned, so the router receives the component
      // itself as its parent.
      this.selfProvider = InstanceFactory.create(this);
      // Built last because RouterFactory.create takes frameLayoutProvider and selfProvider as they
      // stand now; moving this line above them would hand it null fields. StackFactoryProvider
      // holds off on calling parentComponent.stackFactory() until the router is built.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(frameLayoutProvider, selfProvider, InstanceFactory.create(interactorParam), new StackFactoryProvider(parentComponent)));

    }

    /**
     * Fills whatever instance it is given, which need not be the interactor passed to the builder;
     * the router is built with the builder's interactor.
     */
    @Override
    public void inject(DorreNoInteractor arg0) {
      injectDorreNoInteractor(arg0);
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
    }

    @Override
    public app.base.activity.BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * This compiles because DorreNoDependencies is an AppComponent; the parent is returned as is,
     * without a null check.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public DorreNoRouter dorreNoRouter() {
      // Goes through the DoubleCheck wrapper rather than calling RouterFactory directly.
      return routerProvider.get();
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    private DorreNoInteractor injectDorreNoInteractor(DorreNoInteractor instance) {
      // Two steps: the presenter comes from presenterProvider, then uiUtility comes from the
      // parent's porterUIUtility, which is a different getter from uiUtilityMP above.
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());UiUtilityInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      return instance;
    }

    /**
     * Asks the parent for stackFactory on each get call, not at construction, so the parent is
     * consulted only when the router is requested.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final DorreNoBuilder.DorreNoDependencies parentComponent;

      public StackFactoryProvider(DorreNoBuilder.DorreNoDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
