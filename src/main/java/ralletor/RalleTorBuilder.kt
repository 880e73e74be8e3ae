/*
 * Builds the RalleTor add-money bottom sheet. It inflates the view, creates the interactor through
 * InteractorFactory, and assembles a component from the view, its binding and the wrapped
 * interactor. The component's router is then handed back to the interactor. Module supplies that
 * router and the analytics view provider, and the component also acts as parent for the nested
 * add-money screen.
 */
package ralletor

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import app.addmoney4.AddMoneyBuilder
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.payment.WalletConfigProvider
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.RalleTorBinding
import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorInteractor
import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorView
import rib.InteractorComponent
import rib.ViewBuilder

class RalleTorBuilder(
    dependency: Dependency
) : ViewBuilder<RalleTorView, RalleTorRouter, RalleTorBuilder.Dependency>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: RalleTorParams,
        listener: AddMoneyListener
    ): RalleTorRouter {
        // createView's result is nullable, so the view!! below makes build throw if no view comes
        // back.
        val view = createView(parentViewGroup)
        val interactor = InteractorFactory.build(
            view!!,
            dependency,
            params,
            listener
        )

        // The component gets this view and its binding, plus the interactor wrapped in a
        // RalleTorInteractor. The inner interactor only receives its router in the also block,
        // once the component has produced it.
        return RalleTorComponentBuilderHolder.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(RalleTorBinding.bind(view))
            .interactor(RalleTorInteractor(interactor))
            .build()
            .ralleTorRouter()
            .also { router ->
                interactor.router = router
            }
    }

    /**
     * Passing false returns the inflated sheet without adding it to parentViewGroup; the parent
     * only supplies layout params, and attaching is left to the caller.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RalleTorView? =
        inflater.inflate(LayoutIds.add_money_bottom_sheet, parentViewGroup, false) as RalleTorView

    /**
     * The parent component must be an AppComponent that can also provide the wallet config used by
     * this screen.
     */
    interface Dependency : AppComponent{
        fun paymentConfigRepo(): WalletConfigProvider
    }

    /**
     * Because Component is also an AddMoneyParent, Module.router can pass it straight into
     * AddMoneyBuilder as the child screen's parent.
     */
    interface Component : InteractorComponent<RalleTorInteractor>,
        RouterProvider,
        AddMoneyBuilder.AddMoneyParent {

        /**
         * build in RalleTorBuilder sets parentComponent, view, bindView and interactor before
         * calling build on this builder.
         */
        interface Builder {
            fun bindView(bindView: RalleTorBinding): Builder
            fun interactor(interactor: RalleTorInteractor): Builder
            fun parentComponent(parentComponent: Dependency): Builder
            fun view(view: RalleTorView): Builder
            fun build(): Component
        }
    }


    interface RouterProvider {
        fun ralleTorRouter(): RalleTorRouter
    }

    abstract class Module {
        companion object {
            /**
             * The router gets its own AddMoneyBuilder created from this component, so the
             * add-money child draws its dependencies from here.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: Component,
                binding: RalleTorBinding,
                interactor: RalleTorInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): RalleTorRouter = RalleTorRouter(
                binding = binding,
                interactor = interactor,
                component = component,
                modalFactory = modalFactory,
                viewProvider = viewProvider,
                addMoneyBuilder = AddMoneyBuilder(component)
            )

            /**
             * The view argument is not read; every provider built here uses the fixed view name
             * bs_add_money with the injected analytics tracker.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: RalleTorView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider =
                AddMoneyViewProvider(
                    viewName = "bs_add_money",
                    analyticsManager = analyticsManager
                )

            class AddMoneyViewProvider(
                viewName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(viewName, analyticsManager)
        }
    }
}
