/*
 * Builds the Goods screen's component: Builder gathers an interactor, a view, a binding and a
 * parent component, and build passes them to GoodsComponentImpl. Besides creating the router and
 * injecting the presenter, the impl re-exposes six of the parent's objects, and the parent itself
 * through passThroughParent, so child code can reach them through this component. Each exposed
 * object is fetched from the parent on every call, and null is rejected. The router and the
 * BaseViewProvider are built on first use and reused after that.
 */
package goods2;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import analytics2.AnalyticsTracker;

import app.bookingupdate.BookingUpdateEvents;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import app.ui.controls.UiController;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsInteractor;
import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsView;

import app.ui.binding2.GoodsBinding;

public final class DaggerGoodsComponent {
  public static GoodsBuilder.GoodsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements GoodsBuilder.GoodsComponent.Builder {
    public GoodsBinding binding;

    public GoodsBuilder.GoodsParentComponent parentComponent;

    public GoodsInteractor interactor;

    public GoodsView view;

    @Override
    public Builder bindView(GoodsBinding binding) {
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(GoodsBuilder.GoodsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(GoodsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(GoodsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GoodsBuilder.GoodsComponent build() {
      // Missing inputs are reported in the order interactor, view, binding, parent. A null cannot
      // reach here through a setter, because each setter rejects null.
      Preconditions.checkBuilderRequirement(interactor, GoodsInteractor.class);
      Preconditions.checkBuilderRequirement(view, GoodsView.class);
      Preconditions.checkBuilderRequirement(binding, GoodsBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, GoodsBuilder.GoodsParentComponent.class);
      return new GoodsComponentImpl(parentComponent, interactor, view, binding);
    }
  }

  /**
   * Implementing both interfaces lets the same object serve as the Goods component and as an
   * AppComponentPassThrough.
   */
  public static final class GoodsComponentImpl implements app.di4.AppComponentPassThrough, GoodsBuilder.GoodsComponent {
    /**
     * Kept as a field because the pass-through methods below read it after construction.
     */
    public final GoodsBuilder.GoodsParentComponent parentComponent;

    public Provider<GoodsRouter> goodsRouterProvider;

    public GoodsComponentImpl(GoodsBuilder.GoodsParentComponent parentComponent,
        GoodsInteractor interactorParam, GoodsView viewParam, GoodsBinding bindingParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParam, viewParam, bindingParam);
    }

    /**
     * Nothing is cached here: each call asks the parent again and fails on a null result.
     */
    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    /**
     * Backed by the parent's uiUtilityMP, not by a parent method named uiUtility.
     */
    @Override
    public UiController uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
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
     * Returns the parent unchanged. This compiles only because GoodsParentComponent is an
     * app.di4.AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Runs once, from the constructor; the suppressed warnings come from the raw Provider cast for
     * the presenter. No provider's get is called here, so the parent is not queried during
     * construction.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final GoodsBuilder.GoodsParentComponent parentComponent,
        final GoodsInteractor interactorParam, final GoodsView viewParam,
        final GoodsBinding bindingParam) {
      this.viewProvider2 = InstanceFactory.create(viewParam);
      this.bindingProvider = InstanceFactory.create(bindingParam);
      // The component passes itself to the router factory mid-construction. The router is built
      // only when goodsRouter is first called.
      this.goodsComponentImplProvider = InstanceFactory.<GoodsBuilder.GoodsComponent>create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // ScreenFactory wraps the parent's view element factory, and the router factory takes the
      // result as its ElemWrapperFactory provider.
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      Provider<AnalyticsTracker> analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // DoubleCheck keeps one BaseViewProvider, built from the builder's view and the parent's
      // tracker.
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewProvider2, analyticsManagerProvider));
      // Five providers feed the router, in the factory's parameter order, and DoubleCheck keeps
      // the first router built.
      this.goodsRouterProvider = DoubleCheck.provider(GoodsRouterFactory.create(goodsComponentImplProvider, bindingProvider, interactorProvider, viewElemFactoryProvider, viewProvider));
      // The view instance also serves as the interactor's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider2);
    }

    public Factory<GoodsInteractor> interactorProvider;

    public Factory<GoodsBinding> bindingProvider;

    public Factory<GoodsView> viewProvider2;

    /**
     * Yields the builder's view typed as BookingUpdateEvents, which is valid only if that view is
     * one.
     */
    public Provider<BookingUpdateEvents> presenterProvider;

    /**
     * Any interactor passed here gets the builder's view as its presenter, and repeated calls
     * reuse that view.
     */
    @Override
    public void inject(final GoodsInteractor interactor) {
      injectGoodsInteractor(interactor);
    }

    private GoodsInteractor injectGoodsInteractor(GoodsInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    public Factory<GoodsBuilder.GoodsComponent> goodsComponentImplProvider;

    public ScreenFactory viewElemFactoryProvider;

    public Provider<BaseViewProvider> viewProvider;

    /**
     * The first call builds the router and the shared view provider; later calls return the same
     * router.
     */
    @Override
    public GoodsRouter goodsRouter() {
      return goodsRouterProvider.get();
    }

    /**
     * The lookup is deferred to get, and only the view provider uses this.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final GoodsBuilder.GoodsParentComponent parentComponent;

      public AnalyticsManagerProvider(GoodsBuilder.GoodsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Used only inside ScreenFactory; every get queries the parent again.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final GoodsBuilder.GoodsParentComponent parentComponent;

      public ViewElemFactoryProvider(GoodsBuilder.GoodsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
