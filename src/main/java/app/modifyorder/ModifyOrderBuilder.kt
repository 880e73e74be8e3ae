package app.modifyorder

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import rib.InteractorComponent
import rib.ViewBuilder
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.R
import app.ui.binding2.ModifyOrderBinding
import app.ui.refresh.ModifyOrderInteractorFactory
import app.ui.refresh.ModifyOrderParams
import app.ui.refresh.RefreshListener
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.modifyorder.view.ModifyOrderView

class ModifyOrderBuilder(dependency: ModifyOrderParentComponent) :
    ViewBuilder<ModifyOrderView, ModifyOrderRouter, ModifyOrderBuilder.ModifyOrderParentComponent>(
        dependency
    ) {

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): ModifyOrderView {
        // Passing false keeps the view out of the group, because the caller places it. The layout
        // root must be a ModifyOrderView or the cast throws.
        return inflater.inflate(R.layout.modify_order_bottom_sheet, group, false) as ModifyOrderView
    }

    fun build(parentViewGroup: ViewGroup, params: ModifyOrderParams, listener: RefreshListener): ModifyOrderRouter {
        // The binding is made from this same view instance, so the router's binding.root and the
        // interactor's view are the same object.
        val view = createView(parentViewGroup)
        // Params and listener go into the component so providesInteractorMP can receive them as
        // arguments.
        return DaggerModifyOrderComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(ModifyOrderBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
            .modifyOrderRouter()
    }


    interface ModifyOrderComponent : InteractorComponent<ModifyOrderInteractor>,ModifyOrderRouterProvider {
        interface ModifyOrderComponentBuilder : InteractorComponent.Builder<ModifyOrderComponent, ModifyOrderInteractor>{

            fun parentComponent(parentComponent: ModifyOrderParentComponent): ModifyOrderComponentBuilder

            fun view(view: ModifyOrderView): ModifyOrderComponentBuilder

            fun bindView(viewBinding: ModifyOrderBinding):ModifyOrderComponentBuilder

            fun params(params: ModifyOrderParams):ModifyOrderComponentBuilder

            fun listener(listener: RefreshListener):ModifyOrderComponentBuilder

        }
    }

    /**
     * DI Module for the ModifyOrder.
     */
    abstract class ModifyOrderModule {

        companion object{

            class ModifyOrderViewProvider(screenName: String, analyticsTracker: AnalyticsTracker) : BaseViewProvider(screenName, analyticsTracker)

            @MethodAnnotation
            @JvmStatic
            fun providesInteractorMP(
                parentComponent: ModifyOrderParentComponent,
                view: ModifyOrderView,
                params: ModifyOrderParams,
                listener: RefreshListener
            ): `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.modifyorder.ModifyOrderInteractor {
                return ModifyOrderInteractorFactory().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    presenter = view,
                    params = params,
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                    listener = listener
                )
            }

            @MethodAnnotation
            @JvmStatic
            fun router(
                component: ModifyOrderComponent,
                binding: ModifyOrderBinding,
                interactor: ModifyOrderInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): ModifyOrderRouter {
                // The router takes the binding rather than the view and uses binding.root as its
                // view.
                return ModifyOrderRouter(binding, interactor, component,modalFactory,viewProvider)
            }

            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view: ModifyOrderView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // This screen name is what BaseViewProvider reports to analytics for this bottom
                // sheet.
                return ModifyOrderViewProvider("s_courier_order_details_bottom_sheet", analyticsManager)
            }
        }
    }

    /**
     * Needs nothing beyond AppComponent. Params and listener come from the component builder
     * instead.
     */
    interface ModifyOrderParentComponent : AppComponent

    interface ModifyOrderRouterProvider {
        fun modifyOrderRouter(): ModifyOrderRouter
    }
}
