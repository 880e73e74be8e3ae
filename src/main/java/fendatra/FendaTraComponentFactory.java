/*
 * Assembles the dependency graph for the FendaTra screen. The builder collects the view, the
 * interactor and a parent component, and build() passes them to FendaTraComponentImpl. That class
 * wires providers for the presenter, a view provider and the router, and serves the view object
 * itself as the presenter. The parent component is only asked for its view element factory and its
 * analytics tracker, through two small provider adapters. Callers get a builder from builder(),
 * set all three values, call build(), then use inject(interactor) and router() on the result.
 */
package fendatra;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import static rib.PresenterInjector.injectPresenter;

import analytics2.AnalyticsTracker;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import fendatra.FendaTraBuilder.FendaTraDependency;

import vehicledetails.Presenter;

public final class FendaTraComponentFactory {
  public static FendaTraBuilder.FendaTraComponent.FendaTraComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs. Each setter rejects null at once and returns the same builder, so
   * calls can chain in any order.
   */
  public static final class Builder implements FendaTraBuilder.FendaTraComponent.FendaTraComponentBuilder {
    public FendaTraView view;

    public FendaTraDependency parentComponent;

    public FendaTraInteractor interactor;

    @Override
    public Builder view(FendaTraView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(FendaTraDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(FendaTraInteractor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    /**
     * Checks each of the three required values before any provider is created.
     */
    @Override
    public FendaTraBuilder.FendaTraComponent build() {
      checkBuilderRequirement(interactor, FendaTraInteractor.class);
      checkBuilderRequirement(view, FendaTraView.class);
      checkBuilderRequirement(parentComponent, FendaTraDependency.class);
      return new FendaTraComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class FendaTraComponentImpl implements FendaTraBuilder.FendaTraComponent {
    public final Factory viewInstance;

    public final Factory componentInstance;

    public final Factory interactorInstance;

    public final Provider<Presenter> presenterProvider;

    public final ScreenFactory viewElemFactoryProvider;

    public final Provider<BaseViewProvider> viewProviderFactoryProvider;

    public final Provider<FendaTraRouter> routerProvider;

    /**
     * Fields are assigned in dependency order because each factory takes the field values at the
     * moment it is created, and a final field read before its assignment would still be null.
     * componentInstance wraps this before the constructor ends; that is usable because
     * routerProvider.get() is first called from router(), not here.
     */
    @SuppressWarnings("unchecked")
    public FendaTraComponentImpl(FendaTraDependency parentComponent,
        FendaTraInteractor interactorParam, FendaTraView viewParam) {
      this.viewInstance = InstanceFactory.create(viewParam);
      // The presenter is the view object passed to the builder, cast to Presenter, so inject()
      // always hands the interactor that same view.
      this.presenterProvider = DoubleCheck.provider((Provider<Presenter>) viewInstance);
      this.componentInstance = InstanceFactory.create(this);
      this.interactorInstance = InstanceFactory.create(interactorParam);
      // Not wrapped in DoubleCheck, so every get() goes back to the parent component; it is read
      // when a router is created.
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProviderFactoryProvider = DoubleCheck.provider(ViewProviderFactory.create((Provider<FendaTraView>) viewInstance, new AnalyticsManagerProvider(parentComponent)));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create((Provider<FendaTraBuilder.FendaTraComponent>) componentInstance, (Provider<FendaTraView>) viewInstance, (Provider<FendaTraInteractor>) interactorInstance, viewElemFactoryProvider, viewProviderFactoryProvider));
    }

    @Override
    public void inject(FendaTraInteractor interactor) {
      // Gives the presenter, which is the builder's view, to the interactor the caller passes in;
      // this does not need the router to have been built.
      injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public FendaTraRouter router() {
      return routerProvider.get();
    }

    /**
     * Adapts the parent component's viewElemFactory() to a Provider and rejects a null result on
     * every get().
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final FendaTraDependency component;

      public ViewElemFactoryProvider(FendaTraDependency component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        return checkNotNullFromComponent(component.viewElemFactory());
      }
    }

    /**
     * The same adapter for analyticsManager(); the tracker feeds ViewProviderFactory.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final FendaTraDependency component;

      public AnalyticsManagerProvider(FendaTraDependency component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(component.analyticsManager());
      }
    }
  }
}
