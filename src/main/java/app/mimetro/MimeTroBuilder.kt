/*
 * Builds the MimeTro screen: it inflates the view, asks MimeTroInteractorBuilder for the
 * interactor, wraps that interactor, and then feeds the view, its binding, the wrapper and the
 * parent dependency into a Dagger component whose module assembles the MimeTroRouter. The order of
 * these steps is fixed. The view must exist before the interactor, because it is passed in as the
 * presenter. The wrapper must exist before the component, because the component binds it as an
 * instance. The module pairs a fixed screen name with the parent's analytics tracker in a
 * BaseViewProvider and gives it, with the binding, to the router.
 */
package app.mimetro

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.cashpayment.BackPressListener
import app.cashpayment.MimeTroParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.MimeTroBinding
import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroInteractor
import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class MimeTroBuilder(
    dependency: MimeTroDependency
) : ViewBuilder<MimeTroView, MimeTroRouter, MimeTroBuilder.MimeTroDependency>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MimeTroView {
        // With attachToRoot false, the parent only supplies layout params and the caller attaches
        // the view. The cast fails at runtime if the layout root is not a
        // MimeTroView.
        return inflater.inflate(LayoutIds.rib_cash_payment_confirmation, parentViewGroup, false) as MimeTroView
    }

    /**
     * Each call inflates a new view and builds a new component, so separate routers share no
     * state. The listener and params reach only the interactor factory, not the Dagger graph.
     */
    fun build(parentViewGroup: ViewGroup, params: MimeTroParams, listener: BackPressListener): MimeTroRouter {
        val view = createView(parentViewGroup)
        val interactor = MimeTroInteractorBuilder.build(
            dependency = dependency,
            presenter = view,
            params = params,
            listener = listener
        )
        // The component and router are typed against this wrapper, so the graph binds the wrapper
        // and never sees the raw factory result.
        val routerInteractor = MimeTroInteractor(interactor)

        // The setters are reached through the generated builder's concrete type
        val viewBuilder = ((CashPaymentComponent
            .builder() as CashPaymentComponent.Builder)
            .parentComponent(dependency) as CashPaymentComponent.Builder)
            .view(view) as CashPaymentComponent.Builder

        // The binding is bound so that the router can use binding.root as its view. The router
        // binding has no scope, so every call to mimeTroRouter() on a component builds a new
        // router.
        return ((viewBuilder
            .bindView(MimeTroBinding.bind(view)) as CashPaymentComponent.Builder)
            .interactor(routerInteractor) as CashPaymentComponent.Builder)
            .build()
            .mimeTroRouter()
    }

    /**
     * Adds nothing to AppComponent. MimeTroInteractorBuilder reads its coroutine handler, UI
     * utility, HTTP client and language repo through this type.
     */
    interface MimeTroDependency : AppComponent

    /**
     * Nothing in this graph is scoped, so each provision creates fresh objects. The module does
     * not provide AnalyticsTracker or ModalElemFactory, so Dagger must take them from the
     * MimeTroDependency provision methods.
     */
    @Component(modules = [MimeTroModule::class], dependencies = [MimeTroDependency::class])
    interface MimeTroComponent : InteractorComponent<MimeTroInteractor>, RouterProvider {
        @Component.Builder
        interface MimeTroComponentBuilder {
            @BindsInstance
            fun bindView(bindView: MimeTroBinding): MimeTroComponentBuilder
            @BindsInstance
            fun interactor(interactor: MimeTroInteractor): MimeTroComponentBuilder
            @BindsInstance
            fun view(view: MimeTroView): MimeTroComponentBuilder
            fun parentComponent(parentComponent: MimeTroDependency): MimeTroComponentBuilder
            fun build(): MimeTroComponent
        }
    }

    interface RouterProvider {
        fun mimeTroRouter(): MimeTroRouter
    }

    @Module
    abstract class MimeTroModule {
        companion object {
            /**
             * Pairs a fixed screen name with the parent's tracker. Because the binding is
             * unscoped, each request creates a new provider.
             */
            @JvmStatic
            @Provides
            fun viewProvider(
                view: MimeTroView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider = MimeTroScreenProvider("s_cash_payment_confirmation_screen", analyticsManager)

            /**
             * Dagger can inject a component into its own graph, so the router holds the same
             * component that created it.
             */
            @JvmStatic
            @Provides
            fun router(
                component: MimeTroComponent,
                binding: MimeTroBinding,
                interactor: MimeTroInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): MimeTroRouter {
                return MimeTroRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider
                )
            }

            /**
             * A bare subclass that passes both constructor arguments straight to BaseViewProvider.
             */
            class MimeTroScreenProvider(
                screenName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(screenName, analyticsManager)
        }
    }
}
