/*
 * Wires the dependency graph of the RateOrderV2 screen. The builder collects the interactor, view,
 * binding and parent dependencies, checks that all four are present, and constructs
 * RateOrderV2ComponentImpl. The component wraps those instances in factories, composes them into a
 * cached view provider and a cached router provider, and serves every other dependency by
 * forwarding to the parent. The router is built only when rateOrderV2Router() is first called, and
 * inject() fills in the interactor's presenter.
 */
package app.review.ui;

import app.provider.RouterControllerFactory;
import app.flux.InteractorCoroutineExceptionHandler;

import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2Interactor;
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View;

import app.ui.binding2.RateOrderV2Binding2;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.rating2.RatingScreenInteractor;
import app.resources.BaseViewProvider;

public final class RateOrderV2DaggerComponent {

    /**
     * Returns a fresh builder; each component it produces holds its own cached providers.
     */
    public static RateOrderV2Builder.RateOrderV2Component.ComponentBuilder builder() {
        return new RateOrderV2ComponentBuilder();
    }

    /**
     * Holds the providers for one screen; the DoubleCheck providers are instance fields, so each
     * instance has its own cached router and view provider.
     */
    public static final class RateOrderV2ComponentImpl implements app.di4.AppComponentPassThrough, RateOrderV2Builder.RateOrderV2Component {
        public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

        /**
         * Provides this component itself; the router factory receives it so that the router can
         * reach the component.
         */
        public final Factory componentProvider;

        public final Factory rateOrderV2ViewProvider;

        public final Provider<RatingScreenInteractor> ratingScreenInteractorProvider;

        public final Factory rateOrderV2BindingProvider;

        public final Factory rateOrderV2InteractorProvider;

        public final RouterControllerFactory routerControllerFactoryProvider;

        public final Provider<BaseViewProvider> viewProvider;

        public final Provider<RateOrderV2Router> rateOrderV2RouterProvider;

        public RateOrderV2ComponentImpl(RateOrderV2Builder.RateOrderV2Dependencies parentComponentParam,
                                        RateOrderV2Interactor interactorParam, RateOrderV2View viewParam,
                                        RateOrderV2Binding2 rateOrderV2BindingParam) {
            this.parentComponent = parentComponentParam;

            // The wrapper only stores the reference; it is read when the router provider runs in
            // rateOrderV2Router(), after the constructor has finished.
            this.componentProvider = InstanceFactory.create(this);

            this.rateOrderV2ViewProvider = InstanceFactory.create(viewParam);

            // the view itself serves as the interactor's presenter
            this.ratingScreenInteractorProvider = DoubleCheck.provider(rateOrderV2ViewProvider);

            this.rateOrderV2BindingProvider = InstanceFactory.create(rateOrderV2BindingParam);

            this.rateOrderV2InteractorProvider = InstanceFactory.create(interactorParam);

            // The parent is not queried here; the two wrapper providers ask it for viewElemFactory
            // and stackFactory each time their get() is called.
            this.routerControllerFactoryProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));

            // DoubleCheck caches the result, so this screen's BaseViewProvider is created at most
            // once per component from the view and the parent's analytics tracker.
            this.viewProvider = DoubleCheck.provider(RateOrderV2ViewProviderFactory.create(rateOrderV2ViewProvider, new AnalyticsManagerProvider(parentComponentParam)));

            // Assigned last because it consumes every provider above, with
            // routerControllerFactoryProvider filling the ScreenStackFactory slot; DoubleCheck
            // makes repeated rateOrderV2Router() calls return one router.
            this.rateOrderV2RouterProvider = DoubleCheck.provider(RateOrderV2RouterFactory.create(componentProvider, rateOrderV2BindingProvider, rateOrderV2InteractorProvider, routerControllerFactoryProvider, viewProvider));
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            // Forwarded to the parent on every call and not cached; checkNotNullFromComponent
            // turns a null from the parent into an immediate failure.
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
        }
        /**
         * Exposes the same parent object, typed as AppComponent, to satisfy
         * AppComponentPassThrough.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public RateOrderV2Router rateOrderV2Router() {
            // The first call builds the router, and with it the view provider; later calls return
            // the cached router.
            return rateOrderV2RouterProvider.get();
        }

        @Override
        public StackFactory stackFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        @Override
        public void inject(RateOrderV2Interactor interactor) {
            // Sets the interactor's presenter through PresenterInjector from
            // ratingScreenInteractorProvider, which returns the same instance on every call.
            PresenterInjector.injectPresenter(interactor, ratingScreenInteractorProvider.get());
        }

        /**
         * Lazy bridge to parent.viewElemFactory(): the parent is consulted on each get(), and a
         * null result is rejected, instead of capturing the value when the component is built.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

            public ViewElemFactoryProvider(RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }

        /**
         * Same lazy, null-checked forwarding, for parent.stackFactory().
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

            public StackFactoryProvider(RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }
        }

        /**
         * Same forwarding, for parent.analyticsManager(); it is read when the cached view provider
         * is first created.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

            public AnalyticsManagerProvider(RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }
    }

    /**
     * Mutable collector: each setter rejects null at once and returns this for chaining, and
     * nothing is checked for completeness until build().
     */
    public static final class RateOrderV2ComponentBuilder implements RateOrderV2Builder.RateOrderV2Component.ComponentBuilder {
        public RateOrderV2View view;

        public RateOrderV2Interactor interactor;

        /**
         * Holds the RateOrderV2Binding2 passed to bindView, despite the field name.
         */
        public RateOrderV2Binding2 parentDependencies;

        public RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

        @Override
        public RateOrderV2Builder.RateOrderV2Component build() {
            // Requirements are checked in this order, so only the first missing input is reported;
            // for example, with neither the interactor nor the view set, the failure names
            // RateOrderV2Interactor.
            Preconditions.checkBuilderRequirement(interactor, RateOrderV2Interactor.class);
            Preconditions.checkBuilderRequirement(view, RateOrderV2View.class);
            Preconditions.checkBuilderRequirement(parentDependencies, RateOrderV2Binding2.class);
            Preconditions.checkBuilderRequirement(parentComponent, RateOrderV2Builder.RateOrderV2Dependencies.class);
            // Arguments follow the constructor's order (parent, interactor, view, binding), not
            // the order of the checks above.
            return new RateOrderV2ComponentImpl(parentComponent, interactor, view, parentDependencies);
        }

        @Override
        public RateOrderV2ComponentBuilder interactor(RateOrderV2Interactor interactor) {
            // A null fails here at the call site, not later in build().
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public RateOrderV2ComponentBuilder view(RateOrderV2View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RateOrderV2ComponentBuilder parentComponent(
                RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public RateOrderV2ComponentBuilder bindView(RateOrderV2Binding2 parentDependencies) {
            this.parentDependencies = Preconditions.checkNotNull(parentDependencies);
            return this;
        }
    }
}
