/*
 * Assembles the RalroRen component from five required builder inputs: params, HelpListener, view,
 * binding and parent dependency. It wires two interactor layers. The shared-package interactor is
 * built once per component from the parent, the view, the params, the listener and analytics made
 * by HelpFactory. A com.zenrevan interactor wraps it, and each time one is produced the presenter
 * is injected into it. The router takes that wrapper together with the binding, a ScreenFactory
 * navigator, a memoized BaseViewProvider and the component itself. inject() puts the same
 * presenter on an interactor handed in from outside.
 */
package app.ralroren;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.view.RalroRenView;

import app.ui.binding2.RalroRenBinding;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor;

import analytics.AnalyticsEventPublisher;

import analytics2.AnalyticsTracker;

import rib.PresenterInjector;

import app.resources.BaseViewProvider;

import app.courier.orderdetails.RalroRenParams;
import app.courier.orderdetails.HelpFactory;
import app.courier.orderdetails.HelpListener;

import app.refunddetails2.RefundDetailsView2;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerRalroRenComponent {
  /**
   * Each call returns a new, empty Builder.
   */
  public static RalroRenBuilder.RalroRenComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RalroRenBuilder.RalroRenComponent.Builder {
    public RalroRenParams params;

    public HelpListener listener;

    public RalroRenView view;

    /**
     * The binding is handed unchanged to the router through bindViewProvider.
     */
    public RalroRenBinding bindView;

    public RalroRenBuilder.RalroRenDependency parentComponent;

    @Override
    public Builder parentComponent(
        RalroRenBuilder.RalroRenDependency parentComponent) {
      // Each setter rejects null at once and returns the same Builder for chaining; calling a
      // setter twice keeps the last value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(RalroRenParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(HelpListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(RalroRenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(RalroRenBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public RalroRenBuilder.RalroRenComponent build() {
      // All five inputs are required, in any order; a missing one fails here before any provider
      // is created.
      Preconditions.checkBuilderRequirement(params, RalroRenParams.class);
      Preconditions.checkBuilderRequirement(listener, HelpListener.class);
      Preconditions.checkBuilderRequirement(view, RalroRenView.class);
      Preconditions.checkBuilderRequirement(bindView, RalroRenBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, RalroRenBuilder.RalroRenDependency.class);
      // Every build() call yields a new component with its own memoized router and interactor.
      return new RalroRenComponentImpl(parentComponent, params, listener, view, bindView);
    }
  }

  public static final class RalroRenComponentImpl implements RalroRenBuilder.RalroRenComponent {
    public Provider<RalroRenRouter> ralroRenRouterProvider;

    public Provider<RalroRenInteractor> ralroRenInteractorProvider;

    /**
     * The raw Factory type lets one instance factory feed Providers declared with different types,
     * as viewProvider does for both the interactor factory and presenterProvider; initialize
     * suppresses the unchecked warnings this causes.
     */
    public Factory viewProvider;

    public Provider<RefundDetailsView2> presenterProvider;

    public Factory bindViewProvider;

    public Factory componentProvider;

    public Provider<BaseViewProvider> baseViewProvider;

    /**
     * Typed as the concrete wrapper factory because it is used directly as the router's interactor
     * provider without DoubleCheck.
     */
    public RalroRenInteractorWrapperFactory ralroRenInteractorWrapperProvider;

    public Factory parentComponentProvider;

    public Factory listenerProvider;

    public Factory paramsProvider;

    /**
     * The navigator for the router, built from the parent's viewElemFactory.
     */
    public ScreenFactory viewScopedProvider;

    public RalroRenComponentImpl(
        RalroRenBuilder.RalroRenDependency parentComponent,
        RalroRenParams paramsParam,
        HelpListener listenerParam,
        RalroRenView viewParam,
        RalroRenBinding bindViewParam) {

      initialize(parentComponent, paramsParam, listenerParam, viewParam, bindViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final RalroRenBuilder.RalroRenDependency parentComponent,
        final RalroRenParams paramsParam,
        final HelpListener listenerParam,
        final RalroRenView viewParam,
        final RalroRenBinding bindViewParam) {
      // The view's instance factory must exist first, because the presenter, interactor and base
      // view providers all take it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      // The component provides itself so the router receives its owner. This runs during
      // construction, which works because the provider only stores the reference.
      this.componentProvider = InstanceFactory.create(this);
      // The whole parent dependency is also bound as a value, so the module's providesInteractorMP
      // receives the parent itself, not only the members read through the nested providers.
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // HelpFactory builds the RalroRenAnalytics argument from the parent's analytics
      // event publisher and event recorder.
      this.ralroRenInteractorProvider = DoubleCheck.provider(RalroRenInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, HelpFactory.create(new AnalyticsEventPublisherProvider(parentComponent), new EventRecorderProvider(parentComponent))));
      // Must follow the memoized shared interactor it takes. It is not memoized itself, so each
      // get() creates a new wrapper, but every wrapper surrounds that one shared interactor.
      this.ralroRenInteractorWrapperProvider = RalroRenInteractorWrapperFactory.create(ralroRenInteractorProvider, presenterProvider);
      // Not memoized, so each router construction asks the parent's viewElemFactory again; because
      // the router is memoized, this happens once per component.
      this.viewScopedProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Analytics is fetched from the parent lazily, and DoubleCheck keeps the BaseViewProvider at
      // one per component.
      this.baseViewProvider = DoubleCheck.provider(RalroRenViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      // Built last because it depends on every provider above; DoubleCheck makes ralroRenRouter()
      // return one router per component, so the wrapper factory runs once for it.
      this.ralroRenRouterProvider = DoubleCheck.provider(RalroRenRouterFactory.create(componentProvider, bindViewProvider, ralroRenInteractorWrapperProvider, viewScopedProvider, baseViewProvider));
    }

    /**
     * The com.zenrevan interactor is named in full because the imported
     * RalroRenInteractor is the shared-package class of the same simple name.
     */
    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor ralroRenInteractor) {
      // Injects whatever instance is passed in, which is separate from the wrappers produced by
      // ralroRenInteractorWrapperProvider.
      injectRalroRenInteractor(ralroRenInteractor);
    }

    @Override
    public RalroRenRouter ralroRenRouter() {
      // Returns the same router on every call within one component.
      return ralroRenRouterProvider.get();
    }

    @CanIgnoreReturnValue
    private com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor injectRalroRenInteractor(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor instance) {
      // presenterProvider is memoized, so this path and the wrapper factory hand out the same view
      // object.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider keeps only the parent dependency and asks it again on every get(), so
     * the parent is consulted only when a binding needs the value; results pass through
     * checkNotNullFromComponent.
     */
    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final RalroRenBuilder.RalroRenDependency parentComponent;

      public AnalyticsEventPublisherProvider(RalroRenBuilder.RalroRenDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    /**
     * Supplies HelpFactory's EventRecorder argument from the parent's eventRecorder().
     */
    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final RalroRenBuilder.RalroRenDependency parentComponent;

      public EventRecorderProvider(RalroRenBuilder.RalroRenDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Input to ScreenFactory, read from the parent's viewElemFactory().
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RalroRenBuilder.RalroRenDependency parentComponent;

      public ViewElemFactoryProvider(RalroRenBuilder.RalroRenDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Input to RalroRenViewFactory, read from the parent's analyticsManager().
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RalroRenBuilder.RalroRenDependency parentComponent;

      public AnalyticsManagerProvider(RalroRenBuilder.RalroRenDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
