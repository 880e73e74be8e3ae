/*
 * Builds the cancel-order bottom-sheet screen and returns its router. The view is inflated first,
 * then a per-screen Dagger component is assembled from the parent app component, that view, its
 * binding, the params and the callback. The module supplies an analytics view provider, the
 * router, and a shared interactor that uses the view as its presenter and takes its language repo,
 * event recorder and coroutine exception handler from the parent. Provisions marked with the scope
 * annotation are created once per component instance.
 */
package app.cancelorder.di

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.PerView as ScopeAnnotation
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderBuilder as CancelOrderInteractorBuilder
import app.cancelorder.CancelOrderParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import app.ui.binding2.CancelOrderBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.common.cancelorder.view.CancelOrderView
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder.CancelOrderInteractor as CancelOrderInteractorMP

class CancelOrderBuilder(
    dependency: ParentComponent
) : ViewBuilder<CancelOrderView, CancelOrderRouter, CancelOrderBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: CancelOrderParams,
        listener: CancelOrderCallback
    ): CancelOrderRouter {

        // The same inflated view is both bound into the component and wrapped by
        // CancelOrderBinding.bind, so the binding and the presenter refer to one layout.
        val view = createView(parentViewGroup)
        return DaggerCancelOrderComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(CancelOrderBinding.bind(view))
            .params(params)
            .listener(listener)
            .build()
            .cancelOrderRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): CancelOrderView {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view; the cast throws ClassCastException if the layout root is not a
        // CancelOrderView.
        return inflater.inflate(LayoutIds.cancel_order_bottom_sheet, parentViewGroup, false) as CancelOrderView
    }

    /**
     * The module calls interactorCoroutineExceptionHandler, appLanguageRepo and eventRecorder on
     * this dependency, so AppComponent must expose them.
     */
    interface ParentComponent : AppComponent

    @ScopeAnnotation
    @dagger.Component(modules = [(CancelOrderModule::class)], dependencies = [(ParentComponent::class)])
    interface CancelOrderComponent : InteractorComponent<CancelOrderInteractor>,
        Component {
        /**
         * Dagger's generated builder throws IllegalStateException on build() if any of these five
         * setters was not called, so build() in the outer class must keep setting all of them.
         */
        @dagger.Component.Builder
        interface Builder {

            @dagger.BindsInstance
            fun bindView(binding: CancelOrderBinding): Builder

            /**
             * Not a BindsInstance because it is a component dependency: its provision methods
             * become available to the module's provisions.
             */
            fun parentComponent(parentComponent: ParentComponent): Builder

            @dagger.BindsInstance
            fun view(view: CancelOrderView): Builder

            @dagger.BindsInstance
            fun params(param: CancelOrderParams): Builder

            @dagger.BindsInstance
            fun listener(listener: CancelOrderCallback): Builder

            fun build(): CancelOrderComponent
        }
    }

    interface Component {
        fun cancelOrderRouter(): CancelOrderRouter
    }

    @dagger.Module
    abstract class CancelOrderModule {

        @dagger.Module
        companion object {

            @ScopeAnnotation
            @dagger.Provides
            @JvmStatic
            fun viewProvider(view: CancelOrderView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // The screen-name string and the tracker are handed to the anonymous
                // BaseViewProvider subclass, which adds no behaviour of its own.
                return object : BaseViewProvider("s_courier_order_details_bottom_sheet", analyticsManager) {}
            }

            @dagger.Provides
            @ScopeAnnotation
            @JvmStatic
            fun router(
                component: CancelOrderComponent,
                binding: CancelOrderBinding,
                interactor: CancelOrderInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): CancelOrderRouter {
                // The router receives the component itself, which Dagger can inject into its own
                // module provisions.
                return CancelOrderRouter(binding, interactor, component, modalFactory, viewProvider)
            }

            @dagger.Provides
            @ScopeAnnotation
            @JvmStatic
            fun providesInteractorMP(
                parentComponent: ParentComponent,
                view: CancelOrderView,
                params: CancelOrderParams,
                listener: CancelOrderCallback
            ): CancelOrderInteractorMP {
                // Passing the view as presenter compiles only while CancelOrderView is the
                // presenter type this shared builder expects.
                return CancelOrderInteractorBuilder().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    presenter =  view,
                    params = params,
                    listener = listener,
                    appLanguageRepo = parentComponent.appLanguageRepo(),
                    eventRecorder = parentComponent.eventRecorder()
                )
            }
        }
    }
}
