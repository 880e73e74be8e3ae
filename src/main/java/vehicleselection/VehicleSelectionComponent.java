/*
 * Wires the object graph of the vehicle-selection screen. Builder collects four required inputs:
 * the interactor, a second interactor from the shared module, the view and the parent
 * dependencies. build checks all four, then creates Impl and connects its providers: instance
 * factories for the view, the component and the interactor, stack factories read from the parent,
 * a DoubleCheck-wrapped BaseViewProvider made from the view and the parent's analytics tracker,
 * and a DoubleCheck-wrapped router built from all of these. Impl then serves inject, which gives
 * the view to the interactor as its presenter, and vehicleSelectionRouter.
 */
package vehicleselection;

import app.loading.LoadingInteractions;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView;

public final class VehicleSelectionComponent {

  public static VehicleSelectionBuilder.VehicleSelectionComponent.Builder builder(
      ) {
    return new Builder();
  }

  public static final class Builder implements VehicleSelectionBuilder.VehicleSelectionComponent.Builder {
    public VehicleSelectionInteractor interactor;

    public in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor interactorMP;

    public VehicleSelectionView view;

    public VehicleSelectionBuilder.VehicleSelectionDependencies parentComponent;

    /**
     * Each setter rejects null at once; build then rejects any of the four setters that was never
     * called.
     */
    @Override
    public Builder interactor(VehicleSelectionInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder interactorMP(
        in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor interactor) {
      this.interactorMP = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(VehicleSelectionBuilder.VehicleSelectionDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(VehicleSelectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VehicleSelectionBuilder.VehicleSelectionComponent build() {
      Preconditions.checkBuilderRequirement(interactor, VehicleSelectionInteractor.class);
      Preconditions.checkBuilderRequirement(interactorMP, in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionInteractor.class);
      Preconditions.checkBuilderRequirement(view, VehicleSelectionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, VehicleSelectionBuilder.VehicleSelectionDependencies.class);
      Impl impl = new Impl();
      // the view itself serves as the presenter
      impl.presenterProvider = DoubleCheck.provider(impl.viewProvider2 = InstanceFactory.create(view));
      // The component itself is put into the graph so RouterFactory can pass it to the router.
      impl.viewProvider5 = InstanceFactory.create(impl);
      impl.interactorProvider = InstanceFactory.create(interactor);
      // The parent's factories are fetched only when these nested providers' get runs, not during
      // build.
      impl.screenStackFactoryProvider = RouterControllerFactory.create(new Impl.ViewElemProvider(parentComponent), new Impl.StackProvider(parentComponent));
      Impl.AnalyticsProvider analyticsProvider = new Impl.AnalyticsProvider(parentComponent);
      // viewProvider3 must exist before the router provider is made, because the router takes it
      // as its last argument.
      Provider<BaseViewProvider> viewProvider3 = impl.viewProvider3 = DoubleCheck.provider(ViewFactory.create(impl.viewProvider2, analyticsProvider));
      impl.vehicleSelectionRouterProvider = DoubleCheck.provider(RouterFactory.create(impl.viewProvider5, impl.viewProvider2, impl.interactorProvider, impl.screenStackFactoryProvider, viewProvider3));
      return impl;
    }
  }

  public static final class Impl implements VehicleSelectionBuilder.VehicleSelectionComponent {
    public Factory interactorProvider;

    public Factory viewProvider2;

    /**
     * Typed as LoadingInteractions even though it holds the view, so inject depends on the view
     * filling that role.
     */
    public Provider<LoadingInteractions> presenterProvider;

    public Provider<BaseViewProvider> viewProvider3;

    public Provider<VehicleSelectionRouter> vehicleSelectionRouterProvider;

    public RouterControllerFactory screenStackFactoryProvider;

    public Factory viewProvider5;

    @Override
    public void inject(VehicleSelectionInteractor interactor) {
      // presenterProvider is set only in Builder.build, so an Impl made any other way throws
      // NullPointerException here.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public VehicleSelectionRouter vehicleSelectionRouter() {
      return vehicleSelectionRouterProvider.get();
    }

    /**
     * Each nested provider keeps the parent and asks it again on every get;
     * checkNotNullFromComponent turns a null answer into an exception.
     */
    public static final class ViewElemProvider implements Provider<ProvidedStackFactory> {
      public final VehicleSelectionBuilder.VehicleSelectionDependencies parent;

      public ViewElemProvider(VehicleSelectionBuilder.VehicleSelectionDependencies parent) {
        this.parent = parent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parent.viewElemFactory());
      }
    }

    public static final class StackProvider implements Provider<StackFactory> {
      public final VehicleSelectionBuilder.VehicleSelectionDependencies parent;

      public StackProvider(VehicleSelectionBuilder.VehicleSelectionDependencies parent) {
        this.parent = parent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parent.stackFactory());
      }
    }

    /**
     * Supplies the tracker that ViewFactory combines with the view.
     */
    public static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      public final VehicleSelectionBuilder.VehicleSelectionDependencies parent;

      public AnalyticsProvider(VehicleSelectionBuilder.VehicleSelectionDependencies parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
      }
    }
  }
}
