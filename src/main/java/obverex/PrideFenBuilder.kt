/*
 * Assembles the PrideFen screen. build gets the inflated view, creates the shared interactor with
 * that view as presenter, and wraps it in the Android interactor. It then binds the view and the
 * wrapped interactor into a Dagger component, whose module creates the router that build returns.
 * The view must exist before the interactor, and both must exist before the component is built.
 */
package obverex

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenInteractor
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenView
import dagger.BindsInstance
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenListener
import pridefen.PrideFenParams

class PrideFenBuilder(dependency: PrideFenParentDependency)
    : ViewBuilder<PrideFenView, PrideFenRouter, PrideFenBuilder.PrideFenParentDependency>(dependency) {
    interface PrideFenParentDependency : AppComponent

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PrideFenView? {
        // Not attached to the parent here; the cast throws if the layout root is not a
        // PrideFenView.
        return inflater.inflate(LayoutIds.porter_credits_history, parentViewGroup, false) as PrideFenView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: PrideFenParams,
        listener: PrideFenListener,
    ): PrideFenRouter {
        // The !! throws a NullPointerException if createView returns null.
        val view = createView(parentViewGroup)
        // The shared interactor is wrapped in the Android-side interactor used by the router
        val interactor = PrideFenInteractor(
            PrideFenInteractorBuilder.build(view!!, dependency, params, listener)
        )
        val component = PrideFenComponents
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()

        return component.prideFenRouter()
    }

    /**
     * ElemWrapperFactory and AnalyticsTracker are not provided by the module, so they must come
     * from the parent dependency.
     */
    @dagger.Component(
        modules = [PrideFenModule::class],
        dependencies = [PrideFenParentDependency::class]
    )
    interface PrideFenComponent : InteractorComponent<PrideFenInteractor>, PrideFenRouterProvider {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: PrideFenInteractor): Builder

            @BindsInstance
            fun view(view: PrideFenView): Builder

            fun parentComponent(component: PrideFenParentDependency): Builder

            fun build(): PrideFenComponent
        }
    }

    @dagger.Module
    abstract class PrideFenModule {
        @dagger.Module
        companion object {
            @JvmStatic
            @dagger.Provides
            fun router(
                component: PrideFenComponent,
                view: PrideFenView,
                interactor: PrideFenInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): PrideFenRouter {
                // The component can be injected into its own bindings, so the router receives the
                // very component that created it.
                return PrideFenRouter(view, interactor, component, screenFactory, viewProvider)
            }


            @JvmStatic
            @dagger.Provides
            fun viewProvider(view: PrideFenView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // An anonymous subclass of BaseViewProvider carrying the screen name
                // "s_porter_wallet_screen" and the analytics tracker.
                return object : BaseViewProvider("s_porter_wallet_screen", analyticsManager) {}
            }
        }
    }

    /**
     * Gives build a way to read the router out of the component.
     */
    interface PrideFenRouterProvider {
        fun prideFenRouter(): PrideFenRouter
    }
}
