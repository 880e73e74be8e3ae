/*
 * Builds the vehicle details component. A Builder collects the interactor, view, params and parent
 * dependency, checks them, and wires providers into a VehicleDetailsComponentImpl. The view
 * supplies the presenter and, together with the parent's analytics tracker, the base view
 * provider. The router is built from the component, view, interactor, the parent's view element
 * factory and that base view provider. Router and base view provider are cached per component, so
 * repeated calls return the same objects.
 */
package app.vehicledetails;

import app.helper.VehicleDetailsParams;
import app.fleet.ScreenEvents;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsView;

@SuppressWarnings("unchecked")
public final class DaggerVehicleDetailsComponent {
  public static VehicleDetailsBuilder.VehicleDetailsComponent.Builder builder() {
    return    new Builder();
  }

  public static final class Builder implements VehicleDetailsBuilder.VehicleDetailsComponent.Builder {
    public VehicleDetailsBuilder.VehicleDetailsDependency parentComponent;

    public VehicleDetailsInteractor interactor;

    public VehicleDetailsParams params;

    public VehicleDetailsView view;

    @Override
    public Builder interactor(VehicleDetailsInteractor interactor) {
      // Setters reject null at once, so a bad value fails at the call site.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder params(VehicleDetailsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(
        VehicleDetailsBuilder.VehicleDetailsDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(VehicleDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VehicleDetailsBuilder.VehicleDetailsComponent build() {
      // Fails here if any of the four setters was never called, before any provider is wired.
      Preconditions.checkBuilderRequirement(interactor, VehicleDetailsInteractor.class);
      Preconditions.checkBuilderRequirement(view, VehicleDetailsView.class);
      Preconditions.checkBuilderRequirement(params, VehicleDetailsParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, VehicleDetailsBuilder.VehicleDetailsDependency.class);
      VehicleDetailsComponentImpl component = new VehicleDetailsComponentImpl();
      component.viewProvider = InstanceFactory.create(view);
      // the view itself serves as the presenter
      component.presenterProvider = DoubleCheck.provider(component.viewProvider);
      // The component wraps itself so the router factory can receive it. This must be set before
      // routerProvider is created below.
      component.componentProvider = InstanceFactory.create(component);
      component.interactorProvider = InstanceFactory.create(interactor);
      component.viewElemProvider = ViewRouterFactory.create(new VehicleDetailsComponentImpl.ViewElemFactoryProvider(parentComponent));
      // analyticsManager() on the parent runs only when the base view provider is first resolved,
      // not during build().
      VehicleDetailsComponentImpl.AnalyticsManagerFactory analyticsManagerProvider =
          new VehicleDetailsComponentImpl.AnalyticsManagerFactory(parentComponent);
      component.baseViewProvider = DoubleCheck.provider(VehicleDetailsViewFactory.create(component.viewProvider, analyticsManagerProvider));
      // Wrapped in DoubleCheck, so the first vehicleDetailsRouter() call builds the router and
      // later calls return the same instance. It depends on every provider set above, so this
      // assignment must come last.
      component.routerProvider = DoubleCheck.provider(VehicleDetailsRouterFactory.create(component.componentProvider, component.viewProvider, component.interactorProvider, component.viewElemProvider, component.baseViewProvider));
      return component;
    }
  }

  public static final class VehicleDetailsComponentImpl implements VehicleDetailsBuilder.VehicleDetailsComponent {
    public Provider<ScreenEvents> presenterProvider;

    public ViewRouterFactory viewElemProvider;

    public Factory interactorProvider;

    public Provider<BaseViewProvider> baseViewProvider;

    public Factory viewProvider;

    public Factory componentProvider;

    public Provider<VehicleDetailsRouter> routerProvider;

    @Override
    public void inject(VehicleDetailsInteractor interactor) {
      // Each injection receives the same cached presenter object, because presenterProvider is a
      // DoubleCheck over the view instance.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public VehicleDetailsRouter vehicleDetailsRouter() {
      return routerProvider.get();
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final VehicleDetailsBuilder.VehicleDetailsDependency parentComponent;

      public ViewElemFactoryProvider(VehicleDetailsBuilder.VehicleDetailsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // Looks the factory up on the parent on every call and throws if the parent returns null.
        return  Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerFactory implements Provider<AnalyticsTracker> {
      public final VehicleDetailsBuilder.VehicleDetailsDependency parentComponent;

      public AnalyticsManagerFactory(VehicleDetailsBuilder.VehicleDetailsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Follows the same pattern, with a fresh lookup on each call and a null result from the
        // parent reported as an error.
        return  Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
