/*
 * Assembles the lorderex screen's dependency graph from four caller-supplied pieces: an
 * interactor, a view, a view binding and a parent dependency. The Builder collects and null-checks
 * them, then build passes them to ComponentImpl, whose constructor wires every provider once. The
 * router and the view provider are built from those providers, and the interactor receives the
 * view as its presenter when inject is called. Things the parent owns, such as analytics, locale
 * settings, the activity and the throttle settings, are fetched from the parent on each call
 * rather than stored here.
 */
package app.lorderex;

import app.provider.ViewRouterFactory;
import alert.Dismissible;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.appupdate.ThrottleMechanismProvider;
import app.base.activity.BaseRibActivity;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.provider.ProvidedStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.LordeRexBinding;

import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexInteractor;
import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexView;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerLordeRexComponent {

  /**
   * Each call returns a new, empty Builder, so no two components share builder state.
   */
  public static LordeRexBuilder.LordeRexComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once; each one overwrites its field, so the
   * last value set wins.
   */
  public static final class Builder implements LordeRexBuilder.LordeRexComponent.Builder {

    public LordeRexInteractor interactor;

    public LordeRexView view;

    public LordeRexBinding boundView;

    public LordeRexBuilder.LordeRexDependency parentComponent;

    @Override
    public Builder interactor(LordeRexInteractor interactor) {
      // Null is rejected when it is set rather than later in build; the other three setters follow
      // the same rule, so each field is either unset or non-null.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(LordeRexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(LordeRexBinding viewBinding) {
      this.boundView = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder parentComponent(LordeRexBuilder.LordeRexDependency component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LordeRexBuilder.LordeRexComponent build() {
      // All four inputs are required, and leaving any one unset stops build before a component
      // exists; for example, omitting bindView fails at the LordeRexBinding check even if the
      // other three were set.
      Preconditions.checkBuilderRequirement(interactor, LordeRexInteractor.class);
      Preconditions.checkBuilderRequirement(view, LordeRexView.class);
      Preconditions.checkBuilderRequirement(boundView, LordeRexBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          LordeRexBuilder.LordeRexDependency.class);
      // The parent goes first here, unlike the setter order, to match the ComponentImpl
      // constructor.
      return new ComponentImpl(parentComponent, interactor, view, boundView);
    }
  }

  /**
   * The provider fields are filled only by initialize during construction, so nothing should read
   * them before the constructor returns.
   */
  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, LordeRexBuilder.LordeRexComponent {
    public final LordeRexBuilder.LordeRexDependency parentComponent;

    public Provider<LordeRexBuilder.LordeRexComponent> componentProvider;

    public Provider<LordeRexInteractor> interactorProvider;

    public Provider<LordeRexView> viewProvider;

    public Provider<LordeRexBinding> boundViewProvider;

    public Provider<LordeRexRouter> routerProvider;

    public Provider<Dismissible> presenterProvider;

    public ViewRouterFactory modalElemFactoryProvider;

    public Provider<BaseViewProvider> viewProvider2;

    public ComponentImpl(LordeRexBuilder.LordeRexDependency parentComponentParam,
        LordeRexInteractor interactorParam, LordeRexView viewParam,
        LordeRexBinding viewBindingParam) {
      // parentComponent is assigned before initialize runs because the forwarding methods read
      // this field; initialize receives the same object as a parameter.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam, viewBindingParam);
    }

    @Override
    public LordeRexRouter lordeRexRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(LordeRexInteractor interactor) {
      // The value returned by the helper is discarded, since injection only changes the interactor
      // that was passed in.
      injectLordeRexInteractor(interactor);
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // The parent is asked on every call, and a null result is rejected by
      // checkNotNullFromComponent instead of being returned; the forwarding methods below follow
      // the same pattern.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent dependency itself as the app component, with no null check.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LordeRexBuilder.LordeRexDependency parentComponentParam,
        final LordeRexInteractor interactorParam, final LordeRexView viewParam,
        final LordeRexBinding viewBindingParam) {
      // Order matters: each create call captures the provider objects as they stand at that
      // moment. viewProvider must exist before presenterProvider and viewProvider2, and all five
      // router inputs must be assigned before RouterFactory.create, or the factory would keep
      // nulls.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the interactor's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The component hands itself to the router through this provider, which works because
      // parentComponent is already set when the constructor calls initialize.
      this.componentProvider = InstanceFactory.create(this);
      this.boundViewProvider = InstanceFactory.create(viewBindingParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The parent's view element factory is read only when ViewElemFactoryProvider.get runs, not
      // here.
      this.modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // Built from the same view instance and from the parent's analytics tracker, which is read
      // lazily through AnalyticsManagerProvider.
      this.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, boundViewProvider, interactorProvider, modalElemFactoryProvider, viewProvider2));
    }

    private LordeRexInteractor injectLordeRexInteractor(LordeRexInteractor instance) {
      // presenterProvider wraps viewProvider, so the presenter injected here is the view that was
      // given to the builder.
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Reads the parent on each get rather than once, and rejects a null result.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final LordeRexBuilder.LordeRexDependency component;

      public ViewElemFactoryProvider(LordeRexBuilder.LordeRexDependency component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(component.viewElemFactory());
      }
    }

    /**
     * Follows the same lazy pattern as ViewElemFactoryProvider, here for the analytics tracker.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final LordeRexBuilder.LordeRexDependency component;

      public AnalyticsManagerProvider(LordeRexBuilder.LordeRexDependency component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }
  }
}
