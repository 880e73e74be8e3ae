package com.zenrevan.android.customerapp.loggedin.review.payment;

import paymentmode.PaymentModePickerRequest;
import paymentmode.PaymentModeReducer;
import paymentmode.PaymentHandlerFactory;
import paymentmode.PaymentModeState;
import paymentmode.PaymentModelFactory;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import android.view.ViewGroup;

import app.ui.binding2.PaymentModeBinding;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.state2.StateStreamInjector;
import app.state2.VmStreamInjector;
import app.state2.CarouselStateHolder;
import app.state2.Store;
import app.state2.StateMapper;
import app.state2.ScreenPresenter;

import app.wallet.balance.OrDependencyFactory;
import app.wallet.balance.PrideFenDeductor;
import app.wallet.balance.PaytmRemainingAmount;
import app.wallet.balance.QsDependencyFactory;

import analytics2.AnalyticsTracker;

import paymentmode.PaymentModeAnalytics;
import paymentmode.PaymentModeFactory;

import app.resources.BaseViewProvider;

import app.wallet.recharge.AddMoneyUseCase;

import app.payment.WalletConfigProvider;

import app.paytm5.DorreNoInteractor2;

import app.wallet3.WalletHistoryRepository;

import storage.CreditsBalanceCheck;

import app.featureconfig.FeatureConfigStore;

import app.country3.CountryRepo;

import appstrings.repo.AppStringRepo;

import app.language4.LocaleSettings;

import app.notification.context.ScreenControls;

import app.ui.controls.UiController;

import app.loggedin.usecases.SendLanlaTixUseCase;

import app.flux.InteractorCoroutineExceptionHandler;

import app.util3.HttpClientProvider;

import activity.ActivityResultSource;

import app.base.activity.BaseRibActivity;

import app.provider.ControllerFactory;

/**
 * Wires the payment mode screen. The builder collects per-screen inputs, ComponentImpl builds
 * providers from them and from the parent component, and inject fills a PaymentModeInteractor.
 */
public final class PaymentModeComponent {
    /**
     * Each call returns a fresh builder, so values set on one builder never leak into another
     * component.
     */
    public static PaymentModeBuilder.PaymentModeSubcomponent.Builder builder() {
        return new PaymentModeComponent.Builder();
    }

    /**
     * Collects seven required inputs. Every setter rejects null at once through checkNotNull, and
     * calling a setter twice keeps the last value. parentView is checked in build() but is not
     * handed to ComponentImpl, so nothing here reads it after that check.
     */
    public static final class Builder implements PaymentModeBuilder.PaymentModeSubcomponent.Builder {
        public PaymentModeInteractor interactor;
        public ViewGroup parentView;
        public PaymentModeView view;
        public PaymentModeBinding bindView;
        public PaymentModePickerRequest request;
        public AddMoneyUseCase addMoneyToPorterCredit;
        public PaymentModeBuilder.ParentComponent parentComponent;

        public PaymentModeComponent.Builder addMoneyToPorterCredit(
                AddMoneyUseCase addMoneyToPorterCredit) {
            this.addMoneyToPorterCredit = Preconditions.checkNotNull(addMoneyToPorterCredit);
            return this;
        }

        public PaymentModeComponent.Builder bindView(PaymentModeBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        public PaymentModeComponent.Builder interactor(PaymentModeInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        public PaymentModeComponent.Builder parentComponent(
                PaymentModeBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public PaymentModeComponent.Builder parentView(ViewGroup parentView) {
            this.parentView = Preconditions.checkNotNull(parentView);
            return this;
        }

        public PaymentModeComponent.Builder request(PaymentModePickerRequest request) {
            this.request = Preconditions.checkNotNull(request);
            return this;
        }

        public PaymentModeComponent.Builder view(PaymentModeView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws if any setter was never called, so a partly filled builder never yields a
         * component. The order of the checks only decides which missing input is reported first.
         */
        public PaymentModeBuilder.PaymentModeSubcomponent build() {
            Preconditions.checkBuilderRequirement(interactor, PaymentModeInteractor.class);
            Preconditions.checkBuilderRequirement(parentView, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, PaymentModeView.class);
            Preconditions.checkBuilderRequirement(bindView, PaymentModeBinding.class);
            Preconditions.checkBuilderRequirement(request, PaymentModePickerRequest.class);
            Preconditions.checkBuilderRequirement(addMoneyToPorterCredit, AddMoneyUseCase.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentModeBuilder.ParentComponent.class);
            return new PaymentModeComponent.ComponentImpl(parentComponent, interactor, view, bindView, request, addMoneyToPorterCredit);
        }
    }

    /**
     * Providers wrapped in DoubleCheck.provider create their object on the first get() and return
     * that same object afterwards. So within one component the presenter, state holder, view-model
     * mapper, view provider and router are each shared. Providers that read from the parent
     * component cache nothing and ask the parent again on every get().
     */
    public static final class ComponentImpl implements app.di4.AppComponentPassThrough, PaymentModeBuilder.PaymentModeSubcomponent {
        public final PaymentModeBuilder.ParentComponent parentComponent;

        public final PaymentModePickerRequest request;

        public final AddMoneyUseCase addMoneyToPorterCredit;

        public final Factory viewInstanceFactory;

        public final Provider<PaymentModeInteractor.Presenter> presenterProvider;

        public final Factory requestInstanceFactory;

        public final PaytmRepoProvider paytmRepoProvider;

        public final PrideFenRepoProvider prideFenRepoProvider;

        public final OrDependencyFactory orDependencyFactory;

        public final Provider<CarouselStateHolder<PaymentModeState>> stateStreamProvider;

        public final PaymentConfigRepoProvider paymentConfigRepoProvider;

        public final FeatureConfigRepoProvider featureConfigRepoProvider;

        public final ComponentImpl.AnalyticsManagerProvider analyticsManagerProvider;

        public final Provider<StateMapper<PaymentModeState, PaymentModeVM>> vmStreamProvider;

        public final Factory componentInstanceFactory;

        public final Factory bindViewInstanceFactory;

        public final Factory interactorInstanceFactory;

        public final ControllerFactory controllerFactory;

        public final Provider<BaseViewProvider> baseViewProvider;

        public final Provider<PaymentModeRouter> routerProvider;

        @SuppressWarnings("unchecked")
        public ComponentImpl(PaymentModeBuilder.ParentComponent parentComponent,
                PaymentModeInteractor interactorParam,
                PaymentModeView viewParam,
                PaymentModeBinding viewHolderParam,
                PaymentModePickerRequest requestParam,
                AddMoneyUseCase addMoneyToPorterCreditParam) {
            this.parentComponent = parentComponent;
            this.request = requestParam;
            this.addMoneyToPorterCredit = addMoneyToPorterCreditParam;
            this.viewInstanceFactory = InstanceFactory.create(viewParam);
            // The view itself serves as the presenter.
            this.presenterProvider = DoubleCheck.provider(viewInstanceFactory);
            this.requestInstanceFactory = InstanceFactory.create(requestParam);
            this.paytmRepoProvider = new PaytmRepoProvider(parentComponent);
            this.prideFenRepoProvider = new PrideFenRepoProvider(parentComponent);
            // Must stay above stateStreamProvider, which takes this factory as an input.
            this.orDependencyFactory = OrDependencyFactory.create(prideFenRepoProvider);
            // The state holder is created once per component. Each inject call wraps this same
            // holder in a new Store.
            this.stateStreamProvider = DoubleCheck.provider((Provider) PaymentHandlerFactory.create(requestInstanceFactory, paytmRepoProvider, prideFenRepoProvider, orDependencyFactory, QsDependencyFactory.create(paytmRepoProvider)));
            this.paymentConfigRepoProvider = new PaymentConfigRepoProvider(parentComponent);
            this.featureConfigRepoProvider = new FeatureConfigRepoProvider(parentComponent);
            this.analyticsManagerProvider = new ComponentImpl.AnalyticsManagerProvider(parentComponent);
            // The country and app-string providers are not kept in fields because only this mapper
            // uses them.
            this.vmStreamProvider = DoubleCheck.provider((Provider) PaymentModelFactory.create(paymentConfigRepoProvider, featureConfigRepoProvider, PaymentModeFactory.create(analyticsManagerProvider), new CountryRepoProvider(parentComponent), new AppStringsRepoProvider(parentComponent)));
            // Hands the subcomponent itself to the router. This runs while the constructor is
            // still executing, but routerProvider calls get() lazily, so the router only sees this
            // instance after construction has finished.
            this.componentInstanceFactory = InstanceFactory.create(this);
            this.bindViewInstanceFactory = InstanceFactory.create(viewHolderParam);
            this.interactorInstanceFactory = InstanceFactory.create(interactorParam);
            this.controllerFactory = ControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
            // Reuses viewInstanceFactory, so the view provider wraps the same PaymentModeView that
            // presenterProvider returns.
            this.baseViewProvider = DoubleCheck.provider(PaymentModeViewFactory.create(viewInstanceFactory, analyticsManagerProvider));
            // Must be assigned last because it depends on componentInstanceFactory,
            // bindViewInstanceFactory, interactorInstanceFactory, controllerFactory and
            // baseViewProvider.
            this.routerProvider = DoubleCheck.provider(PaymentModeRouterFactory.create(componentInstanceFactory, bindViewInstanceFactory, interactorInstanceFactory, controllerFactory, baseViewProvider));
        }

        /**
         * This accessor and the ones below forward to the parent component.
         * checkNotNullFromComponent throws if the parent returns null, so callers never receive
         * null.
         */
        @Override
        public BaseRibActivity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
        }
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
        public HttpClientProvider omsHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
        }

        @Override
        public WalletConfigProvider paymentConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
        }

        /**
         * Unlike the other accessors, this one does not forward to the parent. It returns this
         * component's cached router, and repeated calls give the same instance.
         */
        @Override
        public PaymentModeRouter paymentModeRouter() {
            return routerProvider.get();
        }

        @Override
        public DorreNoInteractor2 paytmRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
        }

        @Override
        public ScreenControls porterUIUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
        }

        @Override
        public SendLanlaTixUseCase sendLanlaTix() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix());
        }

        @Override
        public StackFactory stackFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
        }

        @Override
        public UiController uiUtilityMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        /**
         * Both PresenterInjector and the members injector set a presenter here, and both receive
         * the same cached instance from presenterProvider.
         */
        @Override
        public void inject(PaymentModeInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
            // A new Store is built on every call around the one cached state holder. Injecting the
            // same interactor twice therefore replaces its Store, but the underlying state is the
            // same.
            StateStreamInjector.injectStateStream(interactor, new Store<>(stateStreamProvider.get()));
            // The mapper is cached, but the ScreenPresenter wrapping it is new on each call,
            // paired with the parent's language repo.
            VmStreamInjector.injectVmStream(interactor, new ScreenPresenter<>(vmStreamProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())));
            PaymentModeInteractorMembersInjector.injectPresenter(interactor, presenterProvider.get());
            PaymentModeInteractorMembersInjector.injectPaytmRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo()));
            PaymentModeInteractorMembersInjector.injectSendLanlaTix(interactor, Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix()));
            PaymentModeInteractorMembersInjector.injectPrideFenRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo()));
            // The reducer gets its own PrideFenDeductor and PaytmRemainingAmount. The
            // injectGetFarePayable and injectGetMinPaytmAmount steps below build separate
            // instances, so the reducer and the interactor never share them.
            PaymentModeInteractorMembersInjector.injectReducer(interactor, new PaymentModeReducer(request, Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo()), Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo()), new PrideFenDeductor(Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo())), new PaytmRemainingAmount(Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo()))));
            PaymentModeInteractorMembersInjector.injectListener(interactor, Preconditions.checkNotNullFromComponent(parentComponent.paymentModeListener()));
            PaymentModeInteractorMembersInjector.injectAnalytics(interactor, new PaymentModeAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager())));
            PaymentModeInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
            PaymentModeInteractorMembersInjector.injectRequest(interactor, request);
            PaymentModeInteractorMembersInjector.injectAccountHistoryRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.accountHistoryRepo()));
            PaymentModeInteractorMembersInjector.injectShowExceptionMessage(interactor, Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage()));
            PaymentModeInteractorMembersInjector.injectFeatureConfigBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.featureConfigBookingRepo()));
            PaymentModeInteractorMembersInjector.injectResourceProvider(interactor, Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()));
            PaymentModeInteractorMembersInjector.injectGetFarePayable(interactor, new PrideFenDeductor(Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo())));
            PaymentModeInteractorMembersInjector.injectGetMinPaytmAmount(interactor, new PaytmRemainingAmount(Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo())));
            PaymentModeInteractorMembersInjector.injectCanUsePrideFen(interactor, new CreditsBalanceCheck(Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo())));
            // This value comes from the builder, not the parent, so each component can supply its
            // own add-money use case.
            PaymentModeInteractorMembersInjector.injectAddMoneyToPorterCredit(interactor, addMoneyToPorterCredit);
            PaymentModeInteractorMembersInjector.injectPaymentConfigRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo()));
        }

        /**
         * Each provider class below reads from the parent on every get() and throws on null. None
         * caches, so whether an instance is shared is up to the parent.
         */
        public static final class PaytmRepoProvider implements Provider<DorreNoInteractor2> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public PaytmRepoProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DorreNoInteractor2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
            }
        }

        public static final class PrideFenRepoProvider implements Provider<WalletHistoryRepository> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public PrideFenRepoProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WalletHistoryRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo());
            }
        }

        public static final class PaymentConfigRepoProvider implements Provider<WalletConfigProvider> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public PaymentConfigRepoProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public WalletConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
            }
        }

        public static final class FeatureConfigRepoProvider implements Provider<FeatureConfigStore> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public FeatureConfigRepoProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FeatureConfigStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo());
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public AnalyticsManagerProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        public static final class CountryRepoProvider implements Provider<CountryRepo> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public CountryRepoProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
            }
        }

        public static final class AppStringsRepoProvider implements Provider<AppStringRepo> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public AppStringsRepoProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppStringRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
            }
        }

        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public ViewElemFactoryProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final PaymentModeBuilder.ParentComponent parentComponent;

            public StackFactoryProvider(PaymentModeBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }
        }
    }
}
