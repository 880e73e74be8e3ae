/*
 * Wires the RalvoFen alert's dependency graph. A Builder gathers the interactor, view, binding and
 * parent dependencies, and build creates RalvoFenAlertComponentImpl. Unlike the container, a
 * single instance factory over the view feeds both the presenter provider and the view factory,
 * and the router takes no swapper or stack factory. The component forwards the activity,
 * analytics, language, strings, event recorder, exception handler and view element factory
 * accessors to the parent, and exposes the router through ralvoFenAlertRouter.
 */
package booking.porterserviceunavailablealert;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import app.base.activity.BaseRibActivity;

import app.sheet.SheetDismissController;

import analytics2.AnalyticsTracker;

import appstrings.repo.AppStringRepo;

import app.ui.binding2.ServiceUnavailableAlertBinding;

import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertInteractor;
import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import rib.PresenterInjector;


public final class DaggerRalvoFenAlertComponent {
    public static RalvoFenAlertBuilder.RalvoFenAlertComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters work in any order and return this. Each value is null-checked before it is stored,
     * and a repeated call overwrites the earlier value.
     */
    public static final class Builder implements RalvoFenAlertBuilder.RalvoFenAlertComponent.Builder {
        public RalvoFenAlertInteractor interactor;
        public RalvoFenAlertView view;
        public ServiceUnavailableAlertBinding bindView;
        public RalvoFenAlertBuilder.ParentDependencies parentComponent;

        @Override
        public Builder bindView(ServiceUnavailableAlertBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public Builder interactor(RalvoFenAlertInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(RalvoFenAlertBuilder.ParentDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(RalvoFenAlertView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RalvoFenAlertBuilder.RalvoFenAlertComponent build() {
            // build checks all four values against their types before it creates the component.
            // Setter order does not matter, only that each setter was called.
            Preconditions.checkBuilderRequirement(interactor, RalvoFenAlertInteractor.class);
            Preconditions.checkBuilderRequirement(view, RalvoFenAlertView.class);
            Preconditions.checkBuilderRequirement(bindView, ServiceUnavailableAlertBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, RalvoFenAlertBuilder.ParentDependencies.class);
            return new RalvoFenAlertComponentImpl(parentComponent, interactor, view, bindView);
        }
    }

    public static final class RalvoFenAlertComponentImpl implements app.di4.AppComponentPassThrough, RalvoFenAlertBuilder.RalvoFenAlertComponent {
        public final RalvoFenAlertBuilder.ParentDependencies parentComponent;
        /**
         * Built once from the view and shared by presenterProvider and the view factory, so both
         * start from the same view object.
         */
        public final Factory viewProvider;
        public final Provider<SheetDismissController> presenterProvider;
        public final Factory componentProvider;
        public final Factory bindViewProvider;
        public final Factory interactorProvider;
        public final ViewRouterFactory modalElemFactoryProvider;
        public final Provider<BaseViewProvider> baseViewProvider;
        public final Provider<RalvoFenAlertRouter> routerProvider;

        @Override
        public void inject(RalvoFenAlertInteractor interactor) {
            // The presenter injected here is whatever presenterProvider returns, and that provider
            // draws on viewProvider rather than on a module method.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public RalvoFenAlertComponentImpl(RalvoFenAlertBuilder.ParentDependencies parentComponent, RalvoFenAlertInteractor interactor,
                RalvoFenAlertView view, ServiceUnavailableAlertBinding bindView) {
            this.parentComponent = parentComponent;
            viewProvider = InstanceFactory.create(view);
            // the view doubles as the interactor's presenter
            presenterProvider = DoubleCheck.provider(viewProvider);
            // The component passes itself in before construction ends. routerProvider.get, which
            // reads it, runs only from ralvoFenAlertRouter.
            componentProvider = InstanceFactory.create(this);
            bindViewProvider = InstanceFactory.create(bindView);
            interactorProvider = InstanceFactory.create(interactor);
            modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            // Reuses viewProvider rather than making a second factory over the view. The tracker
            // is fetched from the parent when this provider is resolved.
            baseViewProvider = DoubleCheck.provider(RalvoFenAlertViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
            // Assigned last because it takes the other four providers. It must follow them so each
            // final field is set before it is read.
            routerProvider = DoubleCheck.provider(RalvoFenAlertRouterFactory.create(componentProvider, bindViewProvider, interactorProvider, modalElemFactoryProvider, baseViewProvider));
        }

        @Override
        public BaseRibActivity activity() {
            // Like the other forwarding accessors, this asks the parent on every call and checks
            // the answer with checkNotNullFromComponent.
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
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
         * Returns the parent itself. This compiles only because ParentDependencies is assignable
         * to AppComponent.
         */
        @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

        @Override
        public AppStringRepo appStringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public RalvoFenAlertRouter ralvoFenAlertRouter() {
            // Each call goes through routerProvider, the DoubleCheck wrapper over
            // RalvoFenAlertRouterFactory, which resolves the component, binding, interactor, modal
            // element and view inputs.
            return routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            // Exposes the parent's view element factory directly, alongside the
            // ViewElemFactoryProvider adapter that feeds the router.
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        /**
         * Reads the parent's viewElemFactory on every get. ViewRouterFactory wraps it to give the
         * router its ModalElemFactory provider.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final RalvoFenAlertBuilder.ParentDependencies parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(RalvoFenAlertBuilder.ParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Reads analyticsManager from the parent on each get. In this component only the view
         * factory consumes it.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final RalvoFenAlertBuilder.ParentDependencies parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(RalvoFenAlertBuilder.ParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
