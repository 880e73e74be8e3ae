/*
 * Assembles the complete-address component from five builder inputs: params, an address-confirm
 * listener, a view, a binding and a parent component. CompleteAddressComponentImpl turns them into
 * a provider graph. The shared-package interactor comes from CompleteAddressInteractorFactory, and
 * CompleteAddressInteractorProvider wraps it into the view-layer interactor with the view as
 * presenter. CompleteAddressRouterFactory then combines that interactor with the binding, a
 * ModalElemFactory and a BaseViewProvider to form the router. The parent component is read only
 * through two small providers, one for the view-element factory and one for the analytics tracker.
 * router() returns the router, and inject() gives an interactor its presenter.
 */
package completeaddress;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view.CompleteAddressView;
import completeaddress.CompleteAddressBuilder.CompleteAddressComponent;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import address.complete.AddressFormEvents;
import analytics2.AnalyticsTracker;
import app.completeaddress.AddressConfirmListener;
import app.completeaddress.CompleteAddressParams;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.ui.binding2.CompleteAddressBinding2;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompleteAddressComponent {
  public static CompleteAddressComponent.ChildBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements CompleteAddressComponent.ChildBuilder {
    public CompleteAddressParams params;

    public AddressConfirmListener listener;

    public CompleteAddressView view;

    public CompleteAddressBinding2 bindView;

    public CompleteAddressBuilder.ParentComponent parentComponent;

    @Override
    public Builder bindView(CompleteAddressBinding2 bindView) {
      // Setters reject a null argument right away. They may be called in any order, and build()
      // then checks that none was skipped.
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder listener(AddressConfirmListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(CompleteAddressParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        CompleteAddressBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CompleteAddressView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CompleteAddressComponent build() {
      // build() refuses to construct the impl while any of the five inputs is unset.
      Preconditions.checkBuilderRequirement(params, CompleteAddressParams.class);
      Preconditions.checkBuilderRequirement(listener, AddressConfirmListener.class);
      Preconditions.checkBuilderRequirement(view, CompleteAddressView.class);
      Preconditions.checkBuilderRequirement(bindView, CompleteAddressBinding2.class);
      Preconditions.checkBuilderRequirement(parentComponent, CompleteAddressBuilder.ParentComponent.class);
      return new CompleteAddressComponentImpl(parentComponent, params, listener, view, bindView);
    }
  }

  public static final class CompleteAddressComponentImpl implements CompleteAddressComponent {
    /**
     * Holds the view given to the builder; it feeds the presenter provider, the base interactor
     * factory and the BaseViewProvider factory.
     */
    public Factory viewProvider;

    /**
     * Yields the same view object, cast to the presenter type, for both injection paths.
     */
    public Provider<AddressFormEvents> presenterProvider;

    public Factory completeAddressComponentImplProvider;

    public Factory bindViewProvider;

    public ViewRouterFactory viewElemFactory;

    /**
     * Yields the BaseViewProvider from CompleteAddressViewFactory, not a tracker; the router takes
     * it as its last argument.
     */
    public Provider<BaseViewProvider> analyticsManagerProvider;

    public Factory paramsProvider;

    public Factory parentComponentProvider;

    /**
     * Supplies the shared-package interactor and is wrapped in DoubleCheck.provider. By contrast,
     * completeAddressInteractorProvider builds a new view-layer wrapper on every read.
     */
    public Provider<CompleteAddressInteractor> completeAddressInteractorImplProvider;

    public Provider<CompleteAddressRouter> completeRouterImplProvider;

    public CompleteAddressInteractorProvider completeAddressInteractorProvider;

    public CompleteAddressComponentImpl(CompleteAddressBuilder.ParentComponent parentComponent,
        CompleteAddressParams params, AddressConfirmListener listenerParam,
        CompleteAddressView view, CompleteAddressBinding2 bindViewParam) {

      initialize(parentComponent, params, listenerParam, view, bindViewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompleteAddressBuilder.ParentComponent parentComponent,
        final CompleteAddressParams params, final AddressConfirmListener listenerParam,
        final CompleteAddressView view, final CompleteAddressBinding2 bindViewParam) {
      // Assignments follow dependency order: each provider is built before any factory that takes
      // it, so moving a line above its inputs would pass null into that factory. The router
      // provider comes last because it takes five of the providers built here.
      this.viewProvider = InstanceFactory.create(view);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The component provides itself, so the router is built with a reference to the very
      // component that owns it.
      this.completeAddressComponentImplProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(params);
      // The listener is wrapped inline because nothing else in the component uses it.
      this.completeAddressInteractorImplProvider = DoubleCheck.provider(CompleteAddressInteractorFactory.create(parentComponentProvider, viewProvider, paramsProvider, InstanceFactory.create(listenerParam)));
      this.completeAddressInteractorProvider = CompleteAddressInteractorProvider.create(completeAddressInteractorImplProvider, presenterProvider);
      // ViewElemProvider only captures the parent component here; the parent's viewElemFactory()
      // is called when that provider's get() runs.
      this.viewElemFactory = ViewRouterFactory.create(new ViewElemProvider(parentComponent));
      this.analyticsManagerProvider = DoubleCheck.provider(CompleteAddressViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      this.completeRouterImplProvider = DoubleCheck.provider(CompleteAddressRouterFactory.create(completeAddressComponentImplProvider, bindViewProvider, completeAddressInteractorProvider, viewElemFactory, analyticsManagerProvider));
    }

    @Override
    public CompleteAddressRouter router() {
      return completeRouterImplProvider.get();
    }

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor interactor) {
      // Injection here uses presenterProvider directly, the same presenter that
      // CompleteAddressInteractorProvider gives the interactors it builds.
      injectMInteractor(interactor);
    }

    private com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor injectMInteractor(
        com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    public static final class ViewElemProvider implements Provider<ProvidedStackFactory> {
      public final CompleteAddressBuilder.ParentComponent parentComponent;

      public ViewElemProvider(CompleteAddressBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // A null from the parent component is rejected here rather than passed on to the router
        // wiring.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final CompleteAddressBuilder.ParentComponent parentComponent;

      public AnalyticsManagerProvider(CompleteAddressBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // The tracker is fetched from the parent on each get(), and a null result is rejected
        // before it reaches CompleteAddressViewFactory.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
