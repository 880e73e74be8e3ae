/*
 * Assembles the BillInfo dependency graph from an interactor, a BillInfoView, a BillInfoBinding
 * and a parent dependency. Builder collects the four, and build() checks each one with
 * checkBuilderRequirement before creating ComponentImpl. Its initialize step wires the view as the
 * presenter, a router provider and a BaseViewProvider provider. Most accessors forward to the
 * parent through checkNotNullFromComponent, while billInfoRouter() reads the local router
 * provider. inject() sets only the presenter on a BillInfoInteractor.
 */
package billinfo2;

import app.flux.InteractorCoroutineExceptionHandler;

import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoInteractor;
import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoView;

import app.ui.binding2.BillInfoBinding;

import analytics.AnalyticsEventPublisher;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.billinfo.vm.GoldPromoView;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import app.ui.container.SwapperFactory_Factory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class BillInfoComponent {
  public static BillInfoBuilder.BillInfoInnerComponent.Builder builder() {
    return new BillInfoComponent.Builder();
  }

  /**
   * Fields start null. Each setter stores a value that has passed checkNotNull and returns this,
   * and all four setters must run before build().
   */
  public static final class Builder implements BillInfoBuilder.BillInfoInnerComponent.Builder {
    public BillInfoBuilder.BillInfoDependency parentComponent;

    public BillInfoInteractor interactor;

    public BillInfoView billInfoView;

    public BillInfoBinding viewBinder;

    @Override
    public Builder interactor(BillInfoInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(BillInfoView view) {
      this.billInfoView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(BillInfoBinding viewBinder) {
      this.viewBinder = Preconditions.checkNotNull(viewBinder);
      return this;
    }

    @Override
    public Builder parentComponent(BillInfoBuilder.BillInfoDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BillInfoBuilder.BillInfoInnerComponent build() {
      // Checked in the order interactor, view, binding, parent, before any provider exists.
      Preconditions.checkBuilderRequirement(interactor, BillInfoInteractor.class);
      Preconditions.checkBuilderRequirement(billInfoView, BillInfoView.class);
      Preconditions.checkBuilderRequirement(viewBinder, BillInfoBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, BillInfoBuilder.BillInfoDependency.class);
      return new ComponentImpl(parentComponent, interactor, billInfoView, viewBinder);
    }
  }

  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, BillInfoBuilder.BillInfoInnerComponent {
    public final BillInfoBuilder.BillInfoDependency parentComponent;

    /**
     * billInfoViewProvider feeds both the presenter provider and the view-provider factory, so
     * both see the same BillInfoView instance.
     */
    public Factory billInfoViewProvider;

    public Provider<GoldPromoView> presenterProvider;

    public Factory componentImplProvider;

    public Factory<BillInfoBinding> viewBinderProvider;

    public Provider<BillInfoRouter> billInfoRouterProvider;

    public Provider<BaseViewProvider> billInfoViewProvider2;

    public ComponentImpl(BillInfoBuilder.BillInfoDependency parentComponentParam,
        BillInfoInteractor interactorParam, BillInfoView billInfoViewParam,
        BillInfoBinding viewBinderParam) {

      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, billInfoViewParam, viewBinderParam);

    }

    private void initialize(final BillInfoBuilder.BillInfoDependency parentComponentParam,
        final BillInfoInteractor interactorParam, final BillInfoView billInfoViewParam,
        final BillInfoBinding viewBinderParam) {
      // The view provider is created first because both presenterProvider and
      // billInfoViewProvider2 are built on top of it.
      this.billInfoViewProvider = InstanceFactory.create(billInfoViewParam);
      // the view itself serves as the interactor's presenter
      this.presenterProvider = DoubleCheck.provider(billInfoViewProvider);
      this.componentImplProvider = InstanceFactory.create(this);
      this.viewBinderProvider = InstanceFactory.create(viewBinderParam);
      // The router factory receives this component, the binding, the interactor and a
      // SwapperFactory provider from SwapperFactory_Factory.create(); unlike the VelleTra router,
      // it gets no FrameLayout and no object from the parent.
      this.billInfoRouterProvider = DoubleCheck.provider(BillInfoRouterFactory.create(componentImplProvider, viewBinderProvider, InstanceFactory.create(interactorParam), SwapperFactory_Factory.create()));
      // Combines the same view with the parent's analytics tracker; AnalyticsManagerProvider looks
      // the tracker up only when get() runs.
      this.billInfoViewProvider2 = DoubleCheck.provider(BillInfoViewProviderFactory.create(billInfoViewProvider, new AnalyticsManagerProvider(parentComponentParam)));
    }

    @Override
    public void inject(BillInfoInteractor billInfoInteractor) {
      injectBillInfoInteractor(billInfoInteractor);
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      // The forwarding accessors ask the parent on every call and keep nothing locally.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public BillInfoRouter billInfoRouter() {
      // This is the only accessor served from a provider built in initialize rather than from the
      // parent.
      return billInfoRouterProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public mirarex.MiraRexRepo miraRexRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.miraRexRepo());
    }

    private BillInfoInteractor injectBillInfoInteractor(BillInfoInteractor instance) {
      // Only the presenter is injected. Because presenterProvider wraps the view's instance
      // provider, the interactor receives exactly the BillInfoView that was passed to view().
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Defers the parent's analyticsManager() lookup until BillInfoViewProviderFactory.get() runs,
     * applying checkNotNullFromComponent on each call.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BillInfoBuilder.BillInfoDependency parentComponent;

      public AnalyticsManagerProvider(BillInfoBuilder.BillInfoDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
