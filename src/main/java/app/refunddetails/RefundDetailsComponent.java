/*
 * Assembles the refund details screen's object graph from five caller-supplied inputs and hands
 * out its router. The Builder collects the parent component, params, dismiss-or-collapse listener,
 * view and binding, and build() passes them to RefundDetailsComponentImpl. That constructor turns
 * each input into a provider and chains the providers from interactor through to router.
 * refundDetailsRouter() pulls the router through that chain, and inject() gives the presenter to
 * an interactor it is handed.
 */
package app.refunddetails;

import app.provider.ViewRouterFactory;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.refund.DismissOrCollapseListener;
import app.refund.RefundDetailsParams;
import app.resources.BaseViewProvider;
import app.ui.binding2.RefundDetailsBinding;
import analytics2.AnalyticsTracker;
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.view.RefundDetailsView;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor;
import refunds.RefundDetailsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundDetailsComponent {
  public static RefundDetailsBuilder.RefundDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Every setter rejects null at once through checkNotNull, so a missing input shows up either at
  // the setter, when null is passed, or in build(), when the setter was never called.
  public static final class Builder implements RefundDetailsBuilder.RefundDetailsComponent.Builder {
    public RefundDetailsParams params;

    public DismissOrCollapseListener listener;

    public RefundDetailsView view;

    public RefundDetailsBinding bindTarget;

    public RefundDetailsBuilder.Parent parent;

    @Override
    public Builder bindView(RefundDetailsBinding arg0) {
      this.bindTarget = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder listener(DismissOrCollapseListener arg0) {
      this.listener = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder params(RefundDetailsParams arg0) {
      this.params = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder parentComponent(RefundDetailsBuilder.Parent arg0) {
      this.parent = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder view(RefundDetailsView arg0) {
      this.view = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public RefundDetailsBuilder.RefundDetailsComponent build() {
      // All five inputs must have been set before the component is created; the checks run params,
      // listener, view, binding, parent, in that order.
      Preconditions.checkBuilderRequirement(params, RefundDetailsParams.class);
      Preconditions.checkBuilderRequirement(listener, DismissOrCollapseListener.class);
      Preconditions.checkBuilderRequirement(view, RefundDetailsView.class);
      Preconditions.checkBuilderRequirement(bindTarget, RefundDetailsBinding.class);
      Preconditions.checkBuilderRequirement(parent, RefundDetailsBuilder.Parent.class);
      return new RefundDetailsComponentImpl(parent, params, listener, view, bindTarget);
    }
  }

  public static final class RefundDetailsComponentImpl implements RefundDetailsBuilder.RefundDetailsComponent {
    public final Factory viewInstanceFactory;

    public final Provider<RefundDetailsPresenter> presenterProvider;

    public final Factory componentInstanceFactory;

    public final Factory bindViewInstanceFactory;

    public final Factory parentInstanceFactory;

    public final Factory paramsInstanceFactory;

    public final Provider<RefundDetailsInteractor> interactorProvider;

    public final RefundDetailsInteractorFactory refundDetailsInteractorFactory;

    public final ViewRouterFactory modalElemFactoryFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<RefundDetailsRouter> routerProvider;

    /**
     * Each provider is created only after every provider it takes as an argument, so these
     * statements cannot be reordered freely.
     */
    public RefundDetailsComponentImpl(RefundDetailsBuilder.Parent parentParam,
        RefundDetailsParams paramsParam, DismissOrCollapseListener listenerParam,
        RefundDetailsView viewParam, RefundDetailsBinding bindTargetParam) {
      this.viewInstanceFactory = InstanceFactory.create(viewParam);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewInstanceFactory);
      // Wraps this component before its constructor has finished; RefundDetailsRouterProvider
      // reads it only inside its own get(), not when it is created.
      this.componentInstanceFactory = InstanceFactory.create(this);
      this.bindViewInstanceFactory = InstanceFactory.create(bindTargetParam);
      this.parentInstanceFactory = InstanceFactory.create(parentParam);
      this.paramsInstanceFactory = InstanceFactory.create(paramsParam);
      // The listener is the only input not kept in a field; its instance factory is built inline
      // because nothing else in the graph uses it.
      this.interactorProvider = DoubleCheck.provider(RefundDetailsInteractorProvider.create(parentInstanceFactory, viewInstanceFactory, paramsInstanceFactory, InstanceFactory.create(listenerParam)));
      // Pairs the shared-module interactor with the presenter; this factory is not wrapped in
      // DoubleCheck, and each get() on it builds a new wrapping interactor and injects the
      // presenter again.
      this.refundDetailsInteractorFactory = RefundDetailsInteractorFactory.create(interactorProvider, presenterProvider);
      // The parent is asked for the view element factory inside ViewElemFactoryProvider.get(), not
      // when that provider is created here.
      this.modalElemFactoryFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentParam));
      this.baseViewProvider = DoubleCheck.provider(ViewProvider.create(viewInstanceFactory, new AnalyticsManagerProvider(parentParam)));
      this.routerProvider = DoubleCheck.provider(RefundDetailsRouterProvider.create(componentInstanceFactory, bindViewInstanceFactory, refundDetailsInteractorFactory, modalElemFactoryFactory, baseViewProvider));
    }

    @Override
    public RefundDetailsRouter refundDetailsRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor interactor) {
      // Shares presenterProvider with the interactor factory, so an interactor injected here and
      // one built by that factory get their presenter from the same provider.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RefundDetailsBuilder.Parent parent;

      public ViewElemFactoryProvider(RefundDetailsBuilder.Parent parent) {
        this.parent = parent;
      }

      @Override
      public ProvidedStackFactory get() {
        // The parent is queried anew on every get(), and its result passes through
        // checkNotNullFromComponent before being returned.
        return Preconditions.checkNotNullFromComponent(parent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RefundDetailsBuilder.Parent parent;

      public AnalyticsManagerProvider(RefundDetailsBuilder.Parent parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsTracker get() {
        // Same pattern as ViewElemFactoryProvider; the tracker returned here feeds the base view
        // provider through ViewProvider.
        return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
      }
    }
  }
}
