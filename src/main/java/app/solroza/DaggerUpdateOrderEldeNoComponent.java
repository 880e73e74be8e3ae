/*
 * Assembles the objects behind UpdateOrderEldeNoView. A builder collects the view, binding,
 * params, listener and parent dependencies, checks that all five were set, and hands them to
 * ComponentImpl. The ComponentImpl constructor wires providers in dependency order: first the view
 * and inputs, then the shared interactor and the wrapping interactor factory, and last the router.
 * Its accessors forward parent services through a null check, while the router accessor and inject
 * draw on the local providers.
 */
package app.solroza;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import app.base.activity.BaseRibActivity;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.consent2.UpdateOrderEldeNoParams;
import app.consent2.ConsentEvents;
import app.consent.dialog.ConsentDialogListener;
import app.orderlocation.OrderLocationApprover;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView;

import app.ui.binding2.UpdateOrderEldeNoBinding;

import in.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor;

public final class DaggerUpdateOrderEldeNoComponent {
  /**
   * Returns a fresh builder on every call, so components built from separate builders share no
   * inputs.
   */
  public static UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Setters may be called in any order and return this for chaining. A second call to the same
   * setter replaces the earlier value.
   */
  public static final class ComponentBuilder
      implements UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent.Builder {
    public UpdateOrderEldeNoView view;

    public UpdateOrderEldeNoBinding binding;

    public UpdateOrderEldeNoParams params;

    public ConsentDialogListener listener;

    public UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

    @Override
    public ComponentBuilder bindView(UpdateOrderEldeNoBinding binding) {
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public ComponentBuilder listener(ConsentDialogListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public ComponentBuilder params(UpdateOrderEldeNoParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(
        UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(UpdateOrderEldeNoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * All five inputs are required. Each is checked for having been set before the component is
     * constructed, so a skipped setter shows up here rather than as a null deep inside a provider.
     */
    @Override
    public UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent build() {
      Preconditions.checkBuilderRequirement(view, UpdateOrderEldeNoView.class);
      Preconditions.checkBuilderRequirement(binding, UpdateOrderEldeNoBinding.class);
      Preconditions.checkBuilderRequirement(params, UpdateOrderEldeNoParams.class);
      Preconditions.checkBuilderRequirement(listener, ConsentDialogListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies.class);
      return new ComponentImpl(parentComponent, view, binding, params, listener);
    }
  }

  /**
   * Keeps one provider per local dependency. Parent-supplied services are fetched from
   * parentComponent on demand rather than stored.
   */
  public static final class ComponentImpl
      implements app.di4.AppComponentPassThrough, UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent {
    public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

    public final Factory viewFactory;

    /**
     * Both inject and InteractorFactory read this same provider, so interactors get the view as
     * presenter however they are created.
     */
    public final Provider<ConsentEvents> presenterProvider;

    public final Factory componentFactory;

    public final Factory bindingFactory;

    public final Factory parentComponentFactory;

    public final Factory listenerFactory;

    /**
     * The shared interactor, built by UpdateOrderEldeNoModule from the parent, view, listener and
     * params, then wrapped by InteractorFactory.
     */
    public final Provider<UpdateOrderEldeNoInteractor> sharedInteractorProvider;

    /**
     * Unlike the DoubleCheck-wrapped providers, this factory builds a new wrapping interactor on
     * each get. The router receives its interactor through it.
     */
    public final InteractorFactory interactorFactory;

    public final ViewRouterFactory modalElemFactoryFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<UpdateOrderEldeNoRouter> routerProvider;

    /**
     * Sets the presenter on an interactor created outside this component, matching what
     * InteractorFactory does for the interactors it builds.
     */
    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Each assignment reads only fields set on earlier lines, so the order is fixed: the view and
     * inputs first, then the shared interactor, the interactor factory and the view provider, and
     * the router last.
     */
    public ComponentImpl(
        UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent, 
        UpdateOrderEldeNoView view, 
        UpdateOrderEldeNoBinding binding, 
        UpdateOrderEldeNoParams params, 
        ConsentDialogListener listener) {
      this.parentComponent = parentComponent;
      viewFactory = InstanceFactory.create(view);
      // The view also serves as the presenter.
      presenterProvider = DoubleCheck.provider(viewFactory);
      // Wraps this before construction finishes. RouterProvider reads it only when
      // routerProvider.get is called, and that happens after the constructor has returned.
      componentFactory = InstanceFactory.create(this);
      bindingFactory = InstanceFactory.create(binding);
      parentComponentFactory = InstanceFactory.create(parentComponent);
      listenerFactory = InstanceFactory.create(listener);
      sharedInteractorProvider = DoubleCheck.provider(InteractorProvider.create(parentComponentFactory, viewFactory, listenerFactory, InstanceFactory.create(params)));
      // A new ActivityProvider is created here, so each interactor the factory builds asks the
      // parent for its activity at that moment.
      interactorFactory = InteractorFactory.create(sharedInteractorProvider, new ActivityProvider(parentComponent), presenterProvider);
      modalElemFactoryFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      baseViewProvider = DoubleCheck.provider(ViewProvider.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      routerProvider = DoubleCheck.provider(RouterProvider.create(componentFactory, bindingFactory, interactorFactory, modalElemFactoryFactory, baseViewProvider));
    }

    /**
     * Each parent-backed accessor forwards to parentComponent and passes the result through
     * checkNotNullFromComponent, so a null from the parent is checked at this boundary instead of
     * being handed on.
     */
    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * This compiles only because UpdateOrderEldeNoDependencies is itself an AppComponent, so the
     * parent is returned unchanged.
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
    public OrderLocationApprover updateOrderEldeNoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo());
    }

    /**
     * The one accessor served locally: the router comes from routerProvider, not from the parent.
     */
    @Override
    public UpdateOrderEldeNoRouter updateOrderEldeNoRouter() {
      return routerProvider.get();
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Each of the three nested providers stores only parentComponent and asks it again on every
     * get, so the result reflects what the parent returns at call time.
     */
    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

      @Override
      public BaseRibActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }

      public ActivityProvider(
          UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }

      public ViewElemFactoryProvider(
          UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }

      public AnalyticsManagerProvider(
          UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
  }
}
