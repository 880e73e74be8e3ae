/*
 * Builds the object graph for the scheduled-maintenance screen. A builder takes the interactor,
 * view and parent dependency, and build produces the implementation. That implementation uses the
 * view as the presenter and derives a view provider from the view and the parent's analytics
 * manager. It builds a router from the component, view, interactor, element factory and that view
 * provider. The parent is reached only through two small provider adapters, which ask it for
 * viewElemFactory and analyticsManager when their get runs.
 */
package app.maintenance3;

import analytics2.AnalyticsTracker;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.maintenance2.ScheduledMaintenancePresenter;

import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioView;

public final class ScheduledMaintenanceComponent {
  public static ScheduledValbeLioBuilder.ScheduledValbeLioComponent.Builder builder(
      ) {
    // Returns a fresh builder each call, so components never share inputs.
    return new ScheduledMaintenanceComponentBuilder();
  }

  public static final class ScheduledMaintenanceComponentBuilder implements ScheduledValbeLioBuilder.ScheduledValbeLioComponent.Builder {
    public ScheduledValbeLioInteractor interactor;

    public ScheduledValbeLioView view;

    public ScheduledValbeLioBuilder.ScheduledValbeLioDependency parentComponent;

    @Override
    public ScheduledMaintenanceComponentBuilder interactor(ScheduledValbeLioInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public ScheduledMaintenanceComponentBuilder parentComponent(
        ScheduledValbeLioBuilder.ScheduledValbeLioDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ScheduledMaintenanceComponentBuilder view(ScheduledValbeLioView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ScheduledValbeLioBuilder.ScheduledValbeLioComponent build() {
      // All three setters must have run; each missing value fails with its class named, and the
      // setters themselves already reject null.
      Preconditions.checkBuilderRequirement(interactor, ScheduledValbeLioInteractor.class);
      Preconditions.checkBuilderRequirement(view, ScheduledValbeLioView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ScheduledValbeLioBuilder.ScheduledValbeLioDependency.class);
      return new ScheduledMaintenanceComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ScheduledMaintenanceComponentImpl implements ScheduledValbeLioBuilder.ScheduledValbeLioComponent {
    public final Provider<ScheduledMaintenancePresenter> presenterProvider;

    public final Factory<ScheduledValbeLioInteractor> interactorRef;

    public final Provider<BaseViewProvider> viewProviderRef;

    public final Provider<ScheduledValbeLioRouter> routerProvider;

    public final ViewRouterFactory viewElemFactoryRef;

    public final Factory viewRef;

    public final Factory<ScheduledValbeLioBuilder.ScheduledValbeLioComponent> componentRef;

    public ScheduledMaintenanceComponentImpl(
        ScheduledValbeLioBuilder.ScheduledValbeLioDependency parentComponent,
        ScheduledValbeLioInteractor interactorParam,
        ScheduledValbeLioView viewParam) {
      // Created first since presenterProvider, viewProviderRef and routerProvider all read
      // viewRef.
      this.viewRef = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider(viewRef);
      this.componentRef = InstanceFactory.create(this);
      this.interactorRef = InstanceFactory.create(interactorParam);
      // Kept as a field so the same element-factory source can be handed to the router factory
      // below; the parent is only asked for viewElemFactory when get is called.
      this.viewElemFactoryRef = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProviderRef = DoubleCheck.provider(ScheduledMaintenanceViewProviderFactory.create(viewRef, new AnalyticsManagerProvider(parentComponent)));
      // Must follow viewProviderRef, because the router factory receives that provider object and
      // the router is built with the same view provider the component wires.
      this.routerProvider = DoubleCheck.provider(ScheduledMaintenanceRouterFactory.create(componentRef, viewRef, interactorRef, viewElemFactoryRef, viewProviderRef));
    }

    @Override
    public ScheduledValbeLioRouter scheduledMaintenanceRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(ScheduledValbeLioInteractor interactor) {
      // Gives the interactor its presenter, which is the injected view obtained through
      // presenterProvider.
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Adapts the parent's viewElemFactory method to Provider, repeating the lookup and null check
     * on each get. AnalyticsManagerProvider below does the same for analyticsManager.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ScheduledValbeLioBuilder.ScheduledValbeLioDependency parentComponent;

      public ViewElemFactoryProvider(
          ScheduledValbeLioBuilder.ScheduledValbeLioDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ScheduledValbeLioBuilder.ScheduledValbeLioDependency parentComponent;

      public AnalyticsManagerProvider(
          ScheduledValbeLioBuilder.ScheduledValbeLioDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
