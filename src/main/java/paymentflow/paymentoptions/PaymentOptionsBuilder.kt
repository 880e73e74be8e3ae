/*
 * Builds the payment options screen. It inflates the view, creates the inner interactor through
 * PaymentOptionsInteractorFactory, wraps that interactor, and binds view, wrapper and parent
 * dependency into a Dagger component whose only exported product is the router. The module's
 * provider methods make the router and a view provider named "s_payment_screen"; Dagger fills in
 * their other arguments from the parent dependency. Each build call inflates a new view and
 * creates a new component and router.
 */
package paymentflow.paymentoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.payment2.PaymentOptionsParams
import app.payment2.WalletActionListener
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor
import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import app.annotations.MethodAnnotation

class PaymentOptionsBuilder(
    dependency: PaymentOptionsBuilder.PaymentOptionsDependency
) : ViewBuilder<PaymentOptionsView, PaymentOptionsRouter, PaymentOptionsBuilder.PaymentOptionsDependency>(dependency) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): PaymentOptionsView = inflater.inflate(LayoutIds.payment_options, parentViewGroup, false) as PaymentOptionsView

    fun build(
        parentViewGroup: ViewGroup,
        params: PaymentOptionsParams,
        listener: WalletActionListener
    ): PaymentOptionsRouter {
        val view = createView(parentViewGroup)
        // The view is forced non-null, so a null from createView throws before any interactor or
        // component is created.
        val interactor2 = PaymentOptionsInteractorFactory.build(view!!, dependency, params, listener)
        // The component binds, and the router receives, this wrapper rather than the inner
        // interactor.
        val interactor = PaymentOptionsInteractor(interactor2)
        // The parent component supplies what the provider methods need beyond the bound view and
        // interactor, such as the screen factory and analytics tracker.
        val component: PaymentOptionsComponent = DaggerPaymentOptionsComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.paymentOptionsRouter()
    }

    @Component(
        modules = [PaymentOptionsModule::class],
        dependencies = [PaymentOptionsBuilder.PaymentOptionsDependency::class]
    )
    interface PaymentOptionsComponent : InteractorComponent<PaymentOptionsInteractor>,
        PaymentOptionsBuilder.PaymentOptionsRouterProvider {
        @Component.Builder
        interface ComponentBuilder {
            @BindsInstance
            fun view(view: PaymentOptionsView): PaymentOptionsBuilder.PaymentOptionsComponent.ComponentBuilder

            @BindsInstance
            fun interactor(interactor: PaymentOptionsInteractor): PaymentOptionsBuilder.PaymentOptionsComponent.ComponentBuilder

            fun parentComponent(
                component: PaymentOptionsDependency
            ): PaymentOptionsBuilder.PaymentOptionsComponent.ComponentBuilder

            fun build(): PaymentOptionsBuilder.PaymentOptionsComponent
        }
    }

    /**
     * Extends the app component, so the whole app graph is available as the parent of this
     * screen's component.
     */
    interface PaymentOptionsDependency : AppComponent

    @Module
    abstract class PaymentOptionsModule {
        @Module
        companion object {
            @MethodAnnotation
            @Provides
            @JvmStatic
            fun router(
                component: PaymentOptionsComponent,
                view: PaymentOptionsView,
                interactor: PaymentOptionsInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): PaymentOptionsRouter = PaymentOptionsRouter(
                view,
                interactor,
                component,
                screenFactory,
                viewProvider
            )

            @MethodAnnotation
            @Provides
            @JvmStatic
            fun viewProvider(
                view: PaymentOptionsView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider = PaymentScreenViewProvider(
                "s_payment_screen",
                analyticsManager
            )
        }
    }

    interface PaymentOptionsRouterProvider {
        fun paymentOptionsRouter(): PaymentOptionsRouter
    }
}
