/*
 * Assembles the payment-method flow: a Dagger component is built from the parent dependency, the
 * inflated frame view and an interactor, and that component then yields the router. The
 * interaction logic comes from VelleTraInteractorFactory and is wrapped in the builder's own
 * VelleTraInteractor type before being bound into the graph. The same component also acts as the
 * dependency set for the payment method, DorreNo and ValreZa child builders, which the router
 * receives already constructed. The router can be handed to the interactor only after the
 * component exists, so build must keep its steps in this order.
 */
package app.velletra

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.loggedin.usecases.SendLanlaTixUseCase
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import app.payment.WalletConfigProvider
import app.paytm5.DorreNoInteractor2
import app.mirira.ValreZaBuilder
import app.provider.StackFactory
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.velletra.VelleTraInteractor
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import loggedin.paymentmethod.di.PaymentMethodBuilder
import dorreno.DorreNoBuilder
import velletra.VelleTraListener
import velletra.VelleTraParams

@StabilityInferred(parameters = 0)
class VelleTraBuilder(dependency: VelleTraDependency) :
    ViewBuilder<FrameLayout, VelleTraRouter, VelleTraBuilder.VelleTraDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        // Passing false inflates the layout without attaching it to the parent, so attaching is
        // left to whoever places the router's view; the cast assumes the layout's root is a
        // FrameLayout.
        return inflater.inflate(LayoutIds.stack_transparent_view, parentViewGroup, false) as FrameLayout
    }

    /**
     * Builds the payment method flow interactor, its component and the [VelleTraRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: VelleTraParams,
        listener: VelleTraListener
    ): VelleTraRouter {
        val view = createView(parentViewGroup)
        val interactor = VelleTraInteractorFactory.build(dependency, params, listener)
        // The view and the wrapped interactor are bound as instances so that the module's router
        // provider can receive them as parameters.
        val component = app.velletra.VelleTraComponent.builder()
            .parentComponent(dependency)
            .frameLayout(view)
            .interactor(VelleTraInteractor(interactor))
            .build()

        val router = component.velleTraRouter()

        // This is set only after the component is built, because building the router already needs
        // the interactor, so the link back can only be made afterwards.
        interactor.router = router
        return router
    }

    interface VelleTraDependency : AppComponent {
        fun sendLanlaTix(): SendLanlaTixUseCase
        fun paytmRepo(): DorreNoInteractor2
        fun paymentConfigRepo(): WalletConfigProvider
    }

    @Component(
        dependencies = [VelleTraDependency::class],
        modules = [VelleTraModule::class],
    )
    interface VelleTraComponent :
        InteractorComponent<VelleTraInteractor>,
        DorreNoBuilder.DorreNoDependencies,
        ValreZaBuilder.ValreZaDependency,
        PaymentMethodBuilder.PaymentMethodDependency,
        RouterProvider {

        @Component.Builder
        interface Builder {
            /**
             * This is not a bound instance: it is the component dependency, and its provision
             * methods supply this graph, including the StackFactory that the router provider needs
             * and that the module does not provide.
             */
            fun parentComponent(dependency: VelleTraDependency): Builder

            @BindsInstance
            fun frameLayout(view: FrameLayout): Builder

            @BindsInstance
            fun interactor(interactor: VelleTraInteractor): Builder

            fun build(): VelleTraComponent
        }
    }

    @Module
    abstract class VelleTraModule {

        @Module
        companion object {

            @MethodAnnotation
            @Provides
            @JvmStatic
            fun presenter(): Presenter {
                return Presenter()
            }

            @MethodAnnotation
            @Provides
            @JvmStatic
            fun router(
                view: FrameLayout,
                component: VelleTraComponent,
                interactor: VelleTraInteractor,
                stackFactory: StackFactory
            ): VelleTraRouter {
                return VelleTraRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    stackFactory,
                    paymentMethodBuilder = PaymentMethodBuilder(component),
                    dorreNoBuilder = DorreNoBuilder(component),
                    valreZaBuilder = ValreZaBuilder(component)
                )
            }
        }
    }

    interface RouterProvider {
        fun velleTraRouter(): VelleTraRouter
    }
}
