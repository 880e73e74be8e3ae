/*
 * Wires the rental rate card screen. A builder collects the interactor, view, vehicle and parent
 * dependency, and build() hands them to a component that sets up all its providers in the
 * constructor. rentalRateCardRouter() pulls the router through a chain of providers built from the
 * view, the interactor, the component itself and factories from the parent. inject() fills the
 * interactor with its presenter, state store, view-model presenter and UI utility. Objects from
 * the parent are asked for only when a provider's get() runs, not when the component is built.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.review.di.ReviewBuilderFactory;
import app.review.di.ReviewInteractorFactory;
import app.review.di.RentalRateCardState;
import app.review.di.RentalRateCardVM;
import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;
import analytics2.AnalyticsTracker;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;
import com.zenrevan.android.customerapp.model.Vehicle;

public final class DaggerRentalRateCardComponent {
  /**
   * Each call returns a new, empty builder; all four setters must be called before build().
   */
  public static RentalRateCardBuilder.RentalRateCardComponent.RentalRateCardComponentBuilder builder(
      ) {
    return new Builder();
  }

  public static final class Builder implements RentalRateCardBuilder.RentalRateCardComponent.RentalRateCardComponentBuilder {
    public RentalRateCardInteractor interactor;

    public RentalRateCardView view;

    public Vehicle vehicle;

    public RentalRateCardBuilder.RentalRateCardDependency parentComponent;

    /**
     * Each setter rejects null at once through checkNotNull and returns this, so the calls can be
     * chained in any order.
     */
    @Override
    public Builder interactor(RentalRateCardInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(RentalRateCardView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder vehicle(Vehicle vehicle) {
      this.vehicle = Preconditions.checkNotNull(vehicle);
      return this;
    }

    @Override
    public Builder parentComponent(RentalRateCardBuilder.RentalRateCardDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Fails on the first missing argument, checked in the order interactor, view, vehicle, parent,
     * before any component is constructed.
     */
    @Override
    public RentalRateCardBuilder.RentalRateCardComponent build() {
      Preconditions.checkBuilderRequirement(interactor, RentalRateCardInteractor.class);
      Preconditions.checkBuilderRequirement(view, RentalRateCardView.class);
      Preconditions.checkBuilderRequirement(vehicle, Vehicle.class);
      Preconditions.checkBuilderRequirement(parentComponent, RentalRateCardBuilder.RentalRateCardDependency.class);
      return new RentalRateCardComponentImpl(parentComponent, interactor, view, vehicle);
    }
  }

  public static final class RentalRateCardComponentImpl implements RentalRateCardBuilder.RentalRateCardComponent {
    public final RentalRateCardBuilder.RentalRateCardDependency parentComponent;

    public final ViewRouterFactory viewElemFactory;

    /**
     * Hands out this component; it goes to the router factory so the router is built against its
     * own component.
     */
    public final Factory<RentalRateCardBuilder.RentalRateCardComponent> rentalRateCardComponentProvider;

    public Factory<RentalRateCardView> viewProvider;

    public Provider<RentalRateCardInteractor.RentalRateCardPresenter> presenterProvider;

    public Factory<RentalRateCardInteractor> interactorProvider;

    public Provider<CarouselStateHolder<RentalRateCardState>> stateStreamProvider;

    public Provider<StateMapper<RentalRateCardState, RentalRateCardVM>> vmStreamProvider;

    /**
     * Also tied to the view, but yields the BaseViewProvider built from the view and the parent's
     * analytics tracker, not the view itself.
     */
    public Provider<BaseViewProvider> viewProvider2;

    public Provider<RentalRateCardRouter> rentalRateCardRouterProvider;

    /**
     * The self provider and the view element factory are set before initialize() because
     * initialize() passes both to the router factory; in the other order it would receive null
     * fields.
     */
    public RentalRateCardComponentImpl(RentalRateCardBuilder.RentalRateCardDependency parentComponent,
        RentalRateCardInteractor interactorParam, RentalRateCardView viewParam,
        Vehicle vehicleParam) {
      this.parentComponent = parentComponent;
      this.rentalRateCardComponentProvider = InstanceFactory.create(this);
      // Wraps a lookup of the parent's viewElemFactory() that runs only when get() is called, not
      // here.
      this.viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      initialize(parentComponent, interactorParam, viewParam, vehicleParam);
    }

    /**
     * Goes through the router provider to RentalRateCardRouterFactory.get(), which calls
     * RentalRateCardModule.router with the component, view, interactor, view element factory and
     * view provider.
     */
    @Override
    public RentalRateCardRouter rentalRateCardRouter() {
      return rentalRateCardRouterProvider.get();
    }

    @Override
    public void inject(RentalRateCardInteractor interactor) {
      injectRentalRateCardInteractor(interactor);
    }

    /**
     * Each provider is built from ones assigned above it; for example, the router provider reads
     * viewProvider, interactorProvider and viewProvider2, so moving a line upward would pass null.
     * The raw Provider casts store factories under the fields' generic types, with unchecked
     * warnings suppressed for this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(RentalRateCardBuilder.RentalRateCardDependency parentComponent,
        final RentalRateCardInteractor interactorParam, final RentalRateCardView viewParam,
        final Vehicle vehicleParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The state holder comes from ReviewInteractorFactory, given the fixed vehicle and a
      // provider that fetches the rental packages repository from the parent on demand.
      this.stateStreamProvider = DoubleCheck.provider((Provider) ReviewInteractorFactory.create(InstanceFactory.create(vehicleParam), new RentalPackagesRepoProvider(parentComponent)));
      this.vmStreamProvider = DoubleCheck.provider((Provider) ReviewBuilderFactory.create());
      // Combines the view with the parent's analytics tracker through
      // RentalRateCardModule.viewProvider.
      this.viewProvider2 = DoubleCheck.provider(RentalRateCardViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      this.rentalRateCardRouterProvider = DoubleCheck.provider(RentalRateCardRouterFactory.create(rentalRateCardComponentProvider, viewProvider, interactorProvider, viewElemFactory, viewProvider2));
    }

    /**
     * Both presenter injections call presenterProvider.get(), which is backed by the view. Each
     * call wraps the state holder in a new Store, and wraps the view-model mapper plus the
     * parent's language repository in a new ScreenPresenter, so every inject gives the interactor
     * new wrappers.
     */
    private RentalRateCardInteractor injectRentalRateCardInteractor(RentalRateCardInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      StateStreamInjector.injectStateStream(instance, new Store<RentalRateCardState>(stateStreamProvider.get()));
      VmStreamInjector.injectVmStream(instance, new ScreenPresenter<>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())));
      RentalRateCardMembersInjector.injectPresenter(instance, presenterProvider.get());
      RentalRateCardMembersInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      return instance;
    }

    /**
     * Fetches the rental packages repository from the parent on each get() and passes it through
     * the component null check.
     */
    public static final class RentalPackagesRepoProvider implements Provider<RentalPackagesRepo> {
      public final RentalRateCardBuilder.RentalRateCardDependency parentComponent;

      public RentalPackagesRepoProvider(RentalRateCardBuilder.RentalRateCardDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RentalPackagesRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.rentalPackagesRepo());
      }
    }

    /**
     * Same on-demand lookup, for the view element factory that ViewRouterFactory wraps in the
     * constructor.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RentalRateCardBuilder.RentalRateCardDependency parentComponent;

      public ViewElemFactoryProvider(RentalRateCardBuilder.RentalRateCardDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Same on-demand lookup, for the analytics tracker handed to RentalRateCardViewFactory.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RentalRateCardBuilder.RentalRateCardDependency parentComponent;

      public AnalyticsManagerProvider(RentalRateCardBuilder.RentalRateCardDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
