/*
 * Wires the vehicle variant selection screen from a parent dependency, an interactor and a view. A
 * caller gets a Builder, sets all three and calls build, which creates the component
 * implementation. Its constructor links providers for the view, presenter, stack and view
 * factories, view provider and router. inject then puts a presenter into an interactor, and router
 * returns the router made by RouterFactory.
 */
package vehicle.selection;

import analytics2.AnalyticsTracker;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.variants.VehicleVariantView;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

public final class VehicleVariantSelectionComponent {

    public static VehicleVariantSelectionBuilder.Component.ComponentBuilder builder() {
        return new VehicleVariantSelectionComponent.Builder();
    }

    /**
     * The short-named methods required by ComponentBuilder just forward to the set methods. Both
     * spellings store the same field and return this builder for chaining.
     */
    public static final class Builder implements VehicleVariantSelectionBuilder.Component.ComponentBuilder {
        public VehicleVariantSelectionInteractor interactor;
        public VehicleVariantSelectionView view;
        public VehicleVariantSelectionBuilder.Dependency parentComponent;

        public VehicleVariantSelectionBuilder.Component.ComponentBuilder interactor(VehicleVariantSelectionInteractor interactor) {
            return this.setInteractor(interactor);
        }

        public VehicleVariantSelectionBuilder.Component.ComponentBuilder parentComponent(VehicleVariantSelectionBuilder.Dependency parentComponent) {
            return this.setParentComponent(parentComponent);
        }

        public VehicleVariantSelectionBuilder.Component.ComponentBuilder view(VehicleVariantSelectionView view) {
            return this.setView(view);
        }

        public VehicleVariantSelectionComponent.Builder setInteractor(VehicleVariantSelectionInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public VehicleVariantSelectionComponent.Builder setParentComponent(VehicleVariantSelectionBuilder.Dependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public VehicleVariantSelectionComponent.Builder setView(VehicleVariantSelectionView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The three requirement checks run in the order interactor, view, parent before anything
         * is built; the constructor takes them in a different order, parent first.
         */
        public VehicleVariantSelectionBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, VehicleVariantSelectionInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, VehicleVariantSelectionView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, VehicleVariantSelectionBuilder.Dependency.class);
            return new VehicleVariantSelectionComponent.VehicleVariantSelectionComponentImpl(this.parentComponent, this.interactor, this.view);
        }
    }

    public static final class VehicleVariantSelectionComponentImpl implements VehicleVariantSelectionBuilder.Component {
        public final Factory viewHolder;
        public final Provider<VehicleVariantView> presenterProvider;
        public final Factory selfFactory;
        public final Factory interactorHolder;
        public final ViewElemFactoryProvider viewElemFactoryProvider;
        public final ViewRouterFactory stackBuilder;
        public final Provider<BaseViewProvider> viewProviderHolder;
        /**
         * routerProvider is the only field router() reads, and presenterProvider the only one
         * inject reads; the other fields exist to feed them.
         */
        public final Provider<VehicleVariantSelectionRouter> routerProvider;

        /**
         * Each line uses fields set on earlier lines, so the order cannot be reshuffled. The view
         * factory comes first, and the router provider comes last because it draws on nearly all
         * the others.
         */
        public VehicleVariantSelectionComponentImpl(VehicleVariantSelectionBuilder.Dependency parentComponent, VehicleVariantSelectionInteractor interactor, VehicleVariantSelectionView view) {
            this.viewHolder = InstanceFactory.create(view);
            // The presenter comes from the same view factory, so inject hands the interactor
            // whatever viewHolder yields, through a DoubleCheck wrapper.
            this.presenterProvider = DoubleCheck.provider(this.viewHolder);
            // The component is offered to the router as its builder component, so the router
            // receives this very instance.
            this.selfFactory = InstanceFactory.create(this);
            this.interactorHolder = InstanceFactory.create(interactor);
            // One provider over the parent's viewElemFactory is shared by the stack builder and
            // the router controller factory.
            this.viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponent);
            this.stackBuilder = ViewRouterFactory.create(this.viewElemFactoryProvider);
            // The view provider combines the view with the analytics tracker fetched from the
            // parent, and it is wrapped in DoubleCheck like the router.
            this.viewProviderHolder = DoubleCheck.provider(ViewHolderProviderFactory.create(this.viewHolder, new AnalyticsManagerProvider(parentComponent)));
            // The last argument builds the router's ScreenStackFactory from the parent's view
            // element factory and stack factory.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(this.selfFactory, this.viewHolder, this.interactorHolder, this.stackBuilder, this.viewProviderHolder, RouterControllerFactory.create(this.viewElemFactoryProvider, new StackFactoryProvider(parentComponent))));
        }

        @Override
        public void inject(VehicleVariantSelectionInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        }

        @Override
        public VehicleVariantSelectionRouter router() {
            return this.routerProvider.get();
        }

        /**
         * The three nested providers below share one shape. Each keeps the parent and calls it on
         * every get, passing the result through checkNotNullFromComponent, so nothing from the
         * parent is cached at this level.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final VehicleVariantSelectionBuilder.Dependency parentComponent;

            public AnalyticsManagerProvider(VehicleVariantSelectionBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final VehicleVariantSelectionBuilder.Dependency parentComponent;

            public StackFactoryProvider(VehicleVariantSelectionBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }

        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final VehicleVariantSelectionBuilder.Dependency parentComponent;

            public ViewElemFactoryProvider(VehicleVariantSelectionBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }
}
