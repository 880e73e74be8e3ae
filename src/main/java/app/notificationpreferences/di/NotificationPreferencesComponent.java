/*
 * Hand-built dependency graph for the notification preferences screen. A builder collects five
 * inputs, rejecting null as each is set, and checks that all are present before assembling a
 * component. The component's providers produce the router and a view provider. The one view
 * instance serves as both view and presenter. The router is built from the component itself, the
 * view, the interactor, a screen stack factory drawn from the parent dependency, and the view
 * provider. Every builder input must be set before build, and inject or router is called only on
 * the built component.
 */
package app.notificationpreferences.di;

import app.provider.RouterControllerFactory;
import app.provider.ProvidedStackFactory;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import rib.PresenterInjector;
import analytics2.AnalyticsTracker;
import app.evvator.ConsentRepository;
import app.provider.StackFactory;
import app.consent7.ConsentContract;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesInteractor;
import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView;

public final class NotificationPreferencesComponent {
    /**
     * Each call returns a fresh builder with nothing set, so inputs from one build never leak into
     * another.
     */
    public static NotificationPreferencesBuilder.Component.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters reject null at once through checkNotNull and return the builder for chaining.
     */
    public static final class Builder implements NotificationPreferencesBuilder.Component.ComponentBuilder {
        public NotificationPreferencesInteractor interactor;
        public in.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor interactorMP;
        public NotificationPreferencesView view;
        public ConsentRepository consentRepo;
        public NotificationPreferencesBuilder.Dependency parentComponent;

        @Override
        public Builder consentRepo(ConsentRepository consentRepo) {
            this.consentRepo = Preconditions.checkNotNull(consentRepo);
            return this;
        }

        @Override
        public Builder interactor(NotificationPreferencesInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder interactorMP(in.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor interactor) {
            this.interactorMP = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(NotificationPreferencesBuilder.Dependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(NotificationPreferencesView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public NotificationPreferencesBuilder.Component build() {
            // All five requirement checks run before any object is created, so a partly filled
            // builder produces no component.
            Preconditions.checkBuilderRequirement(interactor, NotificationPreferencesInteractor.class);
            Preconditions.checkBuilderRequirement(interactorMP,
                    in.porter.customerapp.shared.root.evvator.NotificationPreferencesInteractor.class);
            Preconditions.checkBuilderRequirement(view, NotificationPreferencesView.class);
            Preconditions.checkBuilderRequirement(consentRepo, ConsentRepository.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, NotificationPreferencesBuilder.Dependency.class);
            NotificationPreferencesBuilder.Dependency parentComponent = this.parentComponent;
            NotificationPreferencesInteractor interactor = this.interactor;
            NotificationPreferencesView view = this.view;
            // Fields are assigned in dependency order: each factory created below receives
            // providers that must already be assigned, or it would capture null.
            ComponentImpl component = new ComponentImpl();
            // the view instance doubles as the presenter
            component.presenterProvider = DoubleCheck.provider(component.viewFactory = InstanceFactory.create(view));
            // The component wraps itself so the router factory can pass it on to the router it
            // builds.
            component.componentFactory = InstanceFactory.create(component);
            component.interactorFactory = InstanceFactory.create(interactor);
            // Combines the parent's view-element factory and stack factory; unlike the other
            // providers it is not wrapped in DoubleCheck.
            component.screenStackFactoryProvider = RouterControllerFactory.create(
                    new ComponentImpl.ViewElemFactoryProvider(parentComponent),
                    new ComponentImpl.StackFactoryProvider(parentComponent));
            // Used only by the view-provider factory, not stored on the component.
            ComponentImpl.AnalyticsManagerProvider analyticsManagerProvider =
                    new ComponentImpl.AnalyticsManagerProvider(parentComponent);
            // The same provider object is stored on the component and passed to the router
            // factory, so both use one view provider.
            Provider viewProvider = component.viewProviderProvider =
                    DoubleCheck.provider(ViewProviderFactory.create(component.viewFactory, analyticsManagerProvider));
            // Arguments must follow RouterFactory.create's order of component, view, interactor,
            // stack, view provider. viewFactory and interactorFactory are raw Factory types, so
            // swapping them would still compile.
            component.routerProvider = DoubleCheck.provider(RouterFactory.create(component.componentFactory,
                    component.viewFactory, component.interactorFactory, component.screenStackFactoryProvider, viewProvider));
            return component;
        }
    }

    /**
     * Holds the providers filled in by Builder.build; all fields are public and stay null until
     * build assigns them.
     */
    public static final class ComponentImpl implements NotificationPreferencesBuilder.Component {
        public Factory viewFactory;
        /**
         * Yields the view instance, typed as the presenter contract.
         */
        public Provider<ConsentContract> presenterProvider;
        public Factory componentFactory;
        public Factory interactorFactory;
        public RouterControllerFactory screenStackFactoryProvider;
        public Provider<BaseViewProvider> viewProviderProvider;
        public Provider<NotificationPreferencesRouter> routerProvider;

        @Override
        public void inject(NotificationPreferencesInteractor interactor) {
            // Resolves the presenter on each call and injects it into the given interactor.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        @Override
        public NotificationPreferencesRouter router() {
            // Delegates to the DoubleCheck-wrapped router provider assigned in build.
            return routerProvider.get();
        }

        /**
         * Each of the three nested providers calls one accessor on the parent dependency on every
         * get and passes the result through checkNotNullFromComponent; none stores the value.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final NotificationPreferencesBuilder.Dependency parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(NotificationPreferencesBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final NotificationPreferencesBuilder.Dependency parentComponent;

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }

            public StackFactoryProvider(NotificationPreferencesBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final NotificationPreferencesBuilder.Dependency parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(NotificationPreferencesBuilder.Dependency parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
