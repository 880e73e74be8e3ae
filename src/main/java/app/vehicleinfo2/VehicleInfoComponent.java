/*
 * Assembles the vehicle-info component. Builder collects five required inputs (parent dependency,
 * view, binding, interactor and params), and build verifies each one before wiring a
 * VehicleInfoComponentImpl whose provider fields feed one another. Fixed inputs are wrapped in
 * InstanceFactory, and the parent's view element factory and analytics tracker are reached through
 * two small Provider adapters. The view provider and router come from ViewProviderFactory and
 * RouterFactory, each wrapped in DoubleCheck. The finished component serves inject, which hands
 * the interactor its presenter, and vehicleRouter, which returns the router.
 */
package app.vehicleinfo2;

import app.alert.AlertPresenter;

import analytics2.AnalyticsTracker;

import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;

import app.provider.ViewRouterFactory;

import app.resources.BaseViewProvider;

import app.ui.binding2.VehicleInfoBinding;

import app.vehicleinfo.VehicleInfoParams;

import app.vehicleinfo2.VehicleInfoBuilder.VehicleInfoBuildComponent;

import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoInteractor;
import com.zenrevan.android.customerapp.loggedin.vehicle.VehicleInfoView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleInfoComponent {
  /**
   * Creates a builder for the {@link VehicleInfoBuildComponent}.
   * @return the builder
   */
  public static VehicleInfoBuildComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements VehicleInfoBuildComponent.Builder {
    public VehicleInfoBuilder.Dependency parentComponent;

    public VehicleInfoView view;

    public VehicleInfoBinding buildView;

    public VehicleInfoInteractor interactor;

    public VehicleInfoParams params;

    @Override
    public Builder parentComponent(VehicleInfoBuilder.Dependency parentComponent) {
      // Each setter rejects null through checkNotNull at call time and returns this for chaining.
      // A second call overwrites the earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(VehicleInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder buildView(VehicleInfoBinding buildView) {
      this.buildView = Preconditions.checkNotNull(buildView);
      return this;
    }

    @Override
    public Builder interactor(VehicleInfoInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder params(VehicleInfoParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public VehicleInfoBuildComponent build() {
      // All five inputs must be set before wiring, and a missing one is reported here before any
      // provider is created.
      Preconditions.checkBuilderRequirement(interactor, VehicleInfoInteractor.class);
      Preconditions.checkBuilderRequirement(view, VehicleInfoView.class);
      Preconditions.checkBuilderRequirement(params, VehicleInfoParams.class);
      Preconditions.checkBuilderRequirement(buildView, VehicleInfoBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, VehicleInfoBuilder.Dependency.class);
      VehicleInfoComponentImpl component = new VehicleInfoComponentImpl();
      // The view is wrapped once and reused: presenterProvider is built over this provider, and so
      // is the view provider further down.
      component.viewProvider = InstanceFactory.create(view);
      component.presenterProvider = DoubleCheck.provider(component.viewProvider);
      // The component registers itself as an instance provider, so RouterFactory receives this
      // same component as its VehicleInfoBuildComponent argument.
      component.vehicleInfoComponentProvider = InstanceFactory.create(component);
      component.buildViewProvider = InstanceFactory.create(buildView);
      component.interactorProvider = InstanceFactory.create(interactor);
      // Parent-owned dependencies are fetched through adapter providers, so the parent is asked
      // only when a wrapped provider's get runs.
      component.viewElemFactoryProvider = ViewRouterFactory.create(new VehicleInfoComponentImpl.ViewElemProvider(parentComponent));
      final VehicleInfoComponentImpl.AnalyticsManagerProvider analyticsManagerProvider = new VehicleInfoComponentImpl.AnalyticsManagerProvider(parentComponent);
      component.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(component.viewProvider, analyticsManagerProvider));
      // Order matters here. Every field passed to RouterFactory.create is read at this point, so
      // each one must already be assigned, or the factory would capture null.
      component.routerProvider = DoubleCheck.provider(RouterFactory.create(component.vehicleInfoComponentProvider, component.buildViewProvider, component.interactorProvider, component.viewElemFactoryProvider, component.viewProvider2));
      return component;
    }
  }

  public static final class VehicleInfoComponentImpl implements VehicleInfoBuildComponent {
    public Factory interactorProvider;

    public Factory buildViewProvider;

    public Provider<AlertPresenter> presenterProvider;

    public Factory vehicleInfoComponentProvider;

    public ViewRouterFactory viewElemFactoryProvider;

    public Provider<VehicleInfoRouter> routerProvider;

    public Factory viewProvider;

    public Provider<BaseViewProvider> viewProvider2;

    @Override
    public void inject(VehicleInfoInteractor interactor) {
      // Reads presenterProvider and passes its value to PresenterInjector.injectPresenter for the
      // given interactor.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public VehicleInfoRouter vehicleRouter() {
      // Returns the router from the DoubleCheck-wrapped RouterFactory that build set up.
      return routerProvider.get();
    }

    public static final class ViewElemProvider implements Provider<ProvidedStackFactory> {
      public final VehicleInfoBuilder.Dependency parentComponent;

      public ViewElemProvider(VehicleInfoBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // The parent's result goes through checkNotNullFromComponent before being returned, and
        // AnalyticsManagerProvider below does the same for analyticsManager.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final VehicleInfoBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(VehicleInfoBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
