/*
 * Assembles the dependency graph for the verify-OTP screen. builder() returns a Builder that
 * collects the interactor, the view, the build request and the parent dependencies. build() checks
 * that all four are set and then creates VerifyOtpComponentImpl. Its constructor wires instance
 * factories for the view, interactor and component into the view provider and router providers.
 * Most accessors forward to the parent with a non-null check; hardAppUpdate builds a new object,
 * and verifyOtpRouter comes from the local router provider. inject() gives the interactor its
 * presenter, which is the same view object passed to the builder.
 */
package app.verifyotp;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpInteractor;
import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.di4.AppComponent;
import app.verifyotp2.VerifyOtpBuildRequest;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import app.language4.LocaleSettings;
import app.connectivity2.WifiConnectivityMonitor;
import app.appupdate.ThrottleMechanismProvider;
import app.update.HardAppUpdate;
import app.update.analytics.AppUpdateAnalytics;
import app.base.activity.BaseRibActivity;
import app.prefs4.ReadWriteKeyedPrefs;
import app.otp.verify.OtpVerificationView;
import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DaggerVerifyOtpComponent {
    /**
     * Each call returns a fresh Builder, so separate screens never share setter state.
     */
    public static VerifyOtpRouterBuilder.VerifyOtpComponent.ComponentFactory builder() {
        return new Builder();
    }

    public static final class Builder implements VerifyOtpRouterBuilder.VerifyOtpComponent.ComponentFactory {
        /**
         * Stays null until its setter runs; build() relies on that null to detect a missing
         * setter.
         */
        public VerifyOtpInteractor interactor;
        public VerifyOtpView view;
        public VerifyOtpBuildRequest request;
        public VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;

        @Override
        public Builder interactor(VerifyOtpInteractor interactor) {
            // Null is rejected here, at the setter, so the failure points at the caller that
            // passed it rather than at build().
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder request(VerifyOtpBuildRequest request) {
            this.request = Preconditions.checkNotNull(request);
            return this;
        }

        @Override
        public Builder view(VerifyOtpView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public VerifyOtpRouterBuilder.VerifyOtpComponent build() {
            // Each check fails when its field is still null, meaning the matching setter was never
            // called. Because the checks run in this order, the interactor is reported first when
            // several are missing.
            Preconditions.checkBuilderRequirement(interactor, VerifyOtpInteractor.class);
            Preconditions.checkBuilderRequirement(view, VerifyOtpView.class);
            Preconditions.checkBuilderRequirement(request, VerifyOtpBuildRequest.class);
            Preconditions.checkBuilderRequirement(parentComponent, VerifyOtpRouterBuilder.VerifyOtpDependencies.class);
            // The request is required but not handed to the component.
            return new VerifyOtpComponentImpl(parentComponent, interactor, view);
        }
    }

    /**
     * Holds one screen's graph. The view, the interactor and the parent are fixed at construction,
     * and every provider below is built from them.
     */
    public static final class VerifyOtpComponentImpl implements app.di4.AppComponentPassThrough, VerifyOtpRouterBuilder.VerifyOtpComponent {
        public final VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;
        /**
         * Wraps the exact view instance given to the builder, so every consumer of it gets that
         * same object.
         */
        public final Factory viewFactory;
        /**
         * Built over viewFactory, so the presenter handed to the interactor is the view itself.
         */
        public final Provider<OtpVerificationView> presenterProvider;
        /**
         * Wraps this component so the router factory can receive the component as one of its
         * inputs.
         */
        public final Factory componentFactory;
        public final Factory interactorFactory;
        /**
         * Its Provider reads viewElemFactory from the parent on every get, so the value is never
         * cached at this level.
         */
        public final ScreenFactory elemWrapperFactoryProvider;
        public final Provider<BaseViewProvider> viewProvider;
        /**
         * Wrapped in DoubleCheck, so verifyOtpRouter returns one router per component instance.
         */
        public final Provider<VerifyOtpRouter> routerProvider;

        @Override
        public void inject(VerifyOtpInteractor interactor) {
            // presenterProvider resolves to the builder's view, so this call ties the view to the
            // interactor as its presenter.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        /**
         * Fields are assigned in dependency order. viewFactory must exist before presenterProvider
         * and viewProvider, and all five inputs must be assigned before routerProvider is created.
         * Moving that line up would hand null factories to VerifyOtpRouterFactory.create.
         */
        public VerifyOtpComponentImpl(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent,
                VerifyOtpInteractor interactor, VerifyOtpView view) {
            this.parentComponent = parentComponent;
            viewFactory = InstanceFactory.create(view);
            presenterProvider = DoubleCheck.provider(viewFactory);
            // Passes this out before the constructor finishes; the router factory only reads the
            // component through its get() call, which happens after construction when
            // verifyOtpRouter runs.
            componentFactory = InstanceFactory.create(this);
            interactorFactory = InstanceFactory.create(interactor);
            elemWrapperFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
            // DoubleCheck keeps one BaseViewProvider per component, and the router receives that
            // same instance. The analytics tracker is fetched from the parent when the view
            // provider is first built.
            viewProvider = DoubleCheck.provider(
                    ViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
            routerProvider = DoubleCheck.provider(VerifyOtpRouterFactory.create(componentFactory, viewFactory,
                    interactorFactory, elemWrapperFactoryProvider, viewProvider));
        }

        @Override
        public BaseRibActivity activity() {
            // Like the forwarding accessors below, this fails here if the parent returns null,
            // instead of letting null travel into the screen.
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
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
         * Returning parentComponent as AppComponent compiles only because VerifyOtpDependencies is
         * assignable to AppComponent; hardAppUpdate relies on the same fact.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

        @Override
        public WifiConnectivityMonitor connectivityProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public CustomerWrapper customerWrapper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public ThrottleMechanismProvider getExponentialThrottleConfig() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
        }

        @Override
        public HardAppUpdate hardAppUpdate() {
            // Not forwarded: each call builds a new HardAppUpdate from the parent's activity,
            // activity-result stream and analytics, so two callers never share an instance.
            AppComponent appComponent = parentComponent;
            return new HardAppUpdate(Preconditions.checkNotNullFromComponent(appComponent.androidActivity()),
                    Preconditions.checkNotNullFromComponent(appComponent.activityResultStream()),
                    new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(appComponent.analytics())));
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public ReadWriteKeyedPrefs rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        @Override
        public VerifyOtpRouter verifyOtpRouter() {
            // Returns the memoized router; the first call triggers VerifyOtpRouterFactory, which
            // pulls this component, the view, the interactor, the element wrapper factory and the
            // view provider.
            return routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        /**
         * Adapts the parent's viewElemFactory accessor to the Provider form that
         * ScreenFactory.create takes; each get() asks the parent again.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Adapts the parent's analyticsManager accessor to a Provider for ViewProviderFactory;
         * each get() queries the parent and rejects null.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
