/*
 * Wires the Retry screen's dependencies by hand. Builder gathers the interactor, view and parent
 * dependency, and build creates RetryComponentImpl. The component turns those objects into
 * factories, composes a view-provider factory and a router factory from them, and serves the
 * router from retryRouter. Shared services such as locale settings, analytics and throttle config
 * are read from the parent on every call. inject gives the interactor the stored view as its
 * presenter.
 */
package retry2;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.appupdate.ThrottleMechanismProvider;
import app.language4.LocaleSettings;
import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.retry.RetryInteractor;
import com.zenrevan.android.customerapp.loggedin.retry.RetryView;

import rib.PresenterInjector;

public final class RetryComponentBuilderHolder {

    /**
     * Unlike the RalleTor component, it keeps the raw view in a field and also re-exports the
     * parent's viewElemFactory.
     */
    public static final class RetryComponentImpl implements app.di4.AppComponentPassThrough, RetryBuilder.RetryComponent {
        public final Factory viewFactory;
        public final Factory interactorFactory;
        public final Factory componentFactory;
        public final Provider<RetryRouter> routerProvider;
        public final Provider<BaseViewProvider> viewProvider;
        public final RetryBuilder.RetryDependency parentComponent;
        /**
         * Kept so that inject can hand over the view without going through a provider.
         */
        public final RetryView view;

        @Override
        public void inject(RetryInteractor retryInteractor) {
            // Uses the view field directly, so the presenter is the exact RetryView passed to the
            // constructor.
            PresenterInjector.injectPresenter(retryInteractor, this.view);
        }

        /**
         * Order is required here: viewProvider must exist before routerProvider, which takes it
         * along with the component, view and interactor factories.
         */
        public RetryComponentImpl(RetryBuilder.RetryDependency retryDependency, RetryInteractor retryInteractor, RetryView retryView) {
            this.view = retryView;
            this.parentComponent = retryDependency;
            // Publishes this instance to the graph before construction ends, so the router factory
            // receives this component.
            componentFactory = InstanceFactory.create(this);
            viewFactory = InstanceFactory.create(retryView);
            interactorFactory = InstanceFactory.create(retryInteractor);
            viewProvider = DoubleCheck.provider(RetryViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(this.parentComponent)));
            // The ViewRouterFactory is built inline and not stored. It adapts the parent's
            // ProvidedStackFactory into the ModalElemFactory that the router takes last.
            routerProvider = DoubleCheck.provider(RetryRouterFactory.create(componentFactory, viewFactory, interactorFactory, viewProvider, ViewRouterFactory.create(new ViewElemFactoryProvider(this.parentComponent))));
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            // Forwarding methods read from the parent dependency on each call and pass the value
            // through checkNotNullFromComponent.
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
        }
        /**
         * Exposes the parent dependency as the AppComponent for code that needs it.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public RetryRouter retryRouter() {
            // Served through routerProvider, which wraps RetryRouterFactory.
            return routerProvider.get();
        }

        @Override
        public ThrottleMechanismProvider getExponentialThrottleConfig() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        /**
         * Looks up the tracker from the parent only when get runs, and again each time it runs.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final RetryBuilder.RetryDependency parentComponent;

            public AnalyticsManagerProvider(RetryBuilder.RetryDependency retryDependency) {
                this.parentComponent = retryDependency;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Does the same lazy lookup for the parent's ProvidedStackFactory, which ViewRouterFactory
         * consumes.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final RetryBuilder.RetryDependency parentComponent;

            public ViewElemFactoryProvider(RetryBuilder.RetryDependency retryDependency) {
                this.parentComponent = retryDependency;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }

    /**
     * Returns the concrete Builder typed as the RetryComponentBuilder interface.
     */
    public static RetryBuilder.RetryComponent.RetryComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null through checkNotNull and returns this. build verifies the
     * interactor, view and parent, in that order, before constructing.
     */
    public static final class Builder implements RetryBuilder.RetryComponent.RetryComponentBuilder {
        public RetryBuilder.RetryDependency parentComponent;
        public RetryView view;
        public RetryInteractor interactor;

        public RetryBuilder.RetryComponent build() {
            Preconditions.checkBuilderRequirement(this.interactor, RetryInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, RetryView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, RetryBuilder.RetryDependency.class);
            return new RetryComponentImpl(this.parentComponent, this.interactor, this.view);
        }

        public RetryComponentBuilderHolder.Builder view(RetryView retryView) {
            this.view = Preconditions.checkNotNull(retryView);
            return this;
        }

        public RetryComponentBuilderHolder.Builder interactor(RetryInteractor retryInteractor) {
            this.interactor = Preconditions.checkNotNull(retryInteractor);
            return this;
        }

        public RetryComponentBuilderHolder.Builder parentComponent(RetryBuilder.RetryDependency retryDependency) {
            this.parentComponent = Preconditions.checkNotNull(retryDependency);
            return this;
        }
    }
}
