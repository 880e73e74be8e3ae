/*
 * Assembles the scoped dependency graph for the OblaNo container screen. builder() returns a
 * Builder that collects the parent dependency, two interactors, the view and the view binding, and
 * build() validates all five before it constructs ComponentImpl. ComponentImpl forwards most
 * getters straight to the parent. Its initialize() wires a cached presenter, a cached
 * BaseViewProvider and a cached router. inject() then hands the presenter to the interactor. The
 * router receives the component itself, the binding, the interactor, an element factory derived
 * from the parent and the shared view provider.
 */
package app.oblano;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerView;

import app.ui.binding2.OblaNoContainerBinding;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.base.activity.BaseRibActivity;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.drarelix.DrareLixRepo;
import nudgecontract.OblaNoContainerContract;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;

public final class DaggerOblaNoContainerComponent {

  public static OblaNoContainerBuilder.ScopeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and returns the same builder for chaining. Setters may be
   * called in any order, and a second call to the same setter replaces the earlier value.
   */
  public static final class Builder implements OblaNoContainerBuilder.ScopeComponent.Builder {
    public OblaNoContainerBuilder.Dependency parentComponent;

    public OblaNoContainerInteractor interactor;

    public OblaNoContainerView view;

    public OblaNoContainerBinding viewBinding;

    public in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor interactorMP;

    @Override
    public Builder bindView(OblaNoContainerBinding view) {
      this.viewBinding = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder interactor(OblaNoContainerInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder interactorMP(
        in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor interactor) {
      this.interactorMP = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(OblaNoContainerBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(OblaNoContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OblaNoContainerBuilder.ScopeComponent build() {
      Preconditions.checkBuilderRequirement(interactor, OblaNoContainerInteractor.class);
      Preconditions.checkBuilderRequirement(view, OblaNoContainerView.class);
      Preconditions.checkBuilderRequirement(viewBinding, OblaNoContainerBinding.class);
      Preconditions.checkBuilderRequirement(interactorMP, in.porter.customerapp.shared.loggedin.booking.homenudgecontainer.OblaNoContainerInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, OblaNoContainerBuilder.Dependency.class);
      return new ComponentImpl(parentComponent, interactor, view, viewBinding);
    }
  }

  /**
   * Holds only the parent and three lazily built providers. Every other dependency is fetched from
   * the parent when asked for.
   */
  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, OblaNoContainerBuilder.ScopeComponent {
    public final OblaNoContainerBuilder.Dependency parentComponent;

    /**
     * These provider fields are assigned once, by initialize during construction, and are not
     * reassigned afterwards.
     */
    public Provider<OblaNoContainerContract> presenterProvider;

    public Provider<BaseViewProvider> viewProvider;

    public Provider<OblaNoContainerRouter> routerProvider;

    public ComponentImpl(OblaNoContainerBuilder.Dependency parentComponentParam,
        OblaNoContainerInteractor interactorParam, OblaNoContainerView viewParam,
        OblaNoContainerBinding viewBindingParam) {
      // This is set before initialize because initialize hands this component to the router
      // factory, and the component's pass-through getters read this field.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, interactorParam, viewParam, viewBindingParam);
    }

    /**
     * Each pass-through getter asks the parent on every call and caches nothing. A null from the
     * parent raises an exception instead of being returned.
     */
    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    /**
     * Exposed under a different name, but backed by the parent's drareLixRepo().
     */
    @Override
    public DrareLixRepo landeVoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.drareLixRepo());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent typed as AppComponent, which compiles only because Dependency is
     * assignable to that type.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    /**
     * Gives the interactor its presenter. That presenter is the same view instance that was passed
     * to the builder.
     */
    @Override
    public void inject(OblaNoContainerInteractor interactor) {
      injectOblaNoContainerInteractor(interactor);
    }

    @Override
    public OblaNoContainerRouter oblaNoContainerRouter() {
      return routerProvider.get();
    }

    /**
     * viewProvider must be assigned before routerProvider, because its current value is passed
     * into RouterFactory.create. With the order swapped, the router factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OblaNoContainerBuilder.Dependency parentComponentParam,
        final OblaNoContainerInteractor interactorParam, final OblaNoContainerView viewParam,
        final OblaNoContainerBinding viewBindingParam) {
      // The view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Factory) InstanceFactory.create(viewParam));
      // The DoubleCheck makes the analytics tracker get fetched from the parent only once, and the
      // router shares this single BaseViewProvider.
      this.viewProvider = DoubleCheck.provider(ViewFactory.create(InstanceFactory.create(viewParam), new AnalyticsManagerProvider(parentComponentParam)));
      // Passing this exposes the component before its constructor returns. The router itself is
      // only built on the first routerProvider.get(), which nothing inside initialize triggers.
      // ScreenFactory turns the parent's element factory into the ElemWrapperFactory provider the
      // router needs.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(InstanceFactory.<OblaNoContainerBuilder.ScopeComponent>create(this), InstanceFactory.<OblaNoContainerBinding>create(viewBindingParam), InstanceFactory.<OblaNoContainerInteractor>create(interactorParam), ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam)), viewProvider));
    }

    private OblaNoContainerInteractor injectOblaNoContainerInteractor(
        OblaNoContainerInteractor instance) {
      // presenterProvider always yields the view instance, because it wraps an InstanceFactory
      // around viewParam.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Looks up the parent's viewElemFactory on every get() without caching. Its only use here is
     * as the input to ScreenFactory for the router.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final OblaNoContainerBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(OblaNoContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Queries the parent on every get(). In this component it sits behind the DoubleCheck around
     * ViewFactory, so in practice it is resolved once.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final OblaNoContainerBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(OblaNoContainerBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
