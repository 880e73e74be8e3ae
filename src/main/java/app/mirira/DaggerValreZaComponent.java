/*
 * Assembles the object graph for the ValreZa screen. A builder collects the parent dependency,
 * interactor, view and layout binding, and checks that none is missing. It then hands them to the
 * component implementation. The implementation wraps each instance in a factory and chains them
 * into a memoised BaseViewProvider and a memoised ValreZaRouter. It forwards the remaining
 * services straight to the parent dependency on every call. Callers set all four inputs, call
 * build, then ask the component for the router or for injection.
 */
package app.mirira;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import analytics7.EventRecorder;

import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.payment.WalletConfigProvider;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import paytm.lowbalance.DismissibleGstinSheet;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaInteractor;
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView;

import app.ui.binding2.ValreZaBinding;

public final class DaggerValreZaComponent {

    /**
     * Each call returns a fresh, empty builder, so components built from separate builders share
     * no state.
     */
    public static ValreZaBuilder.ValreZaComponent.ComponentBuilder builder() {
        return new ValreZaComponentBuilder();
    }

    /**
     * The interface methods delegate to the typed setters, which return this builder so calls can
     * chain; a setter called twice keeps the later value.
     */
    public static final class ValreZaComponentBuilder implements ValreZaBuilder.ValreZaComponent.ComponentBuilder {


        /**
         * Null until parentComponent or setParentDependency runs; build refuses to proceed while
         * this or any of the other three fields is still null.
         */
        public ValreZaBuilder.ValreZaDependency parentDependency;

        public ValreZaInteractor interactor;

        public ValreZaView view;

        public ValreZaBinding binding;

        /**
         * {@inheritDoc}
         *
         * @param interactor ValreZaInteractor
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder interactor(ValreZaInteractor interactor) {
            return setInteractor(interactor);
        }

        /**
         * {@inheritDoc}
         *
         * @param dependency Dependency injections
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder parentComponent(ValreZaBuilder.ValreZaDependency dependency) {
            return setParentDependency(dependency);
        }

        /**
         * {@inheritDoc}
         *
         * @param view ui view.
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder view(ValreZaView view) {
            return setView(view);
        }

        /**
         * {@inheritDoc}
         *
         * @param binding layout binding object.
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder bindView(ValreZaBinding binding) {
            return setBindView(binding);
        }

        /**
         * @param dependency Dependency injections
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setParentDependency(ValreZaBuilder.ValreZaDependency dependency) {
            // checkNotNull rejects a null argument here, at set time, so a null input is reported
            // by the setter rather than by build.
            this.parentDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * @param interactor ValreZaInteractor
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setInteractor(ValreZaInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        /**
         * @param view ui view.
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setView(ValreZaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * @param binding layout binding object.
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setBindView(ValreZaBinding binding) {
            this.binding = Preconditions.checkNotNull(binding);
            return this;
        }

        /**
         * {@inheritDoc}
         *
         * @return Component
         */
        @Override
        public ValreZaBuilder.ValreZaComponent build() {
            // Each requirement check fails if its setter was never called; the checks run in this
            // order, so with both interactor and view missing the failure names the interactor
            // class.
            Preconditions.checkBuilderRequirement(interactor, ValreZaInteractor.class);
            Preconditions.checkBuilderRequirement(view, ValreZaView.class);
            Preconditions.checkBuilderRequirement(binding, ValreZaBinding.class);
            Preconditions.checkBuilderRequirement(parentDependency, ValreZaBuilder.ValreZaDependency.class);
            return new ValreZaComponentImpl(parentDependency, interactor, view, binding);
        }
    }


    // Component
    public static final class ValreZaComponentImpl implements app.di4.AppComponentPassThrough, ValreZaBuilder.ValreZaComponent {

        public final ValreZaBuilder.ValreZaDependency parentDependency;

        /**
         * Holds this component itself so the router factory can receive it as its first argument.
         */
        public final Factory componentFactory;

        public final Factory interactorFactory;

        public final Provider<ValreZaRouter> routerProvider;

        public final Factory viewFactory;

        public final Factory bindViewFactory;

        public final Provider<BaseViewProvider> baseViewProvider;

        public final ViewRouterFactory viewElemFactoryProvider;

        /**
         * Yields the view object passed to the builder, memoised, and typed as the presenter the
         * interactor receives.
         */
        public final Provider<DismissibleGstinSheet> presenterProvider;

        @Override
        public void inject(ValreZaInteractor interactor) {
            // Every call hands the interactor the same memoised presenter instance.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public ValreZaComponentImpl(ValreZaBuilder.ValreZaDependency parentDependency, ValreZaInteractor interactor, ValreZaView view, ValreZaBinding binding) {


            // Order matters here: each factory is built from fields assigned above it, and the
            // router provider comes last because it takes five of them.
            this.parentDependency = parentDependency;

            this.viewFactory = InstanceFactory.create(view);


            // DoubleCheck memoises the view instance factory, so repeated presenter lookups return
            // the one view object.
            this.presenterProvider = DoubleCheck.provider(this.viewFactory);

            this.componentFactory = InstanceFactory.create(this);

            this.bindViewFactory = InstanceFactory.create(binding);

            this.interactorFactory = InstanceFactory.create(interactor);

            // Wraps a provider that asks the parent for viewElemFactory on each get, so that
            // object is not cached at this level.
            this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentDependency));

            // Built from the view and the parent's analytics tracker and memoised, so the router
            // is given at most one BaseViewProvider for this component.
            this.baseViewProvider = DoubleCheck.provider(ValreZaViewFactory.create(viewFactory, new AnalyticsManagerProvider(parentDependency)));

            // Memoised, so valreZaRouter returns the same router each time; it is created on the
            // first call, after the constructor has returned and the component factory holds a
            // finished object.
            this.routerProvider = DoubleCheck.provider(ValreZaRouterFactory
                    .create(componentFactory, bindViewFactory, interactorFactory, viewElemFactoryProvider, baseViewProvider));
        }

        @Override
        public ValreZaRouter valreZaRouter() {
            return routerProvider.get();
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            // Service getters like this forward to the parent on every call without caching;
            // checkNotNullFromComponent fails if the parent returns null.
            return Preconditions.checkNotNullFromComponent(parentDependency.interactorCoroutineExceptionHandler());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(parentDependency.appLanguageRepo());
        }
        /**
         * Returns the parent dependency unchanged as the app component, which compiles because
         * ValreZaDependency is assignable to AppComponent.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentDependency; }

        @Override
        public UiController uiUtilityMP() {
            return Preconditions.checkNotNullFromComponent(parentDependency.uiUtilityMP());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentDependency.eventRecorder());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentDependency.analyticsManager());
        }

        @Override
        public WalletConfigProvider paymentConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentDependency.paymentConfigRepo());
        }


        /**
         * Adapts the parent's viewElemFactory getter to the Provider interface, re-reading and
         * null-checking it on every get.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final ValreZaBuilder.ValreZaDependency parent;


            public ViewElemFactoryProvider(ValreZaBuilder.ValreZaDependency parent) {
                this.parent = parent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parent.viewElemFactory());
            }
        }

        /**
         * Same adapter for analyticsManager; each get re-reads the parent, and the result is kept
         * only where it feeds the memoised BaseViewProvider.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final ValreZaBuilder.ValreZaDependency parent;


            public AnalyticsManagerProvider(ValreZaBuilder.ValreZaDependency parent) {
                this.parent = parent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
            }
        }
    }
}
