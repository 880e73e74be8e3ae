/*
 * Assembles the object graph for the location details bottom screen. A builder collects the
 * interactor, view, view binding and parent dependency, and build() passes them to the
 * implementation class. That class wires the router and view-provider factories from these inputs
 * and caches the presenter, router and view provider with DoubleCheck, so each is made once per
 * component. Callers get the router through locationDetailsBottomRouter() and give the presenter
 * to an interactor through inject(); only the analytics tracker comes from the parent.
 */
package app.locationdetails2;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor;
import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomView;

import address3.AddressEntryView;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import app.ui.binding2.LocationDetailsBottomBinding;

import rib.PresenterInjector;

public final class LocationDetailsBottomComponent {

    /**
     * Each call returns a fresh builder with no fields set, and build() requires all four setters
     * to have been called.
     */
    public static LocationDetailsBottomBuilder.BuilderComponent.Builder builder() {
        return new LocationDetailsBottomComponentBuilder();
    }

    public static final class LocationDetailsBottomComponentBuilder implements LocationDetailsBottomBuilder.BuilderComponent.Builder {
        public LocationDetailsBottomInteractor interactor;

        public LocationDetailsBottomView view;

        public LocationDetailsBottomBuilder.Dependency parentComponent;

        public LocationDetailsBottomBinding viewBinding;

        @Override
        public LocationDetailsBottomComponentBuilder interactor(LocationDetailsBottomInteractor interactor) {
            // Null is rejected when set, so build() can only fail for a field that was never set;
            // calling a setter twice keeps the last value.
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public LocationDetailsBottomComponentBuilder view(LocationDetailsBottomView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LocationDetailsBottomComponentBuilder parentComponent(LocationDetailsBottomBuilder.Dependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public LocationDetailsBottomComponentBuilder bindView(LocationDetailsBottomBinding viewBinding) {
            this.viewBinding = Preconditions.checkNotNull(viewBinding);
            return this;
        }

        @Override
        public LocationDetailsBottomBuilder.BuilderComponent build() {
            // Checks run in this order and the first unset field stops the build, so with both
            // interactor and view missing the failure names LocationDetailsBottomInteractor.
            Preconditions.checkBuilderRequirement(interactor, LocationDetailsBottomInteractor.class);
            Preconditions.checkBuilderRequirement(view, LocationDetailsBottomView.class);
            Preconditions.checkBuilderRequirement(viewBinding, LocationDetailsBottomBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, LocationDetailsBottomBuilder.Dependency.class);
            return new LocationDetailsBottomComponentImpl(parentComponent, interactor, view, viewBinding);
        }
    }

    public static final class LocationDetailsBottomComponentImpl implements LocationDetailsBottomBuilder.BuilderComponent {
        public final Factory view;

        public final Provider<AddressEntryView> presenter;

        public final Factory<LocationDetailsBottomBuilder.BuilderComponent> component;

        public final Factory<LocationDetailsBottomBinding> viewBinding;

        public final Provider<LocationDetailsBottomRouter> router;

        public final Provider<BaseViewProvider> viewProvider;

        public LocationDetailsBottomComponentImpl(LocationDetailsBottomBuilder.Dependency parentComponent, LocationDetailsBottomInteractor interactorParam, LocationDetailsBottomView viewParam, LocationDetailsBottomBinding viewBindingParam) {
            this.view = InstanceFactory.create(viewParam);
            // the view itself serves as the interactor's presenter
            this.presenter = DoubleCheck.provider(view);
            // Passes this before the constructor has finished; this works because the router
            // provider is lazy and only reads this factory when locationDetailsBottomRouter()
            // runs, after construction.
            this.component = InstanceFactory.create(this);
            this.viewBinding = InstanceFactory.create(viewBindingParam);
            this.router = DoubleCheck.provider(LocationDetailsBottomRouterFactory.create(component, viewBinding, InstanceFactory.create(interactorParam)));
            // The analytics tracker is read from the parent through the nested provider, so the
            // lookup happens only when this view provider is first resolved.
            this.viewProvider = DoubleCheck.provider(LocationDetailsBottomViewFactory.create(view, new LocationDetailsAnalyticsManagerProvider(parentComponent)));
        }

        @Override
        public void inject(LocationDetailsBottomInteractor interactor) {
            // presenter.get() returns the same view on every call, so several injected interactors
            // share one presenter.
            PresenterInjector.injectPresenter(interactor, presenter.get());
        }

        @Override
        public LocationDetailsBottomRouter locationDetailsBottomRouter() {
            // The first call builds the router from the component, binding and interactor; later
            // calls return that cached router.
            return router.get();
        }

        public static final class LocationDetailsAnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final LocationDetailsBottomBuilder.Dependency parentComponent;

            public LocationDetailsAnalyticsManagerProvider(LocationDetailsBottomBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                // Fails here if the parent returns null, rather than handing null on to the view
                // provider.
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }
    }
}
