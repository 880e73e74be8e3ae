/*
 * Builds and wires the dependency graph for the order-details screen. A caller takes a Builder
 * from builder() and supplies the params, listener, view, bound view and parent component. build()
 * checks that all five are set and then creates PnmOrderDetailsComponentImpl. That constructor
 * wraps the five inputs as instance factories and adds small providers that each fetch one binding
 * from the parent with a null check. It then chains factories so that the router depends on the
 * injected interactor, which in turn depends on the shared interactor and the presenter. Providers
 * wrapped in DoubleCheck create their object once per component; the other providers look their
 * value up again on every get.
 */
package orderdetails;

import android.app.Activity;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;

import app.alertdialog.DialogPresenter;
import app.config.repo.AppConfigRepository;
import app.customerprofile.TaxDocumentRefresher;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.order2.PnmOrderDetailsListener;
import app.order2.PnmOrderDetailsParams;
import app.orderstate.PnmOrderDetailsPresenter;
import app.payments3.PaymentSdkApi;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.PnmOrderDetailsBinding;
import app.ui.controls.UiController;
import app.util3.HttpClientProvider;
import orders.PnmOrderRepository;
import app.permission2.PermissionRequester;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.view.PnmOrderDetailsView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor;

import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerPnmOrderDetailsComponent {
    /**
     * Returns a new builder on each call, so two builders never share inputs.
     */
    public static PnmOrderDetailsBuilder.PnmOrderDetailsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the five inputs. Each setter rejects null at once, and each interface method only
     * delegates to its setter, so both spellings behave the same. Calling a setter again replaces
     * the earlier value.
     */
    public static final class Builder implements PnmOrderDetailsBuilder.PnmOrderDetailsComponent.Builder {
        public PnmOrderDetailsBinding boundView;
        public PnmOrderDetailsParams params;
        public PnmOrderDetailsBuilder.ParentComponent parentComponent;
        public PnmOrderDetailsListener listener;
        public PnmOrderDetailsView view;

        @Override
        public PnmOrderDetailsBuilder.PnmOrderDetailsComponent.Builder bindView(PnmOrderDetailsBinding view) {
            return setBoundView(view);
        }

        @Override
        public PnmOrderDetailsBuilder.PnmOrderDetailsComponent.Builder listener(PnmOrderDetailsListener listener) {
            return setListener(listener);
        }

        @Override
        public PnmOrderDetailsBuilder.PnmOrderDetailsComponent.Builder params(PnmOrderDetailsParams params) {
            return setParams(params);
        }

        @Override
        public PnmOrderDetailsBuilder.PnmOrderDetailsComponent.Builder parentComponent(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
            return setParentComponent(parentComponent);
        }

        @Override
        public PnmOrderDetailsBuilder.PnmOrderDetailsComponent.Builder view(PnmOrderDetailsView view) {
            return setView(view);
        }

        public Builder setParentComponent(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public Builder setView(PnmOrderDetailsView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setBoundView(PnmOrderDetailsBinding boundView) {
            this.boundView = Preconditions.checkNotNull(boundView);
            return this;
        }

        public Builder setListener(PnmOrderDetailsListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        public Builder setParams(PnmOrderDetailsParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public PnmOrderDetailsBuilder.PnmOrderDetailsComponent build() {
            // Fails with the missing type's name if any input was never set. The checks run in the
            // order params, listener, view, bound view, parent. So if both params and view are
            // missing, the error names params.
            Preconditions.checkBuilderRequirement(this.params, PnmOrderDetailsParams.class);
            Preconditions.checkBuilderRequirement(this.listener, PnmOrderDetailsListener.class);
            Preconditions.checkBuilderRequirement(this.view, PnmOrderDetailsView.class);
            Preconditions.checkBuilderRequirement(this.boundView, PnmOrderDetailsBinding.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PnmOrderDetailsBuilder.ParentComponent.class);
            // Each build creates a separate component, so objects cached by DoubleCheck are shared
            // within one component but never across builds.
            return new PnmOrderDetailsComponentImpl(this.parentComponent, this.params, this.listener, this.view, this.boundView);
        }
    }

    /**
     * Holds the provider graph and also answers the child-facing interface. Methods that this
     * screen does not bind itself forward to the parent component.
     */
    public static final class PnmOrderDetailsComponentImpl implements app.di4.AppComponentPassThrough, PnmOrderDetailsBuilder.PnmOrderDetailsComponent {
        public final Provider<PnmOrderDetailsInteractor> interactorProvider;
        public final PnmOrderDetailsBuilder.ParentComponent parentComponent;
        public final Provider<PnmOrderDetailsPresenter> presenterProvider;
        public final Provider<PnmOrderDetailsRouter> routerProvider;
        public final Provider<BaseViewProvider> viewModelProvider;
        public final Provider<PnmOrderRepository> pnmServiceProvider;
        /**
         * These raw Factory fields wrap fixed objects through InstanceFactory, so each get returns
         * the same instance that was given to the builder.
         */
        public final Factory paramsProvider;
        public final Factory listenerProvider;
        public final Factory viewProvider;
        public final Factory boundViewProvider;
        public final Factory componentProvider;
        public final UiUtilityProvider uiUtilityProvider;
        public final PaymentManagerProvider paymentManagerProvider;
        public final Factory parentComponentProvider;
        public final RouterControllerFactory viewElemStackFactory;
        public final ActivityProvider activityProvider;
        public final PermissionCheckerProvider permissionCheckerProvider;
        public final AnalyticsEventPublisherProvider analyticsEventPublisherProvider;
        public final AppConfigRepoProvider appConfigRepoProvider;
        public final CustomerProfileRepoProvider customerProfileRepoProvider;
        public final Provider<DialogPresenter> alertDialogProvider;
        public final InjectedPnmOrderDetailsInteractorFactory injectedInteractorProvider;

        /**
         * Asks the parent for the activity on every get rather than keeping it, and throws if the
         * parent returns null.
         */
        public static final class ActivityProvider implements Provider<Activity> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public ActivityProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity());
            }
        }

        /**
         * Assignment order matters. A factory keeps the provider references that exist when it is
         * created. For example, alertDialogProvider needs activityProvider and
         * parentComponentProvider to be set first. The router comes last because it takes
         * injectedInteractorProvider, viewElemStackFactory and viewModelProvider.
         */
        public PnmOrderDetailsComponentImpl(PnmOrderDetailsBuilder.ParentComponent parentComponent, PnmOrderDetailsParams params, PnmOrderDetailsListener listener, PnmOrderDetailsView view, PnmOrderDetailsBinding boundView) {
            this.parentComponent = parentComponent;
            this.viewProvider = InstanceFactory.create(view);
            // The presenter provider wraps the view's instance factory, so the presenter handed
            // out is the very same object as the view.
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            // Wraps the component itself so that the router factory can receive it.
            this.componentProvider = InstanceFactory.create(this);
            this.boundViewProvider = InstanceFactory.create(boundView);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.paramsProvider = InstanceFactory.create(params);
            this.listenerProvider = InstanceFactory.create(listener);
            this.uiUtilityProvider = new UiUtilityProvider(parentComponent);
            // The order repository is built once per component, from the parent's gateway HTTP
            // client.
            this.pnmServiceProvider = DoubleCheck.provider(PnmOrderDetailsServiceFactory.create(new GatewayHttpClientProvider(parentComponent)));
            this.paymentManagerProvider = new PaymentManagerProvider(parentComponent);
            this.activityProvider = new ActivityProvider(parentComponent);
            this.permissionCheckerProvider = new PermissionCheckerProvider(parentComponent);
            this.analyticsEventPublisherProvider = new AnalyticsEventPublisherProvider(parentComponent);
            this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
            this.customerProfileRepoProvider = new CustomerProfileRepoProvider(parentComponent);
            this.alertDialogProvider = DoubleCheck.provider(AlertDialogFactory.create(this.activityProvider, this.parentComponentProvider));
            // The shared interactor is built once per component. On the first get, all thirteen
            // dependencies are resolved at that moment.
            this.interactorProvider = DoubleCheck.provider(PnmOrderDetailsInteractorFactory.create(this.parentComponentProvider, this.viewProvider, this.paramsProvider, this.listenerProvider, this.uiUtilityProvider, this.pnmServiceProvider, this.paymentManagerProvider, this.activityProvider, this.permissionCheckerProvider, this.analyticsEventPublisherProvider, this.appConfigRepoProvider, this.customerProfileRepoProvider, this.alertDialogProvider));
            // This one is not wrapped in DoubleCheck. Each get therefore makes a new wrapper
            // around the same shared interactor and injects the presenter into it. The router,
            // which is cached, keeps the one wrapper it received.
            this.injectedInteractorProvider = InjectedPnmOrderDetailsInteractorFactory.create(this.interactorProvider, this.presenterProvider);
            // The router factory uses this as its view-stack navigator source. It is not wrapped
            // in DoubleCheck here.
            this.viewElemStackFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
            // The view model is made once per component, from the view and the parent's analytics
            // tracker.
            this.viewModelProvider = DoubleCheck.provider(PnmOrderDetailsViewModelFactory.create(this.viewProvider, new AnalyticsManagerProvider(parentComponent)));
            this.routerProvider = DoubleCheck.provider(PnmOrderDetailsRouterFactory.create(this.componentProvider, this.boundViewProvider, this.injectedInteractorProvider, this.viewElemStackFactory, this.viewModelProvider));
        }

        /**
         * Like the other nested providers, this keeps only the parent component and asks it again
         * on each get. It therefore reflects whatever the parent returns at that time and throws
         * if the parent returns null.
         */
        public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public AnalyticsEventPublisherProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsEventPublisher get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsEventPublisher());
            }
        }

        /**
         * Feeds the interactor factory with the parent's UI controller.
         */
        public static final class UiUtilityProvider implements Provider<UiController> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public UiUtilityProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public UiController get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtilityMP());
            }
        }

        public static final class PermissionCheckerProvider implements Provider<PermissionRequester> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public PermissionCheckerProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public PermissionRequester get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionCheckerMP());
            }
        }

        /**
         * Sets the cached presenter, which is the view, on an Android-side interactor. Every
         * inject call on this component uses that same presenter instance.
         */
        @Override
        public void inject(com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor pnmOrderDetailsInteractor) {
            PresenterInjector.injectPresenter(pnmOrderDetailsInteractor, this.presenterProvider.get());
        }

        /**
         * This method and the other forwarding methods below expose parent bindings to child
         * components. Each one throws a null-from-component error if the parent returns null.
         */
        @Override
        public CustomerWrapper customerWrapper() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.customerWrapper());
        }

        @Override
        public PermissionRequester resolvingPermissionCheckerMP() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionCheckerMP());
        }

        @Override
        public Activity androidActivity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }
        /**
         * Returns the parent component itself as the app component, with no wrapping and no null
         * check.
         */
        @Override public app.di4.AppComponent passThroughParent() { return this.parentComponent; }

        @Override
        public PnmOrderDetailsInteractor interactorMP() {
            // Returns the cached shared interactor, the same one that the injected-interactor
            // factory wraps.
            return this.interactorProvider.get();
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }

        @Override
        public PnmOrderDetailsRouter pnmOrderDetailsRouter() {
            // Returns this component's single router. The first call builds the whole chain behind
            // it, including the shared interactor.
            return this.routerProvider.get();
        }

        public static final class AppConfigRepoProvider implements Provider<AppConfigRepository> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public AppConfigRepoProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigRepository get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.appConfigRepo());
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public AnalyticsManagerProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Used only to build the order repository. Because that repository is cached, this lookup
         * normally happens once.
         */
        public static final class GatewayHttpClientProvider implements Provider<HttpClientProvider> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public GatewayHttpClientProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClientProvider get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.gatewayHttpClientProvider());
            }
        }

        public static final class CustomerProfileRepoProvider implements Provider<TaxDocumentRefresher> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public CustomerProfileRepoProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public TaxDocumentRefresher get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.customerProfileRepo());
            }
        }

        /**
         * Supplies the parent's payment SDK to the interactor factory.
         */
        public static final class PaymentManagerProvider implements Provider<PaymentSdkApi> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public PaymentManagerProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public PaymentSdkApi get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.paymentManager());
            }
        }

        /**
         * This provider and StackFactoryProvider feed viewElemStackFactory and nothing else in
         * this component.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public ViewElemFactoryProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final PnmOrderDetailsBuilder.ParentComponent parentComponent;

            public StackFactoryProvider(PnmOrderDetailsBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }
    }
}
