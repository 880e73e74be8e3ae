/*
 * Assembles the truck service component. builder() returns a BuilderImpl that collects the
 * interactor, the view and the parent dependencies, null-checking each one as it is set, and
 * build() verifies all three before constructing ComponentImpl. ComponentImpl turns these inputs
 * into providers: the view and the component itself become instance factories, and the parent's
 * view element factory and analytics tracker are exposed through nested providers. These feed the
 * base view provider, and then the router provider. inject gives the interactor its presenter,
 * which is the view, and truckServiceRouter hands out the router.
 */
package app.renmelor;

import app.provider.ProvidedStackFactory;
import analytics2.AnalyticsTracker;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceView;

import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class TruckServiceComponent {
    public static TruckServiceBuilder.Component.Builder builder() {
        return new BuilderImpl();
    }

    public static final class BuilderImpl implements TruckServiceBuilder.Component.Builder {
        public TruckServiceInteractor interactor;
        public TruckServiceView view;
        public TruckServiceBuilder.ParentDependencies parentComponent;

        public BuilderImpl interactor(TruckServiceInteractor interactor) {
            // Null is rejected at the moment of setting, so a bad argument fails at this call
            // rather than later in build.
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public BuilderImpl parentComponent(TruckServiceBuilder.ParentDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public BuilderImpl view(TruckServiceView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public TruckServiceBuilder.Component build() {
            // The setters only assign fields, so they can be called in any order; all three
            // requirements are enforced only here.
            Preconditions.checkBuilderRequirement(interactor, TruckServiceInteractor.class);
            Preconditions.checkBuilderRequirement(view, TruckServiceView.class);
            Preconditions.checkBuilderRequirement(parentComponent, TruckServiceBuilder.ParentDependencies.class);
            return new ComponentImpl(parentComponent, interactor, view);
        }
    }

    public static final class ComponentImpl implements TruckServiceBuilder.Component {
        public final Factory viewFactory;
        public final Provider<TruckServiceView> presenterProvider;
        public final Factory componentFactory;
        public final ScreenFactory elemWrapperFactoryProvider;
        public final Provider<BaseViewProvider> baseViewProvider;
        public final Provider<TruckServiceRouter> routerProvider;

        @Override
        public void inject(TruckServiceInteractor interactor) {
            // The presenter handed to the interactor is the view captured at build time.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public ComponentImpl(TruckServiceBuilder.ParentDependencies parentComponent, TruckServiceInteractor interactor, TruckServiceView view) {
            viewFactory = InstanceFactory.create(view);
            // The view goes through DoubleCheck.provider, as the base view provider and router do.
            presenterProvider = DoubleCheck.provider(viewFactory);
            // The component wraps itself so that the router factory can receive it. It must be
            // assigned before routerProvider, which reads it.
            componentFactory = InstanceFactory.create(this);
            // This reads the parent only when get is called, not during construction.
            elemWrapperFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
            baseViewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
            // This line must stay last: it reads componentFactory, viewFactory,
            // elemWrapperFactoryProvider and baseViewProvider, which would still be null if it ran
            // earlier.
            routerProvider = DoubleCheck.provider(TruckServiceRouterFactory.create(componentFactory, viewFactory, elemWrapperFactoryProvider, baseViewProvider, InstanceFactory.create(interactor)));
        }

        @Override
        public TruckServiceRouter truckServiceRouter() {
            return routerProvider.get();
        }

        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final TruckServiceBuilder.ParentDependencies parentComponent;

            @Override
            public ProvidedStackFactory get() {
                // Each call asks the parent again, and a null result is rejected by
                // checkNotNullFromComponent.
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(TruckServiceBuilder.ParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final TruckServiceBuilder.ParentDependencies parentComponent;

            @Override
            public AnalyticsTracker get() {
                // Each call asks the parent for the tracker, and a null result is rejected the
                // same way.
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(TruckServiceBuilder.ParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
