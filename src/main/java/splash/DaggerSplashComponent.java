/*
 * Wires the splash screen's dependency graph. A caller gets a Builder from builder(), supplies the
 * interactor, view, view binding, second interactor and parent dependency, and then calls build(),
 * which rejects any missing piece before creating SplashComponentImpl. The component wraps the
 * supplied objects in providers and chains them into a router provider. It answers each dependency
 * query either from those providers or by forwarding to the parent, after checking that the
 * parent's answer is not null. The three nested Provider classes read from the parent only when
 * get() is called, not when they are constructed.
 */
package splash;

import app.base.activity.BaseRibActivity;

import analytics2.AnalyticsTracker;

import app.update.analytics.AppUpdateAnalytics;

import app.ui.binding2.SplashBinding;

import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.root.splash.SplashInteractor;
import com.zenrevan.android.customerapp.root.splash.SplashView;

import app.connectivity2.WifiConnectivityMonitor;

import app.flux.InteractorCoroutineExceptionHandler;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.prefs4.ReadWriteKeyedPrefs;

import app.splash3.SplashAnimationView;

import app.appupdate.ThrottleMechanismProvider;

import analytics.AnalyticsEventPublisher;

import app.update.HardAppUpdate;

import app.resources.BaseViewProvider;

public final class DaggerSplashComponent {
    public static SplashBuilder.SplashBuildComponent.SplashBuildComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the build inputs; each setter rejects null at once through
     * Preconditions.checkNotNull and returns this, so calls can be chained in any order.
     */
    public static final class Builder implements SplashBuilder.SplashBuildComponent.SplashBuildComponentBuilder {
        public SplashInteractor interactor;
        public SplashView view;
        public SplashBinding viewBinding;
        public in.porter.customerapp.shared.root.splash.SplashInteractor mpInteractor;
        /**
         * Source of every dependency the component does not build itself.
         */
        public SplashBuilder.SplashDependency parentComponent;

        @Override
        public Builder bindView(SplashBinding viewBinding) {
            this.viewBinding = Preconditions.checkNotNull(viewBinding);
            return this;
        }

        @Override
        public Builder interactor(SplashInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder interactorMP(in.porter.customerapp.shared.root.splash.SplashInteractor interactor) {
            this.mpInteractor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(SplashBuilder.SplashDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(SplashView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * All five inputs must have been set, or checkBuilderRequirement fails and names the
         * missing type; these checks run before any component object is made.
         */
        @Override
        public SplashBuilder.SplashBuildComponent build() {
            Preconditions.checkBuilderRequirement(interactor, SplashInteractor.class);
            Preconditions.checkBuilderRequirement(view, SplashView.class);
            Preconditions.checkBuilderRequirement(viewBinding, SplashBinding.class);
            Preconditions.checkBuilderRequirement(mpInteractor, in.porter.customerapp.shared.root.splash.SplashInteractor.class);
            Preconditions.checkBuilderRequirement(parentComponent, SplashBuilder.SplashDependency.class);
            return new SplashComponentImpl(parentComponent, interactor, view, viewBinding);
        }
    }

    /**
     * The built component; as an AppComponentPassThrough, its passThroughParent returns the parent
     * dependency for child components.
     */
    public static final class SplashComponentImpl implements app.di4.AppComponentPassThrough, SplashBuilder.SplashBuildComponent {
        public final SplashBuilder.SplashDependency parentComponent;
        /**
         * Provider of this component itself, so the router factory can receive the component as
         * its SplashBuildComponent argument.
         */
        public final Factory componentInstance;
        public final Factory viewProvider;
        /**
         * The presenter is the SplashView given to the builder: this provider wraps the view's
         * instance factory with DoubleCheck.
         */
        public final Provider<SplashAnimationView> presenterProvider;

        public final Factory bindingProvider;
        public final Factory interactorProvider;
        /**
         * Combines the parent's view element factory and stack factory; it is the
         * ScreenStackFactory provider that the router factory takes.
         */
        public final RouterControllerFactory childFactories;
        public final Provider<BaseViewProvider> viewProvider2;
        /**
         * Top of the provider chain; splashRouter() reads from it.
         */
        public final Provider<SplashRouter> routerProvider;

        /**
         * Each provider is built from ones assigned earlier, so the steps follow the dependency
         * chain: the view feeds the presenter, the view plus analytics feed the base view
         * provider, and then the component, binding, interactor, child factories and base view
         * provider feed the router.
         */
        public SplashComponentImpl(final SplashBuilder.SplashDependency parentComponent, SplashInteractor interactor, SplashView view, SplashBinding binding) {
            this.parentComponent = parentComponent;

            /**
             * Presenter Provider
             */
            this.viewProvider = InstanceFactory.create(view);
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            this.componentInstance = InstanceFactory.create(this);
            this.bindingProvider = InstanceFactory.create(binding);
            this.interactorProvider = InstanceFactory.create(interactor);
            this.childFactories = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
            // Analytics arrives through AnalyticsManagerProvider, which asks the parent only when
            // that provider's get() runs.
            this.viewProvider2 = DoubleCheck.provider(SplashViewProvider_Factory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
            this.routerProvider = DoubleCheck.provider(SplashRouter_Factory.create(componentInstance, bindingProvider, interactorProvider, childFactories, viewProvider2));
        }

        /**
         * Hands the interactor its presenter, which is the SplashView given to the builder,
         * through PresenterInjector.
         */
        @Override
        public void inject(final SplashInteractor splashInteractor) {
            PresenterInjector.injectPresenter(splashInteractor, this.presenterProvider.get());
        }

        /**
         * This method and the other forwarding methods return the parent's object unchanged once
         * checkNotNullFromComponent confirms it is not null; nothing is cached here, so each call
         * asks the parent again.
         */
        @Override
        public BaseRibActivity activity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsEventPublisher());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }

        @Override
        public WifiConnectivityMonitor connectivityProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.connectivityProvider());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineExceptionHandler());
        }

        @Override
        public CustomerWrapper customerWrapper() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.customerWrapper());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public ThrottleMechanismProvider getExponentialThrottleConfig() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getExponentialThrottleConfig());
        }

        /**
         * Unlike the forwarding methods, this one builds a new HardAppUpdate on every call. It
         * uses the parent's Android activity, its activity result stream and an AppUpdateAnalytics
         * wrapped around the parent's analytics, each checked for null.
         */
        @Override
        public HardAppUpdate hardAppUpdate() {
            return new HardAppUpdate(Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity()), Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream()), new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(this.parentComponent.analytics())));
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public ReadWriteKeyedPrefs rootPrefs() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.rootPrefs());
        }

        /**
         * Returns the router from routerProvider, built from the chain set up in the constructor.
         */
        @Override
        public SplashRouter splashRouter() {
            return this.routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }

        // The remaining dependencies every child component may ask for come straight from the parent.
        @Override public app.di4.AppComponent passThroughParent() { return this.parentComponent; }

        /**
         * Defers the parent's stackFactory lookup and its null check to each get() call.
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final SplashBuilder.SplashDependency parentComponent;

            public StackFactoryProvider(SplashBuilder.SplashDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }

        /**
         * Same deferred lookup for analyticsManager; it feeds the base view provider factory.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final SplashBuilder.SplashDependency parentComponent;

            public AnalyticsManagerProvider(SplashBuilder.SplashDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Same deferred lookup for viewElemFactory; it feeds childFactories, while the
         * viewElemFactory() method above answers direct queries.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final SplashBuilder.SplashDependency parentComponent;

            public ViewElemFactoryProvider(SplashBuilder.SplashDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }
}
