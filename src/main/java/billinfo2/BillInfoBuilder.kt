/*
 * Wires the bill info screen together. build inflates the view, creates the shared interactor from
 * the parent dependency and wraps it for Android. It then assembles a component from the
 * dependency, view, binding and wrapped interactor and asks that component for the router. The
 * helpers supply the router, which carries a MiraRexBuilder made from the same inner component,
 * and a named view provider. The router is written back into the shared interactor only after the
 * component exists, so the interactor has no router while it is being created.
 */
package billinfo2

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.mirarex.MiraRexBuilder
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.rewards.BillInfoParams
import app.rewards.RewardsNavigator
import app.scope.ClearedOnDetach
import app.ui.binding2.BillInfoBinding
import app.ui.container.SwapperFactory
import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoInteractor
import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoView
import rib.InteractorComponent
import rib.ViewBuilder
import mirarex.MiraRexRepo

class BillInfoBuilder(dependency: BillInfoDependency) : ViewBuilder<BillInfoView, BillInfoRouter, BillInfoBuilder.BillInfoDependency>(dependency) {

    /**
     * build() gets the screen's router through this method.
     */
    interface BillInfoComponent {
        fun billInfoRouter(): BillInfoRouter
    }

    /**
     * The inner component also serves as MiraRexBuilder's parent dependency, which is why
     * router() can pass it straight to MiraRexBuilder.
     */
    interface BillInfoInnerComponent : InteractorComponent<BillInfoInteractor>, BillInfoComponent, MiraRexBuilder.ParentDependency {

        /**
         * Each setter returns the Builder so the calls can chain before build().
         */
        interface Builder {
            fun interactor(interactor: BillInfoInteractor): Builder
            fun view(view: BillInfoView): Builder
            fun bindView(viewBinder: BillInfoBinding): Builder
            fun parentComponent(parentComponent: BillInfoDependency): Builder
            fun build(): BillInfoInnerComponent
        }
    }

    abstract class BillInfoBuilderHelpers {

        companion object {

            /**
             * Each call creates a new MiraRexBuilder from the same component that the router
             * receives.
             */
            @ClearedOnDetach
            @JvmStatic
            fun router(
                component: BillInfoInnerComponent,
                binding: BillInfoBinding,
                interactor: BillInfoInteractor,
                swapperFactory: SwapperFactory
            ) = BillInfoRouter(
                binding = binding,
                interactor = interactor,
                component = component,
                swapperFactory = swapperFactory,
                porterRewardsBuilder = MiraRexBuilder(component)
            )

            @ClearedOnDetach
            @JvmStatic
            fun viewProvider(view: BillInfoView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return TickerViewProvider("s_bill_info_ticker", analyticsManager)
            }

            class TickerViewProvider(viewName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(viewName, analyticsManager)
        }
    }

    /**
     * Besides what AppComponent offers, the interactor builder also needs MiraRexRepo from the
     * parent.
     */
    interface BillInfoDependency : AppComponent {
        fun miraRexRepo(): MiraRexRepo
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): BillInfoView {
        // With attachToRoot false the parent supplies only layout parameters, and the cast throws
        // if the layout's root is not a BillInfoView.
        return inflater.inflate(LayoutIds.rib_bill_info, parentViewGroup, false) as BillInfoView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: BillInfoParams,
        billInfoListener: RewardsNavigator
    ): BillInfoRouter {
        val view = createView(parentViewGroup)
        // The inflated view serves as the presenter, so the shared interactor reaches the screen
        // through it.
        val interactor = BillInfoInteractorBuilder.build(
            dependency = dependency,
            presenter = view,
            params = params,
            listener = billInfoListener
        )
        // The shared interactor is wrapped for the Android side of the component
        val ribInteractor = BillInfoInteractor(interactor)

        // Each builder call is cast back to Builder before the next one, and parentComponent,
        // view, binding and interactor are all set before build().
        val component = (((((billinfo2.BillInfoComponent
            .builder() as billinfo2.BillInfoComponent.Builder)
            .parentComponent(dependency) as billinfo2.BillInfoComponent.Builder)
            .view(view) as billinfo2.BillInfoComponent.Builder)
            .bindView(BillInfoBinding.bind(view)) as billinfo2.BillInfoComponent.Builder)
            .interactor(ribInteractor) as billinfo2.BillInfoComponent.Builder)
            .build()

        val router = component.billInfoRouter()
        // The router is set on the shared interactor rather than on the wrapper, and only once the
        // component has created it.
        interactor.router = router

        return router
    }
}
