/*
 * Assembles the courier order details screen. It inflates the view, binds a RalroRenBinding to it,
 * and gives the view, binding, params and listener to the Dagger component, which returns the
 * router. In RalroRenModule, the shared-code interactor is built from these inputs plus services
 * taken from the parent component. The router is built around the binding, and a view provider
 * carries the screen name for analytics. RalroRenDependency adds nothing to AppComponent.
 */
package app.ralroren

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.view.RalroRenView
import app.courier.orderdetails.RalroRenAnalytics
import app.courier.orderdetails.RalroRenParams
import app.courier.orderdetails.HelpListener
import app.ui.binding2.RalroRenBinding
import app.di4.AppComponent
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import scope.PerBuilder
import app.provider.ElemWrapperFactory

class RalroRenBuilder(dependency: RalroRenDependency) :
    ViewBuilder<RalroRenView, RalroRenRouter, RalroRenBuilder.RalroRenDependency>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): RalroRenView {
        // Not attached to the parent here; the cast throws at runtime if the layout's root view is
        // not a RalroRenView.
        return inflater.inflate(LayoutIds.rib_courier_order_details, parentViewGroup, false) as RalroRenView
    }

    /**
     * Each call inflates a fresh view and builds a new component, so every call yields its own
     * router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: RalroRenParams,
        listener: HelpListener
    ): RalroRenRouter {
        // The same view instance is both bound as RalroRenView and wrapped by RalroRenBinding. As
        // a result, the interactor, built from the view, and the router, built from binding.root,
        // work on one view tree.
        val view = createView(parentViewGroup)
        // Params and listener reach only the shared interactor provider, while the binding reaches
        // only the router provider.
        return DaggerRalroRenComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(RalroRenBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
            .ralroRenRouter()
    }

    interface Component {
        fun ralroRenRouter(): RalroRenRouter
    }

    /**
     * Define {Component} which is used for DI
     */
    interface RalroRenComponent : InteractorComponent<RalroRenInteractor>, Component {
        interface Builder {
            fun parentComponent(parentComponent: RalroRenDependency): Builder
            fun params(params: RalroRenParams): Builder
            fun listener(listener: HelpListener): Builder
            fun view(view: RalroRenView): Builder
            fun bindView(bindView: RalroRenBinding): Builder
            fun build(): RalroRenComponent
        }
    }

    /**
     * Define {Dependency} for {Builder} requires
     */
    interface RalroRenDependency : AppComponent

    abstract class RalroRenModule {
        companion object {
            /**
             * Returns the shared-code interactor type, which is a different class from the
             * imported RalroRenInteractor that the router takes.
             */
            @PerBuilder
            @JvmStatic
            fun providesInteractorMP(
                parentComponent: RalroRenDependency,
                view: RalroRenView,
                params: RalroRenParams,
                listener: HelpListener,
                analytics: RalroRenAnalytics
            ):
                    `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor = app.courier.orderdetails.RalroRenBuilder()
                .build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    view,
                    params,
                    listener,
                    parentComponent.appLanguageRepo(),
                    analytics
                )

            /**
             * The router receives the Android RalroRenInteractor, not the shared one above, and it
             * receives the binding rather than the raw view; the binding's root becomes the
             * router's view.
             */
            @PerBuilder
            @JvmStatic
            fun router(
                component: RalroRenComponent,
                binding: RalroRenBinding,
                interactor: RalroRenInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): RalroRenRouter {
                return RalroRenRouter(binding, interactor, component, screenFactory, viewProvider)
            }

            @PerBuilder
            @JvmStatic
            fun viewProvider(
                view: RalroRenView,
                analyticsManager: AnalyticsTracker

            ): BaseViewProvider {
                // Uses the ScreenViewProvider from this package, tagged with the courier order
                // details screen name, with one instance per builder scope.
                return ScreenViewProvider("s_courier_order_details_screen", analyticsManager)
            }
        }
    }
}
