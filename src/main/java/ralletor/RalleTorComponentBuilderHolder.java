/*
 * Wires the RalleTor screen's dependencies by hand. Builder collects the interactor, view, binding
 * and parent dependency, then build constructs RalleTorComponentImpl. The component wraps the
 * supplied objects in factories and chains them into a view-provider factory and a router factory,
 * and ralleTorRouter exposes the router. Services it does not hold itself, such as analytics or
 * locale settings, are fetched from the parent dependency on each call. inject hands the
 * interactor its presenter, which is drawn from the view.
 */
package ralletor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.addmoney3.AddMoneyDismissSource;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.payment.WalletConfigProvider;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.RalleTorBinding;
import app.ui.controls.UiController;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorInteractor;
import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorView;

public final class RalleTorComponentBuilderHolder {

    /**
     * Holds the per-screen graph; it is both the component that the router receives and a
     * pass-through to the parent AppComponent.
     */
    public static final class RalleTorComponentImpl implements app.di4.AppComponentPassThrough, RalleTorBuilder.Component {
        public final Factory bindViewFactory;
        public final Factory interactorFactory;
        public final Factory componentFactory;
        /**
         * Wraps viewFactory, so the presenter handed to the interactor comes from the RalleTorView
         * passed to the constructor.
         */
        public final Provider<AddMoneyDismissSource> presenterProvider;
        public final Provider<BaseViewProvider> routerViewProvider;
        /**
         * Adapts the parent's ProvidedStackFactory into the ModalElemFactory provider that the
         * router factory takes as its fourth argument.
         */
        public final ViewRouterFactory viewElemFactory;
        public final Factory viewFactory;
        public final RalleTorBuilder.Dependency parentComponent;
        public final Provider<RalleTorRouter> routerProvider;

        @Override
        public void inject(RalleTorInteractor ralleTorInteractor) {
            PresenterInjector.injectPresenter(ralleTorInteractor, presenterProvider.get());
        }

        /**
         * Assignment order matters here. Each provider is built from factories assigned above it,
         * and routerProvider comes last because it needs the component, binding, interactor,
         * parent factory and view provider.
         */
        public RalleTorComponentImpl(RalleTorBuilder.Dependency dependency, RalleTorInteractor ralleTorInteractor, RalleTorView ralleTorView, RalleTorBinding ralleTorBinding) {
            this.parentComponent = dependency;
            viewFactory = InstanceFactory.create(ralleTorView);
            presenterProvider = DoubleCheck.provider(viewFactory);
            // Passes this instance into the graph before the constructor finishes, so the router
            // factory receives the component itself.
            componentFactory = InstanceFactory.create(this);
            bindViewFactory = InstanceFactory.create(ralleTorBinding);
            interactorFactory = InstanceFactory.create(ralleTorInteractor);
            viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(this.parentComponent));
            // The analytics tracker is not read here; AnalyticsManagerProvider asks the parent for
            // it each time its get runs.
            routerViewProvider = DoubleCheck.provider(RalleTorViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(this.parentComponent)));
            this.routerProvider = DoubleCheck.provider(RalleTorRouterFactory.create(componentFactory, bindViewFactory, interactorFactory, viewElemFactory, routerViewProvider));
        }

        @Override
        public UiController uiUtilityMP() {
            // Each forwarding method below reads its value from the parent dependency on every
            // call and passes it through checkNotNullFromComponent before returning it.
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
        }
        /**
         * Lets code that expects the AppComponent reach the parent dependency directly.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public WalletConfigProvider paymentConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
        }

        @Override
        public RalleTorRouter ralleTorRouter() {
            // Goes through routerProvider, which wraps RalleTorRouterFactory, instead of building
            // a router itself.
            return routerProvider.get();
        }

        /**
         * Defers reading the analytics tracker until get is called. This lets the view-provider
         * factory be wired before the parent is asked for the tracker.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final RalleTorBuilder.Dependency parentComponent;

            public AnalyticsManagerProvider(RalleTorBuilder.Dependency dependency) {
                this.parentComponent = dependency;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Supplies the parent's ProvidedStackFactory lazily, for ViewRouterFactory to wrap.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final RalleTorBuilder.Dependency parentComponent;

            public ViewElemFactoryProvider(RalleTorBuilder.Dependency dependency) {
                this.parentComponent = dependency;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }

    public static RalleTorBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects a null argument through checkNotNull and returns this for chaining;
     * build then confirms that all four were set.
     */
    public static final class Builder implements RalleTorBuilder.Component.Builder {
        public RalleTorView view;
        public RalleTorBuilder.Dependency parentComponent;
        public RalleTorInteractor interactor;
        public RalleTorBinding bindView;

        public RalleTorBuilder.Component build() {
            // Requirements are checked in the order interactor, view, binding, parent, before any
            // component is constructed.
            Preconditions.checkBuilderRequirement(this.interactor, RalleTorInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, RalleTorView.class);
            Preconditions.checkBuilderRequirement(this.bindView, RalleTorBinding.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, RalleTorBuilder.Dependency.class);
            return new RalleTorComponentImpl(this.parentComponent, this.interactor, this.view, this.bindView);
        }

        public RalleTorComponentBuilderHolder.Builder bindView(RalleTorBinding ralleTorBinding) {
            this.bindView = Preconditions.checkNotNull(ralleTorBinding);
            return this;
        }

        public RalleTorComponentBuilderHolder.Builder interactor(RalleTorInteractor ralleTorInteractor) {
            this.interactor = Preconditions.checkNotNull(ralleTorInteractor);
            return this;
        }

        public RalleTorComponentBuilderHolder.Builder parentComponent(RalleTorBuilder.Dependency dependency) {
            this.parentComponent = Preconditions.checkNotNull(dependency);
            return this;
        }

        public RalleTorComponentBuilderHolder.Builder view(RalleTorView ralleTorView) {
            this.view = Preconditions.checkNotNull(ralleTorView);
            return this;
        }
    }
}
