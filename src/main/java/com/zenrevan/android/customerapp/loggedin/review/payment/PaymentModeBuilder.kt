/*
 * Builds the review payment-mode screen by inflating its view, creating the interactor and
 * assembling a Dagger component from the parent dependencies plus instances known only at build
 * time, then returns the router. PaymentModeModule supplies the router and the analytics view
 * provider, both held once per component by PaymentModeScope. The router gets builders for three
 * child screens, all created from the same subcomponent. ParentComponent is the contract the
 * hosting component must fulfil for all of this to resolve.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.featureconfig.CompositeFeatureConfigRepo
import app.di4.AppComponent
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import app.payment.WalletConfigProvider
import app.payment.WalletStateHolder
import app.payment.wallet.WalletPaymentLauncher
import app.payments.vendors.PaymentVendorRepository
import app.paytm5.DorreNoInteractor2
import app.provider.NavigatorFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.PaymentModeBinding
import app.wallet.recharge.AddMoneyUseCase
import app.wallet.recharge.WalletRechargeAnalytics
import app.wallet3.WalletHistoryRepository
import app.loggedin.usecases.SendLanlaTixUseCase
import accounthistory.AccountHistoryRepo
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import ralletor.RalleTorBuilder
import app.velletra.VelleTraBuilder
import app.toast.ToastPresenter
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope
import jwt.GetJWTPayload
import paymentmode.PaymentModePickerRequest
import dorreno.DorreNoBuilder
import payment2.WalletStringProvider

class PaymentModeBuilder(dependency: ParentComponent) :
    ViewBuilder<PaymentModeView, PaymentModeRouter, PaymentModeBuilder.ParentComponent>(dependency) {
    /**
     * The view is inflated without attaching it to the parent, so the router can add it itself. If
     * the layout root is not a PaymentModeView, the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentModeView? {
        return inflater.inflate(LayoutIds.rib_payment_method, parentViewGroup, false) as PaymentModeView
    }

    fun build(
        parentViewGroup: ViewGroup,
        request: PaymentModePickerRequest
    ): PaymentModeRouter {
        // createView may return null, and the later view!! then throws, so build relies on
        // inflateView always producing a view.
        val view = createView(parentViewGroup)
        // The interactor is created by hand and bound as an instance, so the component, the router
        // and the child screens all share this exact object.
        val interactor = PaymentModeInteractor(
            coroutineExceptionHandler = dependency.coroutineExceptionHandler()
        )
        // Every value bound here is fixed for this component's lifetime, so a new request needs a
        // new build call. The AddMoneyUseCase is composed in place from parent dependencies, and
        // its analytics are pinned to PaymentUseCase.Wallet.
        val component = com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeComponent.builder()
            .parentComponent(dependency).parentView(parentViewGroup).view(view!!).bindView(
                PaymentModeBinding.bind(view)
            )
            .request(request)
            .interactor(interactor)
            .addMoneyToPorterCredit(
                AddMoneyUseCase(
                    walletPaymentLauncher = dependency.walletPaymentLauncher(),
                    resultToast = ToastPresenter(dependency.activity()),
                    walletRechargeMessage = WalletStringProvider(dependency.appLanguageRepo()),
                    analytics = WalletRechargeAnalytics(
                        analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                        paymentUseCase = PaymentUseCase.Wallet,
                        paymentVendorRepo = dependency.paymentVendorRepo(),
                        eventRecorder = dependency.eventRecorder()
                    ),
                    paymentAvailabilityRepo = dependency.paymentAvailabilityRepo(),
                    getJWTPayload = GetJWTPayload()
                )
            )
            .build()
        // The router comes from PaymentModeModule.router; with PaymentModeScope, repeated lookups
        // in this component return the same instance.
        return component.paymentModeRouter()
    }

    @PaymentModeScope
    @Component(
        modules = [PaymentModeModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * The subcomponent also implements the child builders' dependency interfaces, so router()
     * passes it to DorreNoBuilder, VelleTraBuilder and RalleTorBuilder.
     */
    interface PaymentModeSubcomponent :
        InteractorComponent<PaymentModeInteractor>,
        PaymentModeComponent,
        DorreNoBuilder.DorreNoDependencies,
        VelleTraBuilder.VelleTraDependency,
        RalleTorBuilder.Dependency {
        @Component.Builder
        interface Builder {
            fun addMoneyToPorterCredit(
                @BindsInstance params: AddMoneyUseCase
            ): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun parentView(parentView: ViewGroup): Builder

            @BindsInstance
            fun view(view: PaymentModeView): Builder

            @BindsInstance
            fun bindView(bindView: PaymentModeBinding): Builder

            @BindsInstance
            fun request(request: PaymentModePickerRequest): Builder

            @BindsInstance
            fun interactor(app: PaymentModeInteractor): Builder

            fun build(): PaymentModeSubcomponent
        }
    }

    @Module
    abstract class PaymentModeModule {
        companion object {
            /**
             * Dagger passes the subcomponent itself as component. This is how the child builders
             * receive their dependencies without any further wiring.
             */
            @JvmStatic
            @Provides
            @PaymentModeScope
            fun router(
                component: PaymentModeSubcomponent,
                binding: PaymentModeBinding,
                interactor: PaymentModeInteractor,
                modalStackFactory: NavigatorFactory,
                viewProvider: BaseViewProvider
            ): PaymentModeRouter =
                PaymentModeRouter(
                    binding,
                    interactor,
                    component,
                    modalStackFactory,
                    viewProvider,
                    DorreNoBuilder(component),
                    VelleTraBuilder(component),
                    RalleTorBuilder(component)
                )

            /**
             * The anonymous subclass only fixes the screen key that goes to BaseViewProvider
             * together with the analytics tracker; the router hands it to the navigator factory.
             */
            @JvmStatic
            @Provides
            @PaymentModeScope
            fun viewProvider(view: PaymentModeView, analyticsManager: AnalyticsTracker) =
                object : BaseViewProvider("s_review_payment_mode_Screen", analyticsManager) {}
        }
    }

    /**
     * The host component must implement these accessors on top of AppComponent. Any missing
     * binding fails Dagger code generation, not runtime.
     */
    interface ParentComponent : AppComponent {
        fun paytmRepo(): DorreNoInteractor2
        fun paymentVendorRepo(): PaymentVendorRepository
        fun paymentConfigRepo(): WalletConfigProvider
        fun paymentModeListener(): PaymentModeInteractor.PaymentModePickerListener
        fun featureConfigBookingRepo(): CompositeFeatureConfigRepo
        fun accountHistoryRepo(): AccountHistoryRepo
        fun sendLanlaTix(): SendLanlaTixUseCase
        fun paymentAvailabilityRepo(): WalletStateHolder
        fun prideFenRepo(): WalletHistoryRepository
        fun walletPaymentLauncher(): WalletPaymentLauncher
    }

    /**
     * This component exposes only the router. PaymentModeSubcomponent extends it, so
     * paymentModeRouter() is the single entry point build uses.
     */
    @PaymentModeScope
    interface PaymentModeComponent {
        fun paymentModeRouter(): PaymentModeRouter
    }
}

/**
 * With BINARY retention the annotation stays visible to Dagger's processing of compiled classes.
 * Being private, it can only mark declarations in this file.
 */
@Scope
@Retention(AnnotationRetention.BINARY)
private annotation class PaymentModeScope
