/*
 * Assembles the payment-confirm screen. It inflates the view, builds the shared interactor from
 * the parent dependency, wraps it, and hands the view and the wrapper to a Dagger component whose
 * module creates the router. The component extends both child builders' dependency interfaces, so
 * the router's DorreNo and RalleTor builders receive it directly. Once the component yields the
 * router, build stores it on the unwrapped shared interactor, which therefore has a router only
 * after build returns.
 */
package payment.confirm

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.loggedin.usecases.SendLanlaTixUseCase
import app.paymentconfirm.PaymentConfirmParams
import app.paymentconfirm.PaymentModeListener
import app.paytm5.DorreNoInteractor2
import app.payment.WalletConfigProvider
import app.provider.NavigatorFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import ralletor.RalleTorBuilder
import dorreno.DorreNoBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmView
import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmInteractor
import dagger.BindsInstance
import dagger.Module
import dagger.Provides

/**
 * Builder of [PaymentConfirmRouter].
 */
class PaymentConfirmBuilder(
    dependency: Dependency
) : ViewBuilder<PaymentConfirmView, PaymentConfirmRouter, PaymentConfirmBuilder.Dependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaymentConfirmView? {
        // Inflated without attaching to the parent, as the false flag says; the cast throws
        // ClassCastException unless the layout's root is a PaymentConfirmView.
        return inflater.inflate(LayoutIds.rib_payment_confirm, parentViewGroup, false) as PaymentConfirmView
    }

    /**
     * Builds a [PaymentConfirmRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: PaymentConfirmParams,
        listener: PaymentModeListener
    ): PaymentConfirmRouter {
        val view = createView(parentViewGroup)
        // view!! throws if createView returned null; the same view is passed as the interactor's
        // presenter, so it must exist before the interactor is built.
        val interactor = PaymentConfirmInteractorBuilder.build(dependency, params, view!!, listener)
        // The shared interactor is wrapped for the router and the component.
        val wrappedInteractor = PaymentConfirmInteractor(interactor)
        // Both the view and the wrapper are bound as instances, so the module's router and
        // viewProvider methods can take them as parameters.
        val component =
            DaggerPaymentConfirmComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(wrappedInteractor)
                .build()
        // also assigns the router back to the unwrapped interactor; anything the interactor does
        // with router before this assignment finds it unset.
        return component.paymentConfirmRouter().also {
            interactor.router = it
        }
    }

    @Module
    abstract class PaymentConfirmBindings {

        companion object {

            @Provides
            @JvmStatic
            fun router(
                component: PaymentConfirmComponent,
                view: PaymentConfirmView,
                interactor: PaymentConfirmInteractor,
                modalStackFactory: NavigatorFactory,
                viewProvider: BaseViewProvider
            ): PaymentConfirmRouter {
                // Passing the component itself to DorreNoBuilder and RalleTorBuilder works because
                // PaymentConfirmComponent implements their dependency interfaces.
                return PaymentConfirmRouter(
                    view,
                    interactor,
                    component,
                    modalStackFactory,
                    viewProvider,
                    DorreNoBuilder(component),
                    RalleTorBuilder(component)
                )
            }

            @Provides
            @JvmStatic
            fun viewProvider(view: PaymentConfirmView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Anonymous subclass that fixes the screen name string and analytics tracker this
                // screen's view provider reports with.
                return object : BaseViewProvider(
                    "s_review_payment_confirm_Screen",
                    analyticsManager
                ) {}
            }
        }
    }

    /**
     * Dependencies required to build [PaymentConfirmBuilder].
     */
    interface Dependency : AppComponent {
        /**
         * paytmRepo is read by PaymentConfirmInteractorBuilder.build and passed on to the
         * interactor factory.
         */
        fun paytmRepo(): DorreNoInteractor2
        fun paymentConfigRepo(): WalletConfigProvider
        fun sendLanlaTix(): SendLanlaTixUseCase
    }

    @dagger.Component(
        modules = [
            PaymentConfirmBindings::class
        ],
        dependencies = [Dependency::class]
    )
    /**
     * The component implements the child builders' Dependency interfaces, so router() can pass it
     * straight to DorreNoBuilder and RalleTorBuilder.
     */
    interface PaymentConfirmComponent :
        InteractorComponent<PaymentConfirmInteractor>,
        PaymentConfirmParentComponent, RalleTorBuilder.Dependency, DorreNoBuilder.DorreNoDependencies {

        @dagger.Component.Builder
        interface Builder {

            fun parentComponent(dependency: Dependency): Builder

            @BindsInstance
            fun interactor(interactor: PaymentConfirmInteractor): Builder

            @BindsInstance
            fun view(view: PaymentConfirmView): Builder

            fun build(): PaymentConfirmComponent
        }
    }

    /**
     * Exposes the [PaymentConfirmRouter] of the component.
     */
    interface PaymentConfirmParentComponent {
        /**
         * Dagger implements this by calling PaymentConfirmBindings.router; build obtains the
         * router only through it.
         */
        fun paymentConfirmRouter(): PaymentConfirmRouter
    }
}
