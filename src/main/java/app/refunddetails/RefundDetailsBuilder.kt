/*
 * Assembles the refund-details bottom sheet. build inflates the view, then fills a Dagger
 * component with the parent component, the view, its binding, the params and a dismiss/collapse
 * listener, and returns the router the component exposes. The module creates the interactor from
 * the parent's coroutine exception handler and language repository. It also creates the router
 * around binding, interactor, component, modal factory and a BaseViewProvider, which carries the
 * analytics screen name.
 */
package app.refunddetails

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.PerView as ViewScope
import rib.InteractorComponent
import rib.ViewBuilder
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.refund.DismissOrCollapseListener
import app.refund.RefundDetailsInteractorBuilder
import app.refund.RefundDetailsParams
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.RefundDetailsBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.view.RefundDetailsView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class RefundDetailsBuilder(dependency: RefundDetailsBuilder.Parent) : ViewBuilder<RefundDetailsView, RefundDetailsRouter, RefundDetailsBuilder.Parent>(dependency) {

    /**
     * Each ViewScope binding is created once per component, that is, once per call to build.
     */
    @ViewScope
    @Component(
            modules = [
                RefundDetailsModule::class
            ]
    )
    /**
     * Exposes the interactor through InteractorComponent and the router through RouterProvider,
     * and build reads the router from here.
     */
    interface RefundDetailsComponent : InteractorComponent<RefundDetailsInteractor>, RefundDetailsBuilder.RouterProvider {

        @Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: RefundDetailsView): Builder

            /**
             * Binding the parent as an instance lets the module call its exception handler and
             * language repository.
             */
            @BindsInstance
            fun parentComponent(component: Parent): RefundDetailsComponent.Builder

            /**
             * The binding is bound on its own because the router needs it for its root view.
             */
            @BindsInstance
            fun bindView(binding: RefundDetailsBinding): RefundDetailsComponent.Builder

            @BindsInstance
            fun params(params: RefundDetailsParams): Builder

            @BindsInstance
            fun listener(listener: DismissOrCollapseListener): Builder

            fun build(): RefundDetailsComponent
        }
    }

    @Module
    abstract class RefundDetailsModule {
        companion object {
            @ViewScope
            @Provides
            @JvmStatic
            fun providesInteractorMP(
                    parentComponent: Parent,
                    view: RefundDetailsView,
                    params: RefundDetailsParams,
                    listener: DismissOrCollapseListener
            ): `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.refunddetails.RefundDetailsInteractor {
                // The interactor depends on the parent component only for the exception handler
                // and appLanguageRepo. Everything else comes from what build binds.
                return RefundDetailsInteractorBuilder()
                        .build(
                                parentComponent.interactorCoroutineExceptionHandler(),
                                view,
                                params,
                                listener,
                                parentComponent.appLanguageRepo()
                        )
            }

            @ViewScope
            @Provides
            @JvmStatic
            fun router(
                    component: RefundDetailsComponent,
                    binding: RefundDetailsBinding,
                    interactor: RefundDetailsInteractor,
                    modalFactory: ModalElemFactory,
                    viewProvider: BaseViewProvider
            ): RefundDetailsRouter {
                // The component handed in is the same scoped component that built this router.
                return RefundDetailsRouter(binding, interactor, component, modalFactory, viewProvider)
            }

            @ViewScope
            @Provides
            @JvmStatic
            fun viewProvider(
                    view: RefundDetailsView, // requested only as a dependency, not used
                    analyticsManager: AnalyticsTracker
            ): BaseViewProvider = object : BaseViewProvider("s_courier_refund_details_bottom_sheet", analyticsManager) {}
        }
    }

    interface RouterProvider {
        fun refundDetailsRouter(): RefundDetailsRouter
    }

    /**
     * Parent is only an AppComponent, so the interactor's parent-supplied dependencies must be
     * available from AppComponent.
     */
    interface Parent : AppComponent

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): RefundDetailsView {
        // The layout's root must be a RefundDetailsView, or the cast throws ClassCastException.
        return (inflater.inflate(LayoutIds.refund_details_bottom_sheet, group, false) as RefundDetailsView)
    }

    fun build(parentViewGroup: ViewGroup, params: RefundDetailsParams, listener: DismissOrCollapseListener): RefundDetailsRouter {
        val view = createView(parentViewGroup)
        // Dagger throws IllegalStateException at build() if any BindsInstance setter in this chain
        // is left out.
        return app.refunddetails.RefundDetailsComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(RefundDetailsBinding.bind(view))
                .params(params)
                .listener(listener)
                .build()
                .refundDetailsRouter()
    }
}
