/*
 * Assembles the subscribed screen's object graph and also acts as a pass-through to the parent
 * component. The builder collects four inputs: the interactor, the view, a screen binding and the
 * parent dependency. build checks all four before it constructs the implementation. The
 * implementation's constructor wires the view as the presenter and as the input to the view
 * provider. It then combines the binding, the interactor, a router controller factory and the view
 * provider into the router provider. The remaining accessors forward to the parent on every call,
 * which lets the component stand where an AppComponent pass-through is expected.
 */
package subscription.subscribed;

import app.provider.RouterControllerFactory;
import app.base.activity.BaseRibActivity;
import analytics2.AnalyticsTracker;
import app.config.repo.AppConfigRepository;
import rib.PresenterInjector;
import app.language4.LocaleSettings;
import app.util3.HttpClientProvider;
import appstrings.repo.AppStringRepo;
import scroll.ScrollToBottomController;
import app.resources.BaseViewProvider;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedView;

import app.ui.binding2.SubscribedScreenBinding;

/**
 * Builds the subscribed screen component from its interactor, view, binding and parent dependency.
 */
public final class SubscribedComponent {
  /**
   * Each call returns a new builder with no inputs set.
   */
  public static SubscribedBuilder.SubscribedBuilderComponent.Builder builder() {
    return new SubscribedComponentBuilder();
  }

  /**
   * Setters can run in any order and each returns the builder for chaining; the binding, unlike
   * the view, is used only as a router input.
   */
  public static final class SubscribedComponentBuilder implements SubscribedBuilder.SubscribedBuilderComponent.Builder {
    public SubscribedInteractor interactor;

    public SubscribedView view;

    public SubscribedScreenBinding bindView;

    public SubscribedBuilder.SubscribedDependency parentComponent;

    @Override
    public SubscribedComponentBuilder interactor(SubscribedInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public SubscribedComponentBuilder parentComponent(
        SubscribedBuilder.SubscribedDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SubscribedComponentBuilder view(SubscribedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SubscribedComponentBuilder bindView(SubscribedScreenBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public SubscribedBuilder.SubscribedBuilderComponent build() {
      // All four inputs are checked with checkBuilderRequirement, so this builder creates the
      // implementation only after each setter has supplied a value.
      Preconditions.checkBuilderRequirement(interactor, SubscribedInteractor.class);
      Preconditions.checkBuilderRequirement(view, SubscribedView.class);
      Preconditions.checkBuilderRequirement(bindView, SubscribedScreenBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, SubscribedBuilder.SubscribedDependency.class);
      return new SubscribedComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  /**
   * Unlike the driver assignment component, this one keeps parentComponent as a field, because the
   * forwarding accessors below read it on every call.
   */
  public static final class SubscribedComponentImpl implements app.di4.AppComponentPassThrough, SubscribedBuilder.SubscribedBuilderComponent {
    /**
     * Read by each forwarding accessor at call time and returned unchanged by passThroughParent,
     * so the dependency type must also be an app.di4.AppComponent.
     */
    public final SubscribedBuilder.SubscribedDependency parentComponent;

    public final Factory viewInstanceFactory;

    public final Provider<ScrollToBottomController> presenterProvider;

    public final Factory componentInstanceProvider;

    public final Factory binderProvider;

    public final Factory interactorProvider;

    public final RouterControllerFactory dependencyProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<SubscribedRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public SubscribedComponentImpl(SubscribedBuilder.SubscribedDependency parentComponent,
        SubscribedInteractor interactorParam, SubscribedView viewParam,
        SubscribedScreenBinding bindViewParam) {
      // Kept for the forwarding accessors; the nested providers below receive the parent
      // separately through their own constructors.
      this.parentComponent = parentComponent;
      // The view doubles as the presenter, so both share one instance factory.
      this.viewInstanceFactory = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewInstanceFactory);
      // Wraps this partly constructed component for the router factory, which only stores it until
      // the router is requested.
      this.componentInstanceProvider = InstanceFactory.create(this);
      this.binderProvider = InstanceFactory.create(bindViewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Combines the parent's viewElemFactory and stackFactory, each behind its own deferred
      // provider, into the value that the router factory receives as its ScreenStackFactory
      // dependency.
      this.dependencyProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      // viewProvider must be assigned before routerProvider, which takes it as an input.
      this.viewProvider = DoubleCheck.provider(SubscribedViewProviderFactory.create(viewInstanceFactory, new AnalyticsManagerProvider(parentComponent)));
      this.routerProvider = DoubleCheck.provider(SubscribedRouterFactory.create(componentInstanceProvider, binderProvider, interactorProvider, dependencyProvider, viewProvider));
    }

    @Override
    public void inject(SubscribedInteractor interactor) {
      // The presenter handed over is the view that was given to the builder, typed here as a
      // ScrollToBottomController.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public SubscribedRouter subscribedRouter() {
      // SubscribedRouterFactory builds a new router on every get, so whether calls share one
      // router is decided by the DoubleCheck wrapper around it.
      return routerProvider.get();
    }

    @Override
    public StackFactory stackFactory() {
      // Forwards to the parent on every call without caching; each parent accessor below follows
      // the same pattern and passes its result through checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the stored parent unchanged, without a null check, as the AppComponent that can be
     * reached through this component.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    /**
     * The nested providers defer each parent lookup until get runs, so building the component
     * calls none of the parent's accessors.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final SubscribedBuilder.SubscribedDependency parentComponent;

      public AnalyticsManagerProvider(SubscribedBuilder.SubscribedDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Supplies the stack factory half of dependencyProvider.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final SubscribedBuilder.SubscribedDependency parentComponent;

      public StackFactoryProvider(SubscribedBuilder.SubscribedDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Supplies the view element factory half of dependencyProvider; it matches the class of the
     * same name in the driver assignment component but is bound to SubscribedDependency.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final SubscribedBuilder.SubscribedDependency parentComponent;

      public ViewElemFactoryProvider(SubscribedBuilder.SubscribedDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
