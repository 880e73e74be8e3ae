/*
 * Wires up the payment-mode screen. It inflates the view and builds the shared interactor through
 * PaymentModeInteractorFactory. It then builds a Dagger component that wraps that interactor for
 * Android and supplies the router. The module creates the router with builders for three child
 * screens, and each builder takes the component itself, which is why the component extends their
 * dependency interfaces. The router comes from the component only after the interactor exists, so
 * build hands it back to the shared interactor last.
 */
package paymentmode2

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.loggedin.usecases.SendLanlaTixUseCase
import app.payment.WalletConfigProvider
import app.payment.paytm.PaymentModeParams
import app.payment.paytm.PaymentModePickerListener
import app.payment.wallet.WalletPaymentLauncher
import app.payments.vendors.PaymentVendorRepository
import app.paytm5.DorreNoInteractor2
import app.velletra.VelleTraBuilder
import app.provider.NavigatorFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.PaymentModeBinding2
import ralletor.RalleTorBuilder
import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeView
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dorreno.DorreNoBuilder
import rib.InteractorComponent
import rib.ViewBuilder

class PaymentModeBuilder(
    dependency: Dependencies2,
) : ViewBuilder<PaymentModeView, PaymentModeRouter, PaymentModeBuilder.Dependencies2>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentModeView {
        // Inflates without attaching to the parent, because attachToRoot is false; the cast
        // requires the layout's root to be a PaymentModeView.
        return inflater.inflate(LayoutIds.rib_payment_mode, parentViewGroup, false) as PaymentModeView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: PaymentModeParams,
        listener: PaymentModePickerListener
    ): PaymentModeRouter {
        val view = createView(parentViewGroup)
        // The view is passed where the factory expects an AddMoneyEvents presenter, so the shared
        // interactor reports straight to this view.
        val interactor = PaymentModeInteractorFactory.build(dependency, view, params, listener)
        // The component gets the Android interactor that wraps the shared one
        val component =  paymentmode2.PaymentModeComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(PaymentModeBinding2.bind(view))
            .interactor(PaymentModeInteractor(interactor))
            .build()

        val router = component.paymentModeRouter()
        // Set after construction because the shared interactor has to exist before the component
        // that creates the router can be built.
        interactor.router = router
        return router
    }

    /**
     * The three child dependency interfaces let this same component be passed into DorreNoBuilder,
     * VelleTraBuilder and RalleTorBuilder, while parent bindings come from Dependencies2.
     */
    @dagger.Component(modules = [PaymentModeBuilder.PaymentModeModule::class], dependencies = [PaymentModeBuilder.Dependencies2::class])
    interface PaymentModeComponent :
        InteractorComponent<PaymentModeInteractor>, RouterProvider,
        DorreNoBuilder.DorreNoDependencies, VelleTraBuilder.VelleTraDependency,RalleTorBuilder.Dependency{
        @dagger.Component.Builder
        interface ComponentBuilder {
            fun parentComponent(deps: Dependencies2): ComponentBuilder
            @BindsInstance
            fun view(view: PaymentModeView): ComponentBuilder

            @BindsInstance
            fun bindView(binding: PaymentModeBinding2): ComponentBuilder

            @BindsInstance
            fun interactor(interactor: PaymentModeInteractor): ComponentBuilder

            fun build(): PaymentModeComponent
        }
    }

    /**
     * Extending AppComponent means it also supplies what the interactor factory calls, such as
     * analyticsManager, activity and appStringsRepo, besides the payment repositories listed here.
     */
    interface Dependencies2 : AppComponent {
        fun paytmRepo(): DorreNoInteractor2

        fun paymentVendorRepo(): PaymentVendorRepository

        fun paymentConfigRepo(): WalletConfigProvider
        fun sendLanlaTix(): SendLanlaTixUseCase

        fun walletPaymentLauncher(): WalletPaymentLauncher
    }

    /**
     * Lets build fetch the router that PaymentModeModule provides.
     */
    interface RouterProvider {
        fun paymentModeRouter(): PaymentModeRouter
    }

    @dagger.Module
    abstract class PaymentModeModule {
        @Module
        companion object {
            class CheckoutViewProvider(analyticsManager: AnalyticsTracker):
                BaseViewProvider("checkout_payment_mode_screen", analyticsManager)

            @JvmStatic
            @Provides
            fun viewProvider(view: PaymentModeView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                /**
                 * Tags the screen with a fixed checkout screen name for the analytics tracker.
                 */
                return CheckoutViewProvider(analyticsManager)
            }

            @JvmStatic
            @Provides
            fun router(
                component: PaymentModeComponent,
                binding: PaymentModeBinding2,
                interactor: PaymentModeInteractor,
                modalStackFactory: NavigatorFactory,
                viewProvider: BaseViewProvider
            ): PaymentModeRouter {
                // Passing the component into each child builder works because the component
                // implements their dependency interfaces.
                return PaymentModeRouter(binding, interactor,component, modalStackFactory, viewProvider,
                    DorreNoBuilder(component),
                    VelleTraBuilder(component),
                    RalleTorBuilder(component))
            }
        }
    }

}
