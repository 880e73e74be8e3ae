/*
 * Wires the dependency component for the delete-favourite screen. A Builder collects five required
 * inputs, namely interactor, view, view binding, favourite place and parent dependency, and
 * build() creates a ComponentImpl. The constructor sets up providers for presenter, state, view
 * model, view controller and router, wrapping them in DoubleCheck so each is created once per
 * component. inject(interactor) then fills the interactor's fields from these providers and from
 * the parent dependency, which supplies the listener, analytics inputs, repositories, UI utility
 * and language settings.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite;

import app.ui.binding2.DeleteFavouriteBinding;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.deletefavourite.DeleteFavouriteAnalytics;
import app.deletefavourite.DeleteFavouriteFactory;
import app.deletefavourite.DeleteFavouriteState;
import app.deletefavourite.DeleteFavouriteUiModel;
import app.deletefavourite.SingletonFactory;

import app.customer.Place2;

import rib.PresenterInjector;

import app.provider.ControllerFactory;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import app.state2.CarouselStateHolder;
import app.state2.ScreenPresenter;
import app.state2.StateMapper;
import app.state2.StateStreamInjector;
import app.state2.Store;
import app.state2.VmStreamInjector;

import analytics2.AnalyticsTracker;

import app.resources.BaseViewProvider;

public final class DeleteFavouriteComponent {

    /**
     * Returns a new, empty builder; every setter must be called before build(), or build() fails.
     */
    public static Analytics.EldaRenComponent.ComponentBuilderRef builder() {
        return new Builder();
    }

    /**
     * Mutable holder for the component inputs; it is not meant to be shared, since each setter
     * replaces the stored value.
     */
    public static final class Builder implements Analytics.EldaRenComponent.ComponentBuilderRef {
        public Analytics.DeleteFavouriteDependency parentComponent;
        public DeleteFavouriteInteractor interactor;
        public DeleteFavouriteBinding viewBinder;
        public DeleteFavouriteView view;
        public Place2.FavouritePlace favouritePlace;

        /**
         * Each setter rejects null at once and returns this for chaining; calling a setter twice
         * keeps the last value.
         */
        public Builder bindView(DeleteFavouriteBinding viewBinder) {
            this.viewBinder = Preconditions.checkNotNull(viewBinder);
            return this;
        }

        public Builder favouritePlace(Place2.FavouritePlace favouritePlace) {
            this.favouritePlace = Preconditions.checkNotNull(favouritePlace);
            return this;
        }

        public Builder interactor(DeleteFavouriteInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public Builder parentComponent(Analytics.DeleteFavouriteDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public Builder view(DeleteFavouriteView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Checks the inputs in the order interactor, view, binding, place, parent, so the first
         * unset one in that order is the one reported.
         */
        public Analytics.EldaRenComponent build() {
            Preconditions.checkBuilderRequirement(this.interactor, DeleteFavouriteInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, DeleteFavouriteView.class);
            Preconditions.checkBuilderRequirement(this.viewBinder, DeleteFavouriteBinding.class);
            Preconditions.checkBuilderRequirement(this.favouritePlace, Place2.FavouritePlace.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, Analytics.DeleteFavouriteDependency.class);
            // The constructor takes the parent first, unlike the order of the checks above.
            return new DeleteFavouriteComponent.ComponentImpl(this.parentComponent, this.interactor, this.view, this.viewBinder, this.favouritePlace);
        }
    }

    /**
     * Holds the provider graph for one delete-favourite screen. Memoized providers give the same
     * object on every get() for this component's lifetime, so a router or presenter fetched twice
     * is the same instance.
     */
    public static final class ComponentImpl implements Analytics.EldaRenComponent {
        public final Place2.FavouritePlace favouritePlace;

        public final ControllerFactory childFactories;
        public final Analytics.DeleteFavouriteDependency parentComponentParam;
        public final Provider<BaseViewProvider> viewControllerProvider;
        public final Factory componentInstance;
        public final Factory bindingInstance;
        public final Factory interactorInstance;
        public final Factory view;
        public final Provider<DeleteFavouriteRouter> routerProvider;
        public final Provider<CarouselStateHolder<DeleteFavouriteState>> stateStreamProvider;
        public final Provider<StateMapper<DeleteFavouriteState, DeleteFavouriteUiModel>> vmStreamProvider;

        public final Provider<DeleteFavouriteInteractor.DeleteFavouritePresenter> presenterProvider;


        public ComponentImpl(
                Analytics.DeleteFavouriteDependency parentComponent,
                DeleteFavouriteInteractor interactor,
                DeleteFavouriteView view,
                DeleteFavouriteBinding viewBinder,
                Place2.FavouritePlace favouritePlace) {
            this.parentComponentParam = parentComponent;
            this.favouritePlace = favouritePlace;
            // Wraps the given view as a factory so it can feed the presenter and view controller
            // providers below.
            this.view = InstanceFactory.create(view);

            // The presenter is the view itself: this provider draws from the view's instance
            // factory, so the presenter and view are one object.
            this.presenterProvider = DoubleCheck.provider(this.view);

            // The initial state is built from the favourite place; the raw cast adapts the created
            // factory to the state holder provider type.
            this.stateStreamProvider = DoubleCheck.provider((Provider) DeleteFavouriteFactory.create(InstanceFactory.create(this.favouritePlace)));
            // The state-to-UI-model mapper needs no inputs and is created once.
            this.vmStreamProvider = DoubleCheck.provider((Provider) SingletonFactory.create());
            // The component wraps itself so the router can receive it; this has to happen before
            // the router provider is built.
            this.componentInstance = InstanceFactory.create(this);

            this.bindingInstance = InstanceFactory.create(viewBinder);
            this.interactorInstance = InstanceFactory.create(interactor);
            // Child factories reach the parent lazily: each nested provider calls the parent's
            // accessor on get(), not during construction.
            this.childFactories = ControllerFactory.create(
                    new ViewElemFactoryProvider(this.parentComponentParam),
                    new StackFactoryProvider(this.parentComponentParam));
            // Combines the view with the parent's analytics tracker; the tracker is fetched only
            // when the view controller is first built.
            this.viewControllerProvider = DoubleCheck.provider(DeleteFavouriteViewProviderFactory.create(this.view, new AnalyticsManagerProvider(this.parentComponentParam)));
            // Built last because it needs the component, binding, interactor, child factories and
            // view controller set up above, so it must stay after all of them.
            this.routerProvider = DoubleCheck.provider(DeleteFavouriteRouterFactory.create(
                    componentInstance,
                    bindingInstance,
                    interactorInstance,
                    childFactories,
                    viewControllerProvider
            ));
        }

        @Override
        public DeleteFavouriteRouter deleteFavouriteRouter() {
            // Memoized, so every call on this component returns the same router.
            return routerProvider.get();
        }
        @Override
        public void inject(final DeleteFavouriteInteractor interactor) {
            // Presenter, state store and view-model stream are set first through shared injectors.
            // The store wraps the memoized state holder, and the screen presenter pairs the mapper
            // with the parent's language settings.
            PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
            StateStreamInjector.injectStateStream(interactor, new Store<>(this.stateStreamProvider.get()));
            VmStreamInjector.injectVmStream(interactor, new ScreenPresenter<>(this.vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponentParam.appLanguageRepo())));

            // Inject the primary members of the interactor.

            DeleteFavouriteInjector.injectPresenter(
                    interactor,
                    presenterProvider.get()
            );
            // The listener comes from the parent; a null from the parent accessor fails here
            // rather than later inside the interactor.
            DeleteFavouriteInjector.injectListener(
                    interactor,
                    Preconditions.checkNotNullFromComponent(this.parentComponentParam.deleteListener())
            );
            // A new analytics object is built on every inject call, combining the parent's
            // tracker, search location type and event recorder with this screen's favourite place.
            DeleteFavouriteInjector.injectAnalytics(
                    interactor,
                    new DeleteFavouriteAnalytics(
                            Preconditions.checkNotNullFromComponent(this.parentComponentParam.analyticsManager()),
                            Preconditions.checkNotNullFromComponent(this.parentComponentParam.searchLocationType()),
                            favouritePlace,
                            Preconditions.checkNotNullFromComponent(parentComponentParam.eventRecorder())
                    )
            );

            // Repository taken from the parent; the parent accessor is called on each inject.
            DeleteFavouriteInjector.injectFenraZoRepo(
                    interactor,
                    Preconditions.checkNotNullFromComponent(this.parentComponentParam.fenraZoRepo())
            );
            // UI utility from the parent, stored under the interactor's uiUtility field.
            DeleteFavouriteInjector.injectUiUtility(
                    interactor,
                    Preconditions.checkNotNullFromComponent(this.parentComponentParam.porterUIUtility())
            );
            // The language settings are read from the parent twice in this method, once for the
            // screen presenter above and once here.
            DeleteFavouriteInjector.injectAppLanguageRepo(
                    interactor,
                    Preconditions.checkNotNullFromComponent(this.parentComponentParam.appLanguageRepo())
            );
        }

        /**
         * Each of the three nested providers holds only the parent and calls its accessor on every
         * get(), so nothing is cached at this level.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {

            public final Analytics.DeleteFavouriteDependency parentComponent;

            public ViewElemFactoryProvider(Analytics.DeleteFavouriteDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                // A null from the parent accessor fails here.
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {

            public final Analytics.DeleteFavouriteDependency parentComponent;

            public StackFactoryProvider(Analytics.DeleteFavouriteDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                // Supplies the stack factory that the component pairs with the view element
                // factory.
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {

            public final Analytics.DeleteFavouriteDependency parentComponent;

            public AnalyticsManagerProvider(Analytics.DeleteFavouriteDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                // Supplies the tracker that the view controller provider uses.
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

    }
}
