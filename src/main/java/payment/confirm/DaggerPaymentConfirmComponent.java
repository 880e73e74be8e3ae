/*
 * Builds and wires the payment-confirm component. A Builder collects the interactor, view and
 * parent dependency, and build checks that all three were supplied before constructing
 * PaymentConfirmComponentImpl. The impl constructor links the providers for the presenter, view
 * object and router. The view instance feeds the presenter, view group, view object and router
 * providers, and the component passes itself into the router provider. Every accessor other than
 * paymentConfirmRouter and passThroughParent fetches its object from the parent dependency on each
 * call and passes it through checkNotNullFromComponent.
 */
package payment.confirm;

import app.base.activity.BaseRibActivity;

import analytics2.AnalyticsTracker;

import android.view.ViewGroup;

import app.provider.ControllerFactory;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmInteractor;
import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.loggedin.usecases.SendLanlaTixUseCase;

import app.paymentconfirm2.PaymentOptionsView2;

import app.paytm5.DorreNoInteractor2;

import app.notification.context.ScreenControls;

import appstrings.repo.AppStringRepo;

import app.ui.controls.UiController;

import app.payment.WalletConfigProvider;

public final class DaggerPaymentConfirmComponent {
    /**
     * Each call starts a new Builder with no fields set; builders share no state.
     */
    public static PaymentConfirmBuilder.PaymentConfirmComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, and a repeated call replaces the earlier value; build
     * checks all three fields, so every setter must run before build.
     */
    public static final class Builder implements PaymentConfirmBuilder.PaymentConfirmComponent.Builder {
        public PaymentConfirmInteractor interactor;
        public PaymentConfirmView view;
        public PaymentConfirmBuilder.Dependency parentComponent;

        @Override
        public Builder interactor(PaymentConfirmInteractor interactor){
            // The argument goes through Preconditions.checkNotNull before being stored; the view
            // and parentComponent setters do the same.
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(PaymentConfirmBuilder.Dependency component){
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(PaymentConfirmView view){
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PaymentConfirmBuilder.PaymentConfirmComponent build(){
            Preconditions.checkBuilderRequirement(this.interactor, PaymentConfirmInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, PaymentConfirmView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PaymentConfirmBuilder.Dependency.class);
            // The parent dependency is passed first to match the impl constructor's parameter
            // order, which differs from the order of the checks above.
            return new PaymentConfirmComponentImpl(this.parentComponent, this.interactor, this.view);
        }
    }

    /**
     * Holds the parent dependency and the providers built in its constructor; every field is
     * final, so none of this wiring changes after construction.
     */
    public static final class PaymentConfirmComponentImpl implements app.di4.AppComponentPassThrough, PaymentConfirmBuilder.PaymentConfirmComponent {
        public final Factory componentInstance;
        public final PaymentConfirmBuilder.Dependency parentComponent;
        public final Factory viewInstance;
        public final Provider<PaymentOptionsView2> presenterProvider;
        public final Provider<ViewGroup> viewGroupProvider;
        public final Provider<PaymentConfirmRouter> routerProvider;
        public final Factory interactorInstance;
        public final Provider<BaseViewProvider> viewObjectProvider;
        public final ControllerFactory factory;

        /**
         * This provider and the two below read the parent dependency on each get, not at
         * construction, so they return whatever the parent yields at the time of the call.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final PaymentConfirmBuilder.Dependency parentComponent;

            public AnalyticsManagerProvider(PaymentConfirmBuilder.Dependency component){
                this.parentComponent = component;
            }

            @Override
            public AnalyticsTracker get(){
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        public static final class NViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final PaymentConfirmBuilder.Dependency parentComponent;

            public NViewElemFactoryProvider(PaymentConfirmBuilder.Dependency component){
                this.parentComponent = component;
            }

            @Override
            public ProvidedStackFactory get(){
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final PaymentConfirmBuilder.Dependency parentComponent;

            public StackFactoryProvider(PaymentConfirmBuilder.Dependency component){
                this.parentComponent = component;
            }

            @Override
            public StackFactory get(){
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }

        public PaymentConfirmComponentImpl(PaymentConfirmBuilder.Dependency component, PaymentConfirmInteractor interactor, PaymentConfirmView view){
            this.parentComponent = component;
            // The view is wrapped first because the presenter, view group, view object and router
            // providers below are all built on viewInstance.
            this.viewInstance = InstanceFactory.create(view);
            // The view also serves as the presenter and as the view group
            this.presenterProvider = DoubleCheck.provider(this.viewInstance);
            this.viewGroupProvider = DoubleCheck.provider(this.viewInstance);
            // Wraps this component while its constructor is still running;
            // PaymentConfirmRouterFactory.create only stores the wrapper, so the half-built
            // component is not read during construction.
            this.componentInstance = InstanceFactory.create(this);
            this.interactorInstance = InstanceFactory.create(interactor);
            // The ControllerFactory built from the parent's view element and stack factories is
            // later handed to the router factory in its NavigatorFactory provider slot.
            this.factory = ControllerFactory.create(new NViewElemFactoryProvider(component), new StackFactoryProvider(component));
            this.viewObjectProvider = DoubleCheck.provider(PaymentConfirmViewObjectFactory.create(this.viewInstance, new AnalyticsManagerProvider(component)));
            // Created last because it needs the component, view, interactor, controller factory
            // and view object providers to be set already.
            this.routerProvider = DoubleCheck.provider(PaymentConfirmRouterFactory.create(this.componentInstance, this.viewInstance, this.interactorInstance, this.factory, this.viewObjectProvider));
        }

        @Override
        public void inject(PaymentConfirmInteractor interactor){
            // The presenter comes from presenterProvider, which is built on the view instance
            // given to the Builder.
            rib.PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        }

        @Override
        public BaseRibActivity activity(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public SendLanlaTixUseCase sendLanlaTix(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.sendLanlaTix());
        }

        @Override
        public EventRecorder eventRecorder(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public ScreenControls porterUIUtility(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterUIUtility());
        }

        @Override
        public AppStringRepo appStringsRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appStringsRepo());
        }

        @Override
        public LocaleSettings appLanguageRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }
        /**
         * Returns the parent dependency itself as the AppComponent, with no null check.
         */
        @Override public app.di4.AppComponent passThroughParent() { return this.parentComponent; }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public PaymentConfirmRouter paymentConfirmRouter(){
            // Goes through the router provider, whose underlying PaymentConfirmRouterFactory calls
            // PaymentConfirmBuilder.PaymentConfirmBindings.router.
            return this.routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory(){
            // Asks the parent directly instead of going through NViewElemFactoryProvider;
            // stackFactory and analyticsManager below also bypass their nested providers.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }

        @Override
        public StackFactory stackFactory(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
        }

        @Override
        public WalletConfigProvider paymentConfigRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.paymentConfigRepo());
        }

        @Override
        public AnalyticsTracker analyticsManager(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public DorreNoInteractor2 paytmRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.paytmRepo());
        }

        @Override
        public UiController uiUtilityMP(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtilityMP());
        }
    }
}
