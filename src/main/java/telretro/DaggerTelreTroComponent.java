/*
 * Builds the object graph for the TelreTro screen from an interactor, its view and the parent
 * dependencies. build creates TelreTroComponentImpl, whose initialize uses the view as the
 * presenter. It also assembles the router from the component itself, the view, the interactor, a
 * modal element factory and a view provider. Two small Provider classes reach the parent services,
 * asking the parent on each get. inject gives an interactor the view as its presenter.
 */
package telretro;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import review.codamount.TelreTroScreen;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroInteractor;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.telretro.TelreTroView;

public final class DaggerTelreTroComponent {
  /**
   * Each call returns a new builder with all three inputs unset.
   */
  public static TelreTroBuilder.TelreTroComponent.ComponentBuilder builder() {
    return new TelreTroComponentBuilder();
  }

  public static final class TelreTroComponentBuilder implements TelreTroBuilder.TelreTroComponent.ComponentBuilder {
    public TelreTroInteractor interactor;

    public TelreTroView view;

    public TelreTroBuilder.TelreTroDependency parentComponent;

    @Override
    public TelreTroComponentBuilder interactor(TelreTroInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public TelreTroComponentBuilder view(TelreTroView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TelreTroComponentBuilder parentComponent(TelreTroBuilder.TelreTroDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TelreTroBuilder.TelreTroComponent build() {
      // All three inputs must have been set; each missing one is reported by its class before the
      // component exists.
      Preconditions.checkBuilderRequirement(interactor, TelreTroInteractor.class);
      Preconditions.checkBuilderRequirement(view, TelreTroView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TelreTroBuilder.TelreTroDependency.class);
      return new TelreTroComponentImpl(parentComponent, interactor, view);
    }
  }

  /**
   * Keeps no field for the parent dependencies; only the two nested providers hold on to it.
   */
  public static final class TelreTroComponentImpl implements TelreTroBuilder.TelreTroComponent {
    public Factory<TelreTroView> viewProvider;

    public Provider<TelreTroScreen> presenterProvider;

    public Factory<TelreTroBuilder.TelreTroComponent> selfProvider;

    public Factory<TelreTroInteractor> interactorProvider;

    public ViewRouterFactory modalElemFactoryProvider;

    public Provider<TelreTroRouter> routerProvider;

    public TelreTroComponentImpl(TelreTroBuilder.TelreTroDependency parentComponent, TelreTroInteractor interactorParam, TelreTroView viewParam) {

      initialize(parentComponent, interactorParam, viewParam);

    }

    @Override
    public TelreTroRouter router() {
      return routerProvider.get();
    }

    private void initialize(final TelreTroBuilder.TelreTroDependency parentComponent, final TelreTroInteractor interactorParam, final TelreTroView viewParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.selfProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // ViewElemFactoryProvider asks the parent for viewElemFactory whenever its get runs, not at
      // this line.
      this.modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Assigned last because it takes the four fields above as they stand now.
      // TelreTroViewFactory is created inline because nothing else in this component uses it.
      this.routerProvider = DoubleCheck.provider(TelreTroRouterFactory.create(selfProvider, viewProvider, interactorProvider, modalElemFactoryProvider, TelreTroViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent))));

    }

    /**
     * Works on whatever instance it is given; the router is built with the builder's interactor
     * instead.
     */
    @Override
    public void inject(TelreTroInteractor arg0) {
      injectTelreTroInteractor(arg0);
    }

    private TelreTroInteractor injectTelreTroInteractor(TelreTroInteractor instance) {
      // The presenter handed over comes from viewProvider, which wraps the view passed to the
      // builder.
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final TelreTroBuilder.TelreTroDependency parentComponent;

      public ViewElemFactoryProvider(TelreTroBuilder.TelreTroDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Reads the parent's analyticsManager on each get call; TelreTroViewFactory is its only user
     * here.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TelreTroBuilder.TelreTroDependency parentComponent;

      public AnalyticsManagerProvider(TelreTroBuilder.TelreTroDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
