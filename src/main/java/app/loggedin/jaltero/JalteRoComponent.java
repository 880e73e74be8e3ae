/*
 * Wires one JalteRo component. The Builder collects the interactor, view, params and a parent
 * dependency, and build fills JalteRoComponentImpl's provider fields before returning it. The
 * view, the component itself and the interactor are wrapped as fixed instances, while analytics
 * and the stack factory are fetched from the parent on demand. The presenter, view provider and
 * router are memoized, so repeated inject and jalteRoRouter calls reuse one presenter and one
 * router. The component's fields stay null until build sets them.
 */
package app.loggedin.jaltero;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;


import app.resources.BaseViewProvider;

import app.jaltero.JalteRoParams;

import app.milero.MellaLioEvents;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.jaltero.JalteRoView;

/**
 * Builds the vehicle error component and wires its providers.
 */
public final class JalteRoComponent {
    public static JalteRoBuilder.JalteRoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null through checkNotNull and returns the builder for chaining; calling
     * one twice keeps the last value.
     */
    public static final class Builder implements JalteRoBuilder.JalteRoComponent.Builder {
        public JalteRoInteractor interactor;
        public JalteRoView view;
        public JalteRoParams params;
        public JalteRoBuilder.JalteRoDependency parentComponent;

        @Override
        public Builder interactor(JalteRoInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder params(JalteRoParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(JalteRoBuilder.JalteRoDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(JalteRoView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * All four inputs are checked before the component is created or any provider is wired.
         */
        public JalteRoBuilder.JalteRoComponent build() {
            Preconditions.checkBuilderRequirement(interactor, JalteRoInteractor.class);
            Preconditions.checkBuilderRequirement(view, JalteRoView.class);
            Preconditions.checkBuilderRequirement(params, JalteRoParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, JalteRoBuilder.JalteRoDependency.class);
            JalteRoComponentImpl component = new JalteRoComponentImpl();
            // the view instance also backs the presenter
            component.presenterProvider = DoubleCheck.provider(component.viewInstanceFactory = InstanceFactory.create(view));
            // The component wraps itself so the router factory can receive it as its first
            // argument. This must follow the constructor call and precede the router wiring.
            component.componentInstanceFactory = InstanceFactory.create(component);
            component.interactorInstanceFactory = InstanceFactory.create(interactor);
            // Adapts the parent's viewElemFactory into the Provider<ModalElemFactory> passed to
            // the router factory.
            component.modalElemFactoryFactory = ViewRouterFactory.create(new JalteRoComponentImpl.ViewElemFactoryProvider(parentComponent));
            JalteRoComponentImpl.AnalyticsManagerProvider analyticsManagerProvider = new JalteRoComponentImpl.AnalyticsManagerProvider(parentComponent);
            // Built before the router line because the router factory takes this memoized
            // provider. The local variable and the field hold the same DoubleCheck, so the router
            // and the field share one BaseViewProvider.
            Provider<BaseViewProvider> viewProviderProvider = component.viewProviderProvider = DoubleCheck.provider(JalteRoViewProviderFactory.create(component.viewInstanceFactory, analyticsManagerProvider));
            // The router is memoized too, so jalteRoRouter() returns the same instance on
            // every call for this component.
            component.routerProvider = DoubleCheck.provider(JalteRoRouterFactory.create(component.componentInstanceFactory, component.viewInstanceFactory, component.interactorInstanceFactory, component.modalElemFactoryFactory, viewProviderProvider));
            return component;
        }
    }

    public static final class JalteRoComponentImpl implements JalteRoBuilder.JalteRoComponent {
        public Factory viewInstanceFactory;
        /**
         * Resolves to the builder's view; inject passes it to the interactor as its presenter.
         */
        public Provider<MellaLioEvents> presenterProvider;
        public Factory componentInstanceFactory;
        public Factory interactorInstanceFactory;
        public ViewRouterFactory modalElemFactoryFactory;
        public Provider<BaseViewProvider> viewProviderProvider;
        public Provider<JalteRoRouter> routerProvider;

        @Override
        public void inject(JalteRoInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        @Override
        public JalteRoRouter jalteRoRouter() {
            // Returns the memoized router. The first call builds it from this component, the view,
            // the interactor, the modal factory and the view provider.
            return routerProvider.get();
        }

        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final JalteRoBuilder.JalteRoDependency parentComponent;

            @Override
            public ProvidedStackFactory get() {
                // Asked on each get; checkNotNullFromComponent rejects a null from the parent
                // rather than passing it on.
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(JalteRoBuilder.JalteRoDependency parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final JalteRoBuilder.JalteRoDependency parentComponent;

            @Override
            public AnalyticsTracker get() {
                // Same null check for the parent's analyticsManager. Because viewProviderProvider
                // is wrapped in DoubleCheck, this path reaches it once per component.
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(JalteRoBuilder.JalteRoDependency parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
