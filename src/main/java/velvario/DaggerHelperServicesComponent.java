/*
 * Assembles the dependency graph for the helper services screen. A Builder collects the
 * interactor, view, binding and parent component, and build() passes them to
 * HelperServicesComponentImpl. Its initialize wires providers for the presenter, a
 * BaseViewProvider built with the parent's analytics tracker, an element factory from the parent,
 * and the router. Callers ask for helperServicesRouter() and call inject to give the interactor
 * its presenter. Both read providers set up in initialize, so the component must be fully
 * constructed first.
 */
package velvario;

import analytics2.AnalyticsTracker;
import rib.PresenterInjector;
import app.labour.state.HelperServicesPresenter;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesInteractor;
import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import velvario.HelperServicesBuilder.HelperServicesComponent;
import velvario.HelperServicesBuilder.ParentComponent;

import app.ui.binding2.HelperServicesBinding;

public final class DaggerHelperServicesComponent {
    private DaggerHelperServicesComponent() {
    }

    public static HelperServicesBuilder.HelperServicesComponent.HelperServicesComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Setters only store values that pass checkNotNull, and they may come in any order. build()
     * checks all four before any wiring happens.
     */
    public static final class Builder implements HelperServicesBuilder.HelperServicesComponent.HelperServicesComponentBuilder {
        public HelperServicesInteractor interactor;

        public HelperServicesView view;

        public HelperServicesBinding viewController;

        public ParentComponent parentComponent;

        @Override
        public Builder bindView(HelperServicesBinding viewController) {
            this.viewController = Preconditions.checkNotNull(viewController);
            return this;
        }

        @Override
        public Builder interactor(HelperServicesInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(HelperServicesView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HelperServicesComponent build() {
            Preconditions.checkBuilderRequirement(interactor, HelperServicesInteractor.class);
            Preconditions.checkBuilderRequirement(view, HelperServicesView.class);
            Preconditions.checkBuilderRequirement(viewController, HelperServicesBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
            return new HelperServicesComponentImpl(parentComponent, interactor, view, viewController);
        }
    }

    public static final class HelperServicesComponentImpl implements HelperServicesComponent {
        /**
         * viewFactory is shared: it backs both the presenter provider and the BaseViewProvider
         * factory, so both start from the view object passed to the builder.
         */
        public Factory viewFactory;

        public Provider<HelperServicesPresenter> viewProvider;

        public Factory selfProvider;

        public Factory viewControllerProvider;

        public Factory interactorProvider;

        /**
         * Declared as a ViewRouterFactory, but handed to the router factory as its
         * ModalElemFactory provider through a raw cast.
         */
        public ViewRouterFactory elemProvider;

        public Provider<BaseViewProvider> viewProvider2;

        public Provider<HelperServicesRouter> routerProvider;

        public HelperServicesComponentImpl(ParentComponent parentComponent,
                                            HelperServicesInteractor interactorParam, HelperServicesView viewParam,
                                            HelperServicesBinding viewControllerParam) {
            initialize(parentComponent, interactorParam, viewParam, viewControllerParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ParentComponent parentComponent,
                                final HelperServicesInteractor interactorParam, final HelperServicesView viewParam,
                                final HelperServicesBinding viewControllerParam) {
            // viewFactory must be set first. viewProvider and viewProvider2 read the field when
            // they are created, so reordering these steps would give them null.
            this.viewFactory = InstanceFactory.create(viewParam);
            this.viewProvider = DoubleCheck.provider((Provider) viewFactory);
            this.selfProvider = InstanceFactory.create(this);
            this.viewControllerProvider = InstanceFactory.create(viewControllerParam);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // The parent is not asked for anything here. ViewElemProvider and
            // AnalyticsManagerProvider call it only inside their get().
            this.elemProvider = ViewRouterFactory.create(new ViewElemProvider(parentComponent));
            this.viewProvider2 = DoubleCheck
                    .provider((Provider) HelperServicesViewFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
            // Argument order must match HelperServicesRouterFactory's parameters: component,
            // binding, interactor, element factory, view provider. The raw casts let a swap
            // compile, and it would then fail with ClassCastException only when a router is built.
            this.routerProvider = DoubleCheck.provider(
                    (Provider) HelperServicesRouterFactory.create((Provider) selfProvider, (Provider) viewControllerProvider,
                            (Provider) interactorProvider, (Provider) elemProvider, (Provider) viewProvider2));
        }

        @Override
        public void inject(HelperServicesInteractor interactor) {
            injectHelperServicesInteractor(interactor);
        }

        @Override
        public HelperServicesRouter helperServicesRouter() {
            // HelperServicesRouterFactory makes a new router on each get(), so whether the router
            // is reused depends on the DoubleCheck wrapper in routerProvider.
            return routerProvider.get();
        }

        /**
         * Returns the same instance for chaining; inject discards it.
         */
        private HelperServicesInteractor injectHelperServicesInteractor(
                HelperServicesInteractor instance) {
            PresenterInjector
                    .injectPresenter(instance, viewProvider.get());

            return instance;
        }

        /**
         * Asks the parent for its element factory on every get(), and applies
         * checkNotNullFromComponent to the parent's answer.
         */
        public static final class ViewElemProvider implements Provider<ProvidedStackFactory> {
            public final ParentComponent parentComponent;

            public ViewElemProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions
                        .checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }

        /**
         * Follows the same pattern as ViewElemProvider, but for the parent's analytics tracker,
         * which HelperServicesViewFactory combines with the view.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final ParentComponent parentComponent;

            public AnalyticsManagerProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions
                        .checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }
    }
}
