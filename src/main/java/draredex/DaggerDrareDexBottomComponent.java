/*
 * Assembles the objects behind the DrareDex bottom screen: Builder collects an interactor, a view,
 * a view binding and a parent component, and build hands them to DrareDexComponentImpl. The impl
 * wires its providers in initialize and reaches the parent's analytics tracker, stack factory and
 * view element factory lazily, through three small nested providers. The router and the
 * view-backed BaseViewProvider are built on first use and then reused. inject gives an interactor
 * the builder's view as its presenter. All four builder inputs must be set before build.
 */
package draredex;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.provider.RouterControllerFactory;
import app.provider.ViewRouterFactory;

import teltetia.QuotationEvents;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomView;

import app.ui.binding2.DrareDexBottomViewBinding;

public final class DaggerDrareDexBottomComponent {
  /**
   * Each call returns a fresh Builder, so two components never share builder state.
   */
  public static DrareDexBottomBuilder.DrareDexBottomComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DrareDexBottomBuilder.DrareDexBottomComponent.Builder {
    public DrareDexBottomViewBinding binding;

    public DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent;

    public DrareDexBottomInteractor interactor;

    public DrareDexBottomView view;

    @Override
    public Builder bindView(DrareDexBottomViewBinding binding) {
      // Null is rejected at the setter, so the failure points to the call that passed it rather
      // than showing up later in build.
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(
        DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(DrareDexBottomInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(DrareDexBottomView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DrareDexBottomBuilder.DrareDexBottomComponent build() {
      // Every input is required, because a setter never called leaves its field null and the
      // matching check throws. The checks run interactor, view, binding, parent, so with both view
      // and binding missing, the view is the one reported.
      Preconditions.checkBuilderRequirement(interactor, DrareDexBottomInteractor.class);
      Preconditions.checkBuilderRequirement(view, DrareDexBottomView.class);
      Preconditions.checkBuilderRequirement(binding, DrareDexBottomViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, DrareDexBottomBuilder.DrareDexBottomParentComponent.class);
      return new DrareDexComponentImpl(parentComponent, interactor, view, binding);
    }
  }

  public static final class DrareDexComponentImpl implements DrareDexBottomBuilder.DrareDexBottomComponent {
    public Provider<DrareDexBottomRouter> drareDexBottomRouterProvider;

    public DrareDexComponentImpl(DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent,
        DrareDexBottomInteractor interactorParam, DrareDexBottomView viewParam,
        DrareDexBottomViewBinding bindingParam) {
      initialize(parentComponent, interactorParam, viewParam, bindingParam);
    }

    /**
     * Runs once, from the constructor. The suppressed warnings come from the raw Provider cast
     * used for the presenter.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent,
        final DrareDexBottomInteractor interactorParam, final DrareDexBottomView viewParam,
        final DrareDexBottomViewBinding bindingParam) {
      // Each provider is created before a later line passes it on. No get is called here, so the
      // parent component is not queried while the component is being constructed.
      this.viewProvider2 = InstanceFactory.create(viewParam);
      this.bindingProvider = InstanceFactory.create(bindingParam);
      // The component hands itself to the router factory while still inside its constructor. This
      // works because the router is only built when drareDexBottomRouter is first called, after
      // construction has ended.
      this.drareDexComponentImplProvider = InstanceFactory.<DrareDexBottomBuilder.DrareDexBottomComponent>create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponent);
      this.viewRouterFactoryProvider = ViewRouterFactory.create(viewElemFactoryProvider);
      // Held in a local because only the view provider below uses it.
      Provider<AnalyticsTracker> analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // DoubleCheck makes this one shared BaseViewProvider, built from the builder's view and the
      // parent's tracker. The router and any later reader get that same instance.
      this.viewProvider = DoubleCheck.provider(DrareDexViewProviderFactory.create(viewProvider2, analyticsManagerProvider));
      this.screenFactoryProvider = ScreenFactory.create(viewElemFactoryProvider);
      // The router factory gets seven providers. viewElemFactoryProvider feeds three of them:
      // ViewRouterFactory, ScreenFactory and RouterControllerFactory, and the last of these also
      // takes the parent's stack factory. DoubleCheck keeps the first router built.
      this.drareDexBottomRouterProvider = DoubleCheck.provider(DrareDexBottomRouterFactory.create(drareDexComponentImplProvider, bindingProvider, interactorProvider, viewRouterFactoryProvider, viewProvider, screenFactoryProvider, RouterControllerFactory.create(viewElemFactoryProvider, new StackFactoryProvider(parentComponent))));
      // The view instance also serves as the interactor's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider2);
    }

    public Factory<DrareDexBottomViewBinding> bindingProvider;

    public Factory<DrareDexBottomBuilder.DrareDexBottomComponent> drareDexComponentImplProvider;

    public Factory<DrareDexBottomInteractor> interactorProvider;

    public ViewElemFactoryProvider viewElemFactoryProvider;

    public ViewRouterFactory viewRouterFactoryProvider;

    public Provider<BaseViewProvider> viewProvider;

    public ScreenFactory screenFactoryProvider;

    /**
     * Returns the exact view given to the builder, which backs both the shared BaseViewProvider
     * and the presenter.
     */
    public Factory<DrareDexBottomView> viewProvider2;

    /**
     * Yields the builder's view typed as QuotationEvents, which holds at run time only if that
     * view object is a QuotationEvents.
     */
    public Provider<QuotationEvents> presenterProvider;

    /**
     * Any interactor passed in gets the builder's view as its presenter, not only the interactor
     * given to the builder. Repeated calls reuse the same view.
     */
    @Override
    public void inject(final DrareDexBottomInteractor interactor) {
      injectDrareDexBottomInteractor(interactor);
    }

    private DrareDexBottomInteractor injectDrareDexBottomInteractor(
        DrareDexBottomInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Defers the parent lookup until get, and each get asks the parent again. A null from the
     * parent fails at that point, not when the component is built.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent;

      public AnalyticsManagerProvider(
          DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * The first call builds the router, and with it the shared view provider. Later calls return
     * that same router.
     */
    @Override
    public DrareDexBottomRouter drareDexBottomRouter() {
      return drareDexBottomRouterProvider.get();
    }

    /**
     * Only RouterControllerFactory uses this. Like the other nested providers, it looks up the
     * parent on every get and rejects null.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent;

      public StackFactoryProvider(
          DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Shared by three factories in initialize. Nothing here caches, so each get queries the
     * parent's viewElemFactory anew.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent;

      public ViewElemFactoryProvider(
          DrareDexBottomBuilder.DrareDexBottomParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
